/*
 * Drives the home search summary fragment. The search itself goes through the fragment's model,
 * while slide wiki, video addresses and follow changes go through shared models. The search shows
 * loading through the view, but the other requests show LoadingManager's dialog over the host
 * activity. Unfollowing is confirmed through DialogManager before the request is sent.
 */
package com.belrorel.tipscope.mvp.fm.homeSearchComplexFm;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.fun.slideWiki.SlideWikiContract;
import com.belrorel.tipscope.mvp.user.UserContract;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.NFindVideoPlayUrlBean;
import com.belrorel.tipscope.net.models.search.NSearchComplexBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiBean;
import com.belrorel.tipscope.ui.dialog.TipDialog;

public class HomeSearchComplexFmPresenter implements HomeSearchComplexFmContract.Presenter {

    private HomeSearchComplexFmContract.View fmView;
    private HomeSearchComplexFmContract.Model fmModel;
    private SlideWikiContract.Model slideWikiModel;
    private UserContract.Model userModel;
    private ComContract.Model comModel;

    /**
     * Host activity, taken once at construction; the loading dialog and tip dialogs are shown over
     * it.
     */
    private Activity activity;
    private DialogManager dialogManager;
    /**
     * Empty until setKeyword.
     */
    private String keyword;

    /**
     * The view must be a Fragment already attached: dialogs and the loading popup use its
     * activity.
     */
    public HomeSearchComplexFmPresenter(HomeSearchComplexFmContract.View fmView,
                                        HomeSearchComplexFmContract.Model fmModel,
                                        SlideWikiContract.Model slideWikiModel,
                                        UserContract.Model userModel,
                                        ComContract.Model comModel) {
        this.fmView = fmView;
        this.fmModel = fmModel;
        this.slideWikiModel = slideWikiModel;
        this.userModel = userModel;
        this.comModel = comModel;
        // The cast throws ClassCastException if the view is not a Fragment, and the activity is
        // read here once rather than per request.
        activity = ((Fragment) fmView).getActivity();
        dialogManager = new DialogManager(activity);
        // Starting from an empty string keeps searchComplex from sending a null keyword if it runs
        // before setKeyword.
        keyword = "";
    }

    @Override
    public void setKeyword(String keyword) {
        // Only stores the keyword; the caller runs searchComplex afterwards to search with it.
        this.keyword = keyword;
    }

    @Override
    public void searchComplex() {
        fmModel.searchComplex(keyword, new OnLoadDataListener<NSearchComplexBean>() {
            @Override
            public void onLoadDataPre() {
                // Unlike the calls below, the search uses the view's own loading display.
                fmView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                fmView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(NSearchComplexBean bean) {
                fmView.searchComplexSuccess(bean);
            }

            @Override
            public void onLoadDataError(String msg) {
                fmView.searchComplexError(msg);
            }
        });
    }

    @Override
    public void loadSlideWiki(String slideId) {
        slideWikiModel.loadSlideWiki(slideId, new OnLoadDataListener<NSlideWikiBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataSuccess(NSlideWikiBean bean) {
                // The view receives the content inside the bean, not the bean itself.
                fmView.loadSlideWikiSuccess(bean.getData());
            }

            @Override
            public void onLoadDataError(String msg) {
                fmView.loadSlideWikiError(msg);
            }
        });
    }

    @Override
    public void findTweetVideoUrl(String tweetId) {
        comModel.findTweetVideoUrl(tweetId, new OnLoadDataListener<NFindVideoPlayUrlBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataSuccess(NFindVideoPlayUrlBean bean) {
                // Only the URL from the response's data is passed on.
                fmView.findTweetVideoUrlSuccess(bean.getData().getUrl());
            }

            @Override
            public void onLoadDataError(String msg) {
                fmView.findTweetVideoUrlError(msg);
            }
        });
    }

    /**
     * Only a video (content type 1) has a play address; any other type fails without a request.
     */
    @Override
    public void findCommunityVideoUrl(String contentId, int contentType, final String title) {
        if (contentType != 1) {
            // No Pre or Done runs on this path, so no dialog is shown. For example, contentType 2
            // gives an immediate error with the error_load_data text.
            fmView.findCommunityVideoUrlError(IApp.getResString(R.string.error_load_data));
            return;
        }
        comModel.findCommunityVideoUrl(contentId, new OnLoadDataListener<NFindVideoPlayUrlBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataSuccess(NFindVideoPlayUrlBean bean) {
                // title is sent nowhere and only handed back, so findCommunityVideoUrl("c1", 1,
                // "Clip") ends in findCommunityVideoUrlSuccess(url, "Clip").
                fmView.findCommunityVideoUrlSuccess(bean.getData().getUrl(), title);
            }

            @Override
            public void onLoadDataError(String msg) {
                fmView.findCommunityVideoUrlError(msg);
            }
        });
    }

    /**
     * isFollower is the current state: unfollowing waits for the tip to be confirmed, following
     * is sent at once.
     */
    @Override
    public void follow(final String userId, final boolean isFollower) {
        // One listener serves both branches, so adding and removing a follow share the same dialog
        // and callbacks.
        final OnLoadDataListener<NBaseBean> listener = new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_working));
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataSuccess(NBaseBean bean) {
                // Reports the flipped state: a user followed before the call (isFollower true)
                // comes back as false after the removal.
                fmView.followSuccess(userId, !isFollower);
            }

            @Override
            public void onLoadDataError(String msg) {
                fmView.followError(msg);
            }
        };
        if (isFollower) {
            dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_remove_follow), new TipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    // The removal is sent only from the confirm button; nothing runs until then.
                    userModel.followRemove(userId, listener);
                }

                // Cancelling sends nothing and tells the view nothing, so the follow state stays
                // as it was.
                @Override
                public void onCancel() {

                }
            });
        } else {
            userModel.followAdd(userId, listener);
        }
    }
}
