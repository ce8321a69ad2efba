/*
 * Drives the signed-in user's card screen: it checks the MUser session, loads profile and
 * contributions through the card model, and pushes results to the view, which is also the hosting
 * Activity. Contributions are read locally first; if that fails or the cached aging marker is
 * empty, the online list is fetched, cached as JSON with a 30-minute marker, and split into all,
 * photo and video lists for the view. A successful profile load updates MUser, saves it via
 * DbManager and posts a user-info event on EventBus. Video addresses come from the shared
 * community model, for content type 1 only.
 */
package com.belrorel.tipscope.mvp.act.cardMeAct;

import android.app.Activity;
import android.text.TextUtils;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.NFindVideoPlayUrlBean;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.user.NUserBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardMeActPresenter implements CardMeActContract.Presenter {

    private CardMeActContract.View actView;
    private CardMeActContract.Model actModel;

    private ComContract.Model comModel;

    private Activity activity;

    public CardMeActPresenter(CardMeActContract.View actView,
                              CardMeActContract.Model actModel,
                              ComContract.Model comModel) {
        this.actView = actView;
        this.actModel = actModel;
        this.comModel = comModel;

        // The view must be an Activity or this cast throws; the activity backs the loading dialog
        // in findCommunityVideoUrl.
        this.activity = (Activity) actView;
    }

    @Override
    public void initMeInfo() {
        // Relies only on session state already in MUser: no profile request, though a logged-in
        // user's contributions still load.
        if (MUser.getInstance().isLoggedIn()) {
            initContributionMine();
            this.actView.loadMeInfoSuccess(true);
        } else {
            this.actView.loadMeInfoSuccess(false);
        }
    }

    @Override
    public void loadMeInfo() {
        if (MUser.getInstance().isLoggedIn()) {
            actModel.loadMeInfo(new OnLoadDataListener<NUserBean>() {
                @Override
                public void onLoadDataPre() {
                    actView.showLoading(IApp.getResString(R.string.text_loading));
                }

                @Override
                public void onLoadDataDone() {

                }

                @Override
                public void onLoadDataSuccess(NUserBean nUserBean) {
                    handleUserData(nUserBean);
                    actView.loadMeInfoSuccess(true);
                    loadContributionMine();
                }

                @Override
                public void onLoadDataError(String msg) {
                    actView.dismissLoading();
                    actView.loadMeInfoError(msg);
                }
            });
        } else {
            this.actView.loadMeInfoSuccess(false);
        }
    }


    @Override
    public void initContributionMine() {
        actModel.loadContributionMineLocal(new OnLoadDataListener<List<NWorkBean>>() {
            @Override
            public void onLoadDataPre() {
                actView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(List<NWorkBean> nWorkBeanList) {
                handleContributionList(nWorkBeanList);
                // The marker is stored below with a 30 * 60 lifetime; when it is empty the local
                // list is shown and then refreshed online, otherwise the spinner goes away and the
                // local list stands.
                String aging = IApp.getACache().getAsString("ContributionMineAging");
                if (TextUtils.isEmpty(aging)) {
                    loadContributionMine(); // load online data
                } else {
                    actView.dismissLoading();
                }
            }

            @Override
            public void onLoadDataError(String msg) {
                // A failed local read still goes to the network, whose done callback dismisses the
                // indicator.
                loadContributionMine(); // load online data
            }
        });

    }

    @Override
    public void loadContributionMine() {
        // Shows nothing in pre because callers have already shown the indicator; done dismisses it
        // after both success and error.
        actModel.loadContributionMine(new OnLoadDataListener<List<NWorkBean>>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {
                actView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(List<NWorkBean> nWorkBeanList) {
                // Caches the list as JSON under ContributionMine and gives the marker 30 * 60 =
                // 1800, the window in which initContributionMine skips the network.
                String json = IApp.getGson().toJson(nWorkBeanList);
                IApp.getACache().put("ContributionMine", json);
                IApp.getACache().put("ContributionMineAging", "half an hour", 30 * 60);
                handleContributionList(nWorkBeanList);
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.loadContributionMineError(msg);
            }
        });
    }


    @Override
    public void findCommunityVideoUrl(String contentId, int contentType, final String title) {
        // Only type 1, counted as video in handleContributionList, is looked up; other types
        // report the generic load error without a request.
        if (contentType == 1) {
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
                public void onLoadDataSuccess(NFindVideoPlayUrlBean data) {
                    actView.findCommunityVideoUrlSuccess(data.getData().getUrl(), title);
                }

                @Override
                public void onLoadDataError(String msg) {
                    actView.findCommunityVideoUrlError(msg);
                }
            });
        } else {
            actView.findCommunityVideoUrlError(IApp.getResString(R.string.error_load_data));
        }
    }

    /**
     * Every item goes into all; type 0 also into photo and type 1 into video, any other type stays
     * only in all. Example: types [0, 1, 2] give lists of 3, 1 and 1; an empty input sends three
     * empty lists.
     */
    private void handleContributionList(List<NWorkBean> nWorkBeanList) {
        List<NWorkBean> all = new ArrayList<>();
        List<NWorkBean> photo = new ArrayList<>();
        List<NWorkBean> video = new ArrayList<>();
        for (int i = 0; i < nWorkBeanList.size(); i++) {
            NWorkBean bean = nWorkBeanList.get(i);
            all.add(bean);
            switch (bean.getContentType()) {
                case 0: // photo
                    photo.add(bean);
                    break;
                case 1: // video
                    video.add(bean);
                    break;
            }
        }
        actView.loadContributionMineSuccess(all, photo, video);
    }


    private void handleUserData(NUserBean nUserBean) {
        // Merges the server user into MUser, saves the result through a new DbManager, refreshes
        // the singleton, then posts FLAG_CHANGE_USER_INFO for EventBus subscribers.
        MUser.getInstance().update(nUserBean);
        DbManager dbManager = new DbManager();
        dbManager.saveUserInfo(MUser.getInstance().getData());
        MUser.getInstance().refresh();
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "Change User Info"));
    }


}
