/*
 * Presenter for user-related actions. Each public method hands a request to ComContract.Model or
 * UserContract.Model along with a listener. That listener turns the outcome into a
 * comView.actionSuccess or comView.actionError call, tagged with an integer that tells the view
 * which request finished. The list loads build their listener through
 * ComContract.ComLoadDataListener.Builder, while blacklist, follow, video lookup, logout and
 * cancellation build theirs inline with tags 6 to 11. Logout and cancellation both end in
 * logoutLocal, which wipes the signed-in user's stored state and announces the change on EventBus.
 */
package com.belrorel.tipscope.mvp.com;

import android.app.Activity;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.user.UserContract;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.NFindVideoPlayUrlBean;
import com.belrorel.tipscope.ui.dialog.TipDialog;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class ComPresenter implements ComContract.Presenter {

    private ComContract.View comView;
    private ComContract.Model comModel;
    private UserContract.Model userModel;

    private Activity activity;
    private DialogManager dialogManager;
    private BuglyManager buglyManager;
    private SharePreferenceManager sp;
    private DbManager dbManager;

    public ComPresenter(ComContract.View comView, ComContract.Model comModel, UserContract.Model userModel) {
        this.comView = comView;
        this.comModel = comModel;
        this.userModel = userModel;

        // The view must be an Activity, since it is cast here and reused as the context for the
        // dialog, crash-report and preference helpers; any other view type throws
        // ClassCastException at construction.
        activity = (Activity) comView;
        dialogManager = new DialogManager(activity);
        buglyManager = new BuglyManager(activity);
        sp = new SharePreferenceManager(activity);
        dbManager = new DbManager();
    }

    /**
     * Basic APIs
     * */
    @Override
    public void loadLatestVersion() {
        comModel.loadLatestVersion(new ComContract.ComLoadDataListener.Builder<>(comView, 1).build());
    }

    /**
     * Community APIs;
     * */
    @Override
    public void loadOfficialSelections() {
        comModel.loadOfficialSelections(new ComContract.ComLoadDataListener.Builder<>(comView, 2).build());
    }

    @Override
    public void loadFeaturedVideos() {
        comModel.loadFeaturedVideos(new ComContract.ComLoadDataListener.Builder<>(comView, 3).build());
    }

    @Override
    public void loadRecommendUsers() {
        comModel.loadRecommendUsers(new ComContract.ComLoadDataListener.Builder<>(comView, 4).build());
    }

    @Override
    public void loadBlacklist() {
        // Unlike the other list loads, the blacklist comes from the user model, though its result
        // still reaches comView through the same builder.
        userModel.loadBlacklist(new ComContract.ComLoadDataListener.Builder<>(comView, 5).build());
    }

    @Override
    public void blacklist(String userId, boolean inAlready) {
        // Tag 7 marks a removal and 6 an addition, and the same tag comes back in actionSuccess or
        // actionError, so the view can tell which way the change went.
        final int FLAG;
        if(inAlready)
            FLAG = 7;
        else
            FLAG = 6;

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
            public void onLoadDataSuccess(NBaseBean nBaseBean) {
                // Success hands back the bare user id rather than a response body, so the view
                // learns only which user changed, with FLAG giving the direction.
                comView.actionSuccess(userId, FLAG);
            }

            @Override
            public void onLoadDataError(String msg) {
                comView.actionError(msg, FLAG);
            }
        };

        // Removal is sent at once, while adding starts only after the user confirms the tip
        // dialog; cancelling sends no request, so no loading dialog or callback follows.
        if(inAlready){
            userModel.blacklistRemove(userId, listener);
        }else{
            dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_blacklist_user), new TipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    userModel.blacklistAdd(userId, listener);
                }

                @Override
                public void onCancel() {

                }
            });
        }

    }

    @Override
    public void follow(final String userId, boolean flag) {
        // inAlready is the current follow state and the request flips it, so success reports
        // !inAlready as the new state.
        final boolean inAlready = flag;
        final int FLAG = 8;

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
            public void onLoadDataSuccess(NBaseBean nBaseBean) {
                // The view receives a follow-change DataEvent with the user id and the new state;
                // for example, unfollowing a followed user (inAlready true) reports false.
                comView.actionSuccess(new DataEvent<>(ComEvent.FLAG_FOLLOW_CHANGE, "follow change", new DataEvent.FollowChange(userId, !inAlready)), FLAG);
            }

            @Override
            public void onLoadDataError(String msg) {
                comView.actionError(msg, FLAG);
            }
        };

        // The confirmation here is the reverse of blacklist: unfollowing asks first, and following
        // is sent straight away.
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
            public void onLoadDataSuccess(NFindVideoPlayUrlBean nFindVideoPlayUrlBean) {
                // The play URL is read from the response's data object, and tag 9 marks both
                // outcomes of the lookup.
                comView.actionSuccess(nFindVideoPlayUrlBean.getData().getUrl(), 9);
            }

            @Override
            public void onLoadDataError(String msg) {
                comView.actionError(msg, 9);
            }
        });
    }

    @Override
    public void logout() {
        comModel.logout(new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {
                // Logout uses the view's own loading indicator rather than the shared
                // LoadingManager dialog used by follow and blacklist.
                comView.showLoading(IApp.getResString(R.string.text_working));
            }

            @Override
            public void onLoadDataDone() {
                // Local sign-out sits in the done callback rather than in onLoadDataSuccess, and
                // runs before the indicator is hidden.
                logoutLocal();
                comView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(NBaseBean nBaseBean) {
                comView.actionSuccess(IApp.getResString(R.string.text_log_out_success), 10);
            }

            @Override
            public void onLoadDataError(String msg) {
                comView.actionSuccess(msg, 10);
            }
        });
    }

    private void logoutLocal(){
        // The stored user record is deleted using the singleton's data before refresh and
        // clearSignInData reset that singleton, so this call has to stay first.
        dbManager.delUser(MUser.getInstance().getData());
        buglyManager.initUserData("1", "None");

        // Preferences tied to the previous account are reset: the Umeng device token is marked
        // unsent, and the last official message and its date are emptied.
        sp.setIsUmengDeviceTokenSend(false);
        sp.setLastOfficialMessage("");
        sp.setLastOfficialMessageDate("");
        MobclickAgent.onProfileSignOff();

        MUser.getInstance().refresh();
        MUser.getInstance().clearSignInData();
        // The FLAG_CHANGE_USER event is posted last, so subscribers reacting to it already see the
        // cleared singleton.
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER, "Change User"));
    }

    @Override
    public void accountCancellation() {
        comModel.accountCancellation(new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {
                comView.showLoading(IApp.getResString(R.string.text_working));
            }

            @Override
            public void onLoadDataDone() {
                // Unlike logout, local state is cleared only when the server confirms the cancellation.
                comView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(NBaseBean nBaseBean) {
                logoutLocal();
                comView.actionSuccess(IApp.getResString(R.string.text_account_cancellation_success), 11);
            }

            @Override
            public void onLoadDataError(String msg) {
                comView.actionError(msg, 11);
            }
        });
    }
}
