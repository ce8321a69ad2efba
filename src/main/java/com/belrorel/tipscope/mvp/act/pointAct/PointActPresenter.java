/*
 * Drives the points screen by calling the task and user models and relaying their results to the
 * view. Loading daily tasks leads into sign-in data, which is either requested fresh or taken from
 * the copy cached on the user singleton. The loading indicator stays up until that second step
 * ends. Signing in and claiming a task reward show a blocking dialog. On success, both store the
 * new point total on the user singleton and disk and post a user-info change event. A failed
 * reminder toggle reports a message assembled from localized pieces.
 */
package com.belrorel.tipscope.mvp.act.pointAct;

import android.app.Activity;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.fun.task.TaskContract;
import com.belrorel.tipscope.mvp.user.UserContract;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.task.NSignInResultBean;
import com.belrorel.tipscope.net.models.task.NTaskBean;
import com.belrorel.tipscope.net.models.task.NTaskRewardBean;
import com.belrorel.tipscope.net.models.user.NGetSignInDataBean;
import com.belrorel.tipscope.utils.LanguageUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PointActPresenter implements PointActContract.Presenter {
    /**
     * Passed in an array with the sign-in request to mark this code for onCatchErrorCode below.
     */
    private static final int ERROR_CODE_ALREADY_SIGN_IN=-2;

    private Activity activity;
    private PointActContract.View actView;
    private PointActContract.Model actModel;
    private TaskContract.Model taskModel;
    private UserContract.Model userModel;

    /**
     * Starts true and becomes false only in the cached branch of loadDailyTasks.
     */
    private boolean isFirst=true;

    public PointActPresenter(PointActContract.View activityView, PointActContract.Model activityModel,
                             TaskContract.Model taskModel, UserContract.Model userModel){
        this.actView=activityView;
        this.actModel=activityModel;
        this.taskModel=taskModel;
        this.userModel=userModel;

        // The view must be an Activity, because the dialog manager and the language check need
        // one. Any other view type throws ClassCastException here.
        this.activity=(Activity)actView;
    }

    @Override
    public void loadDailyTasks() {
        taskModel.loadDailyTasks(new OnLoadDataListener<List<NTaskBean>>() {
            @Override
            public void onLoadDataPre() {
                actView.showLoading(IApp.getResString(R.string.text_loading));
            }

            // Left empty so the loading indicator stays up through the sign-in step that follows a
            // successful task load.
            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(List<NTaskBean> data) {
                actView.loadDailyTasksSuccess(data);

                // Requests sign-in data on later loads or when the user singleton says it is
                // needed. Otherwise the cached data is shown and the indicator is hidden here. For
                // example, a first load with no request flag takes the else branch, and every load
                // after that requests again.
                if(!isFirst||MUser.getInstance().isNeedRequestSignInData()){
                    loadSignInData();
                }else{
                    actView.dismissLoading();
                    actView.loadSignInDataSuccess(MUser.getInstance().getSignInData());
                    isFirst=false;
                }
            }

            @Override
            public void onLoadDataError(String error) {
                // Dismissed here because onLoadDataDone above does nothing.
                actView.dismissLoading();
                actView.loadDailyTasksError(error);
            }
        });
    }

    @Override
    public void loadSignInData() {
        // Runs after tasks load, after the already-signed-in code, or when called directly. Its
        // done callback is what hides the indicator left up by the task flow.
        userModel.loadSignInData(new OnLoadDataListener<NGetSignInDataBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {
                actView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(NGetSignInDataBean data) {
                // The fresh data is stored on the user singleton before the view sees it, so a
                // later cached read in loadDailyTasks shows it.
                MUser.getInstance().setSignInData(data.getData());
                actView.loadSignInDataSuccess(data.getData());
            }

            @Override
            public void onLoadDataError(String error) {
                actView.loadSignInDataError(error);
            }
        });
    }

    @Override
    public void signIn() {
        userModel.signIn(new OnLoadDataListener<NSignInResultBean>() {
            @Override
            public void onLoadDataPre() {
                // Uses the Activity-bound dialog manager rather than the view's loading indicator.
                LoadingManager.getInstance().showDialog(activity,IApp.getResString(R.string.text_signing_in));
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataSuccess(NSignInResultBean data) {
                // getIntegral is stored as the user's point total, while getIntegralValue is the
                // point value handed to signInSuccess.
                updatePoint(data.getData().getIntegral());
                actView.signInSuccess(data.getData().getIntegralValue());
            }

            @Override
            public void onLoadDataError(String error) {
                actView.signInError(error);
            }
        },new int[]{ERROR_CODE_ALREADY_SIGN_IN},new MvpCallBack.Builder.OnCatchErrorCodeListener() {
            @Override
            public void onCatchErrorCode(int code) {
                // For this code the sign-in data is reloaded, so the view shows the current state.
                // The view also receives the localized signed-in text through signInError.
                if(code==ERROR_CODE_ALREADY_SIGN_IN){
                    loadSignInData();
                    actView.signInError(IApp.getResString(R.string.text_signed_in));
                }
            }
        });
    }

    @Override
    public void signInNotice(final boolean isNotice) {
        userModel.signInNotice(isNotice, new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NBaseBean data) {
                actView.signInNoticeSuccess(isNotice);
            }

            @Override
            public void onLoadDataError(String error) {
                StringBuilder errorBuilder=new StringBuilder();
                // The message is built from three localized pieces: open or close, then the
                // reminder text, then the fail text.
                errorBuilder.append(IApp.getResString(isNotice? R.string.text_open: R.string.text_close));

                // Spaces are added between the pieces only when the language is not Chinese. A
                // failed enable then reads as the open text, a space, the reminder text, a space
                // and the fail text. In Chinese the three pieces are joined directly.
                if(!LanguageUtils.isChinese(activity)){
                    errorBuilder.append(" ");
                }

                errorBuilder.append(IApp.getResString(R.string.text_sign_in_reminder));

                if(!LanguageUtils.isChinese(activity)){
                    errorBuilder.append(" ");
                }

                errorBuilder.append(IApp.getResString(R.string.text_fail));
                actView.signInNoticeError(isNotice,errorBuilder.toString());
            }
        });
    }

    @Override
    public void receiveTaskReward(final NTaskBean task) {
        // task is final so the success callback can update the same object the view passed in.
        taskModel.receiveTaskReward(task.getId(), new OnLoadDataListener<NTaskRewardBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity,IApp.getResString(R.string.text_working));
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataSuccess(NTaskRewardBean data) {
                updatePoint(data.getData().getIntegral());
                // The status is set on the caller's task object before the view is told, so the
                // view receives the changed task.
                task.setStatus(2);
                actView.receiveTaskRewardSuccess(task,data.getData().getIntegralValue());
            }

            @Override
            public void onLoadDataError(String error) {
                actView.receiveTaskRewardError(error);
            }
        });
    }

    /**
     * Shared by the sign-in and reward paths. It sets the total on the user singleton, saves that
     * data to disk, refreshes, and posts the change event last. Subscribers therefore react only
     * after the new value is stored and saved.
     */
    private void updatePoint(int point){
        MUser.getInstance().setPoint(point);

        //update user info in disk
        DbManager dbManager=new DbManager();
        dbManager.saveUserInfo(MUser.getInstance().getData());

        //update memory
        MUser.getInstance().refresh();

        //notify that user info changed
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO,"change user info"));
    }
}
