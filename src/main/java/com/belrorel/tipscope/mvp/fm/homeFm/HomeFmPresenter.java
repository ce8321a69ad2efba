/*
 * Drives the home fragment with a cache-first pattern. initHomeData and initHomeBanner read the
 * cached copy through the model and show it, then call loadHomeData or loadHomeBanner for a
 * network refresh when the cache is missing or its aging marker has expired. The network loads
 * write the fresh result and a new aging marker back to ACache, so the next init can skip the
 * request. Follow changes and community video lookups go through the user and common models, with
 * the shared LoadingManager dialog shown while they run.
 */
package com.belrorel.tipscope.mvp.fm.homeFm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.user.UserContract;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.NFindVideoPlayUrlBean;
import com.belrorel.tipscope.net.models.home.NBannerBean;
import com.belrorel.tipscope.net.models.home.NHomeDataBean;
import com.belrorel.tipscope.ui.dialog.TipDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFmPresenter implements HomeFmContract.Presenter {

    private HomeFmContract.View fmView;
    private HomeFmContract.Model fmModel;

    private UserContract.Model userModel;

    private ComContract.Model comModel;

    private Activity activity;
    private DialogManager dialogManager;

    public HomeFmPresenter(HomeFmContract.View fmView, HomeFmContract.Model fmModel, UserContract.Model userModel, ComContract.Model comModel) {
        this.fmView = fmView;
        this.fmModel = fmModel;
        this.userModel = userModel;
        this.comModel = comModel;

        // The view must be a Fragment, and getActivity is read only once here, so a fragment not
        // yet attached would give a null activity to the dialog manager and the loading dialogs.
        activity = ((Fragment) fmView).getActivity();
        dialogManager = new DialogManager(activity);
    }

    @Override
    public void initHomeData() {
        OnLoadDataListener<NHomeDataBean> localListener = new OnLoadDataListener<NHomeDataBean>() {
            @Override
            public void onLoadDataPre() {
                // HomeFmModel never calls onLoadDataPre on a local load, so with that model this
                // indicator is not shown by the cache read.
                fmView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NHomeDataBean nHomeDataBean) {
                fmView.loadHomeDataSuccess(nHomeDataBean);

                // The aging marker is stored with a 30 * 60 = 1800 second lifetime; once it has
                // lapsed the read comes back empty and the data just shown is refreshed from the
                // network, otherwise loading is simply dismissed.
                String aging = IApp.getACache().getAsString("HomeDataAging");
                if(TextUtils.isEmpty(aging)){
                    loadHomeData();
                }else {
                    fmView.dismissLoading();
                }
            }

            @Override
            public void onLoadDataError(String msg) {
                // Any cache failure, including an empty cache on first launch, falls back to the
                // network.
                loadHomeData();
            }
        };

        fmModel.loadHomeDataLocal(localListener);
    }

    @Override
    public void loadHomeData() {
        OnLoadDataListener<NHomeDataBean> listener = new OnLoadDataListener<NHomeDataBean>() {
            @Override
            public void onLoadDataPre() {
                fmView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                fmView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(NHomeDataBean nHomeDataBean) {
                // The result is re-serialized with Gson so that loadHomeDataLocal can parse it
                // back into NHomeDataBean on the next init.
                String data = IApp.getGson().toJson(nHomeDataBean);
                IApp.getACache().put("HomeData", data);
                // The marker's value is never read, only whether it exists; its 1800-second
                // lifetime sets how long cached home data is trusted.
                IApp.getACache().put("HomeDataAging", "half an hour", 30 * 60);

                fmView.loadHomeDataSuccess(nHomeDataBean);
            }

            @Override
            public void onLoadDataError(String msg) {
                fmView.loadHomeDataError(msg);
            }
        };

        fmModel.loadHomeDataNet(listener);
    }

    @Override
    public void initHomeBanner() {
        fmModel.loadHomeBannerLocal(new OnLoadDataListener<List<NBannerBean>>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(List<NBannerBean> bannerBeanList) {
                // Cached banners are shown at once, and a network refresh follows only when the
                // banner marker is gone.
                fmView.loadHomeBannerSuccess(bannerBeanList);

                String aging = IApp.getACache().getAsString("HomeBannerAging");
                if(TextUtils.isEmpty(aging)){
                    loadHomeBanner();
                }
            }

            @Override
            public void onLoadDataError(String msg) {
                loadHomeBanner();
            }
        });
    }

    @Override
    public void loadHomeBanner() {
        fmModel.loadHomeBannerNet(new OnLoadDataListener<List<NBannerBean>>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(List<NBannerBean> bannerList) {
                fmView.loadHomeBannerSuccess(bannerList);
                // The view's loading indicator is shared with the home-data load, so this call
                // hides it even if that load is still running.
                fmView.dismissLoading();

                String data = IApp.getGson().toJson(bannerList);
                IApp.getACache().put("HomeBanner", data);
                // 15 * 24 * 60 * 60 = 1,296,000 seconds, so initHomeBanner skips the network for
                // that long after a successful fetch.
                IApp.getACache().put("HomeBannerAging", "fifteen days", 15 * 24 * 60 * 60);

                // Other EventBus subscribers receive the new list in a BannerUpdate event, in
                // addition to this fragment's view.
                EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_HOME_BANNER_UPDATE, "home banner update", new DataEvent.BannerUpdate(bannerList)));
            }

            @Override
            public void onLoadDataError(String msg) {
                fmView.loadHomeBannerError(msg);
            }
        });
    }

    @Override
    public void follow(final String userId, final boolean inAlready) {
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
                // Once the server accepts the change, the view is told the new state, the opposite
                // of inAlready.
                fmView.followSuccess(userId, !inAlready);
            }

            @Override
            public void onLoadDataError(String msg) {
                fmView.followError(msg);
            }
        };

        // Only unfollowing asks for confirmation; cancelling the dialog sends nothing, so the
        // loading dialog never appears.
        if(inAlready){
            dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_remove_follow), new TipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    userModel.followRemove(userId, listener);
                }

                @Override
                public void onCancel() {

                }
            });
        }else{
            userModel.followAdd(userId, listener);
        }
    }

    @Override
    public void findCommunityVideoUrl(String tweetId, int type, final String title) {
        // Only type 1 is looked up; any other type fails at once with the generic load error, with
        // no request and no loading dialog.
        if(type != 1){
            fmView.findCommunityVideoUrlError(IApp.getResString(R.string.error_load_data));
            return;
        }

        comModel.findCommunityVideoUrl(tweetId, new OnLoadDataListener<NFindVideoPlayUrlBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataSuccess(NFindVideoPlayUrlBean nFindVideoPlayUrlBean) {
                // title is captured from the call and returned unchanged beside the play URL.
                fmView.findCommunityVideoUrlSuccess(nFindVideoPlayUrlBean.getData().getUrl(), title);
            }

            @Override
            public void onLoadDataError(String msg) {
                fmView.findCommunityVideoUrlError(msg);
            }
        });
    }
}
