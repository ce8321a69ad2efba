/*
 * Drives the profile fragment, reading login state from the MUser singleton. It shows cached works
 * first and refreshes them from the network when the half-hour marker is gone. It also reloads
 * user info and sign-in data, and resolves a play URL for a video work. Works fetched from the
 * network are written back to the cache that initContributionMine reads. User info is saved to the
 * database and announced on EventBus.
 */
package com.belrorel.tipscope.mvp.fm.meFm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.user.UserContract;
import com.belrorel.tipscope.net.models.NFindVideoPlayUrlBean;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.user.NGetSignInDataBean;
import com.belrorel.tipscope.net.models.user.NUserBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeFmPresenter implements MeFmContract.Presenter {

    private MeFmContract.View fmView;
    private MeFmContract.Model fmModel;
    private ComContract.Model comModel;
    private UserContract.Model userModel;
    /**
     * Taken from the fragment at construction, so fmView must be a Fragment or the cast fails. If
     * the fragment is not yet attached, getActivity returns null and the later loading dialog gets
     * no activity.
     */
    private Activity activity;

    public MeFmPresenter(MeFmContract.View fmView, MeFmContract.Model fmModel, ComContract.Model comModel, UserContract.Model userModel) {
        this.fmView = fmView;
        this.fmModel = fmModel;
        this.comModel = comModel;
        this.userModel = userModel;
        Fragment fragment = ((Fragment) fmView);
        activity = fragment.getActivity();
    }

    @Override
    public void initMeInfo() {
        // The view is told it is logged in straight away, without waiting for the cached works or
        // the sign-in request to finish. Sign-in data is fetched only when none is held yet.
        if (MUser.getInstance().isLoggedIn()) {
            //已登录
            initContributionMine();
            if (MUser.getInstance().getSignInData() == null) {
                loadSignInData();
            }
            fmView.loadMeInfoSuccess(true);
        } else {
            //未登录
            fmView.loadMeInfoSuccess(false);
        }
    }

    /**
     * 从网络获取用户最新信息
     */
    @Override
    public void loadMeInfo() {
        if (MUser.getInstance().isLoggedIn()) {
            //已登录
            fmModel.loadMeInfo(new OnLoadDataListener<NUserBean>() {
                @Override
                public void onLoadDataPre() {
                    fmView.showLoading(IApp.getResString(R.string.text_loading));
                }

                @Override
                public void onLoadDataDone() {

                }

                @Override
                public void onLoadDataSuccess(NUserBean data) {
                    handleUserData(data);
                    // After the user is stored, works and sign-in data are refreshed too. Loading
                    // is not dismissed here but by the contribution request's onLoadDataDone,
                    // while the error branch dismisses it directly.
                    fmView.loadMeInfoSuccess(true);
                    loadContributionMine();
                    loadSignInData();
                }

                @Override
                public void onLoadDataError(String error) {
                    fmView.dismissLoading();
                    fmView.loadMeInfoError(error);
                }
            });
        } else {
            //未登录
            fmView.dismissLoading();
            fmView.loadMeInfoSuccess(false);
        }
    }

    /**
     * 从缓存获取投稿
     */
    @Override
    public void initContributionMine() {
        fmModel.loadContributionMineLocal(new OnLoadDataListener<List<NWorkBean>>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {
                fmView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(List<NWorkBean> data) {
                handleContributionList(data);
                // The aging marker is written with a 30 * 60 = 1800 lifetime beside each cached
                // list. When the marker is gone, the cached list is still shown first and then
                // replaced by a network fetch.
                String cache = IApp.getACache().getAsString("ContributionMineAging");
                if (TextUtils.isEmpty(cache)) {
                    loadContributionMine();
                }
            }

            @Override
            public void onLoadDataError(String error) {
                // A missing or unreadable cache falls back to the network.
                loadContributionMine();
            }
        });
    }

    @Override
    public void loadContributionMine() {
        fmModel.loadContributionMineNet(new OnLoadDataListener<List<NWorkBean>>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {
                fmView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(List<NWorkBean> data) {
                // Caching happens before display, so the next initContributionMine can show this
                // list immediately. On error, the existing cache and marker are left as they were.
                String dataStr = IApp.getGson().toJson(data);
                IApp.getACache().put("ContributionMine", dataStr);
                IApp.getACache().put("ContributionMineAging", "half an hour", 30 * 60);

                handleContributionList(data);
            }

            @Override
            public void onLoadDataError(String error) {
                fmView.loadContributionMineError(error);
            }
        });
    }

    @Override
    public void findCommunityVideoUrl(String id, int contentType, final String title) {
        // Type 1 is the value that handleContributionList files under video, so only those items
        // go on to a URL request. Other types fail at once without a request.
        if (contentType != 1) {
            fmView.findCommunityVideoUrlError(IApp.getResString(R.string.error_load_data));
        } else {
            comModel.findCommunityVideoUrl(id, new OnLoadDataListener<NFindVideoPlayUrlBean>() {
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
                    fmView.findCommunityVideoUrlSuccess(data.getData().getUrl(), title);
                }

                @Override
                public void onLoadDataError(String error) {
                    fmView.findCommunityVideoUrlError(error);
                }
            });
        }
    }

    @Override
    public void loadSignInData() {
        // With sign-in data already held, only the today flag on that object is refreshed;
        // otherwise the whole record is fetched and stored. In both branches an error leaves MUser
        // unchanged, and the view gets no callback.
        if (MUser.getInstance().getSignInData() != null) {
            userModel.loadIsSignInToday(new OnLoadDataListener<Boolean>() {
                @Override
                public void onLoadDataPre() {

                }

                @Override
                public void onLoadDataDone() {

                }

                @Override
                public void onLoadDataSuccess(Boolean data) {
                    MUser.getInstance().getSignInData().setSignInToday(data);
                    fmView.loadSignInDataComplete();
                }

                @Override
                public void onLoadDataError(String error) {

                }
            });
        } else {
            userModel.loadSignInData(new OnLoadDataListener<NGetSignInDataBean>() {
                @Override
                public void onLoadDataPre() {

                }

                @Override
                public void onLoadDataDone() {

                }

                @Override
                public void onLoadDataSuccess(NGetSignInDataBean data) {
                    MUser.getInstance().setSignInData(data.getData());
                    fmView.loadSignInDataComplete();
                }

                @Override
                public void onLoadDataError(String error) {

                }
            });
        }
    }

    private void handleContributionList(List<NWorkBean> data) {
        List<NWorkBean> listAll = new ArrayList<>();
        List<NWorkBean> listPhoto = new ArrayList<>();
        List<NWorkBean> listVideo = new ArrayList<>();
        // Every item goes into listAll. Type 0 also joins listPhoto and type 1 joins listVideo,
        // while any other type appears only in All. For types [0, 1, 2] the lists hold 3, 1 and 1
        // items, and they share the same objects.
        for (int i = 0; i < data.size(); i++) {
            NWorkBean item = data.get(i);
            listAll.add(item);
            switch (item.getContentType()) {
                case 0:
                    listPhoto.add(item);
                    break;
                case 1:
                    listVideo.add(item);
                    break;
            }
        }
        fmView.loadContributionMineSuccess(listAll, listPhoto, listVideo);
    }

    private void handleUserData(NUserBean user) {
        // The singleton is updated before its data is saved, so the database receives the new
        // values. It is refreshed before the event is posted, so anything reacting to the event
        // reads the updated singleton.
        MUser.getInstance().update(user);
        new DbManager().saveUserInfo(MUser.getInstance().getData());
        MUser.getInstance().refresh();
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "Change User Info"));
    }
}
