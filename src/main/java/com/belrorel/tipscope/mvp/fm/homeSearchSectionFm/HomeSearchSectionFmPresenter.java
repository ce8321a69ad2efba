/*
 * Drives one home search tab. loadData turns a refresh or load-more into a page number, picks the
 * Model search call by pageType, and passes a PageListener that hands the list to the matching
 * View callback. Side actions use their own models: slide wiki through SlideWikiContract.Model,
 * video play URLs through ComContract.Model, and follows through UserContract.Model, each showing
 * the shared loading popup between onLoadDataPre and onLoadDataDone. keyword, pageType,
 * currentPage and isNoMore are shared between loadData and the listeners it creates, so callers
 * set the keyword and type before a refresh.
 */
package com.belrorel.tipscope.mvp.fm.homeSearchSectionFm;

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
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.search.NSearchOfficialContentBean;
import com.belrorel.tipscope.net.models.search.NSearchUserContentBean;
import com.belrorel.tipscope.net.models.slide.NSlideBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiBean;
import com.belrorel.tipscope.ui.dialog.TipDialog;

import java.util.List;

/**
 * Pages through one kind of result. The page and the no-more flag belong to the presenter: a
 * refresh starts again at page 1, a load-more asks for the next page until one comes back empty.
 */
public class HomeSearchSectionFmPresenter implements HomeSearchSectionFmContract.Presenter {

    private HomeSearchSectionFmContract.View fmView;
    private HomeSearchSectionFmContract.Model fmModel;
    private SlideWikiContract.Model slideWikiModel;
    private UserContract.Model userModel;
    private ComContract.Model comModel;

    private Activity activity;
    private DialogManager dialogManager;
    /**
     * Empty until setKeyword.
     */
    private String keyword;
    /**
     * Official until setPageType.
     */
    private HomeSearchSectionFmContract.PageType pageType;
    /**
     * The page last requested: it starts at 1, is raised before each load-more request, and
     * PageListener lowers it again when that request fails.
     */
    private int currentPage;
    /**
     * Set by any empty page and cleared only by a refresh.
     */
    private boolean isNoMore;

    /**
     * The view must be a Fragment already attached: dialogs and the loading popup use its
     * activity.
     */
    public HomeSearchSectionFmPresenter(HomeSearchSectionFmContract.View fmView,
                                        HomeSearchSectionFmContract.Model fmModel,
                                        SlideWikiContract.Model slideWikiModel,
                                        UserContract.Model userModel,
                                        ComContract.Model comModel) {
        this.fmView = fmView;
        this.fmModel = fmModel;
        this.slideWikiModel = slideWikiModel;
        this.userModel = userModel;
        this.comModel = comModel;
        // The cast throws ClassCastException for a view that is not a Fragment, and the activity
        // is read once here, so later popups and dialogs keep using it.
        activity = ((Fragment) fmView).getActivity();
        dialogManager = new DialogManager(activity);
        keyword = "";
        pageType = HomeSearchSectionFmContract.PageType.Official;
        currentPage = 1;
        isNoMore = false;
    }

    @Override
    public void setKeyword(String keyword) {
        // Only stored, with no reload, so a loadData(false) must follow before results for the new
        // keyword appear.
        this.keyword = keyword;
    }

    @Override
    public void setPageType(HomeSearchSectionFmContract.PageType pageType) {
        // Only stored; changing the type without a refresh would make the next load-more ask the
        // new type for a page counted from the old one.
        this.pageType = pageType;
    }

    @Override
    public HomeSearchSectionFmContract.PageType getPageType() {
        return pageType;
    }

    /**
     * Once a page has come back empty, load-more reports "no more data" without a request until
     * the next refresh. An empty first page is still a success, so the view shows an empty list.
     */
    @Override
    public void loadData(final boolean isLoadMore) {
        if (isLoadMore) {
            if (isNoMore) {
                fmView.searchError(IApp.getResString(R.string.text_no_more_data), true);
                return;
            }
            // Raised before the request so the PageListener built below captures the new number;
            // after page 2, a load-more asks for page 3.
            currentPage++;
        } else {
            // Clearing the flag lets a search that had run out page again from 1.
            isNoMore = false;
            currentPage = 1;
        }
        switch (pageType) {
            case Official:
                fmModel.searchOfficial(keyword, currentPage, new PageListener<NSearchOfficialContentBean>(isLoadMore) {
                    @Override
                    void onPage(List<NSearchOfficialContentBean> list) {
                        fmView.searchOfficialSuccess(list, isLoadMore);
                    }
                });
                break;
            case Community:
                fmModel.searchCommunity(keyword, currentPage, new PageListener<NWorkBean>(isLoadMore) {
                    @Override
                    void onPage(List<NWorkBean> list) {
                        fmView.searchCommunitySuccess(list, isLoadMore);
                    }
                });
                break;
            case Slide:
                fmModel.searchSlide(keyword, currentPage, new PageListener<NSlideBean>(isLoadMore) {
                    @Override
                    void onPage(List<NSlideBean> list) {
                        fmView.searchSlideSuccess(list, isLoadMore);
                    }
                });
                break;
            case User:
                fmModel.searchUser(keyword, currentPage, new PageListener<NSearchUserContentBean>(isLoadMore) {
                    @Override
                    void onPage(List<NSearchUserContentBean> list) {
                        fmView.searchUserSuccess(list, isLoadMore);
                    }
                });
                break;
        }
    }

    /**
     * The view ends its own refresh or load-more when told the result.
     */
    private abstract class PageListener<T> implements OnLoadDataListener<List<T>> {
        private boolean isLoadMore;
        /**
         * This initializer runs when loadData builds the listener, after currentPage has been
         * raised, so page holds the number this request asked for.
         */
        private int page = currentPage;

        PageListener(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        abstract void onPage(List<T> list);

        @Override
        public void onLoadDataPre() {

        }

        @Override
        public void onLoadDataDone() {

        }

        @Override
        public void onLoadDataSuccess(List<T> list) {
            // An empty page sets isNoMore for a refresh as well as a load-more; for a load-more
            // the empty page becomes a no-more error and never reaches onPage.
            if (list.size() == 0) {
                isNoMore = true;
                if (isLoadMore) {
                    fmView.searchError(IApp.getResString(R.string.text_no_more_data), true);
                    return;
                }
            }
            onPage(list);
        }

        @Override
        public void onLoadDataError(String msg) {
            // Steps back only if no later load-more has moved currentPage, so the next load-more
            // retries the failed page: at page 2 a load-more asks for 3, the error sets it back to
            // 2, and the next load-more asks for 3 again. A failed refresh leaves currentPage at
            // 1.
            if (isLoadMore && currentPage == page) {
                currentPage--;
            }
            fmView.searchError(msg, isLoadMore);
        }
    }

    @Override
    public void loadSlideWiki(String slideId) {
        slideWikiModel.loadSlideWiki(slideId, new OnLoadDataListener<NSlideWikiBean>() {
            @Override
            public void onLoadDataPre() {
                // The popup is shown on the activity captured in the constructor and closed in
                // onLoadDataDone.
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataSuccess(NSlideWikiBean bean) {
                // The view gets the inner data, not the NSlideWikiBean wrapper.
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
                // Only the play URL is passed on; the rest of the response is dropped.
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
            // A non-video item is reported through the same error callback as a failed request,
            // with the generic load-error text.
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
                // title never goes to the model; it is held by this closure so the view gets it
                // back together with the URL.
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
        // Built once and shared by both branches so follow and unfollow report the same way;
        // followSuccess gets the flipped state, so isFollower true is reported as false after an
        // unfollow.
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
                    userModel.followRemove(userId, listener);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            userModel.followAdd(userId, listener);
        }
    }
}
