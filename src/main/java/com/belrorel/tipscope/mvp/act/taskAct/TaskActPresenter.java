/*
 * Drives the task screen by calling the task and user models and passing each result to the view.
 * Loading all tasks leads into loading sign-in data, which comes from the cached user singleton on
 * the first pass when allowed, and otherwise from the server. Sign-in and reward claiming open a
 * modal dialog in their pre-callback and close it in their done-callback. Claiming a reward stores
 * the new point total through the singleton, the local database and an event bus broadcast.
 */
package com.belrorel.tipscope.mvp.act.taskAct;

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
import com.belrorel.tipscope.net.models.task.NLoadTaskBean;
import com.belrorel.tipscope.net.models.task.NSignInResultBean;
import com.belrorel.tipscope.net.models.task.NTaskBean;
import com.belrorel.tipscope.net.models.task.NTaskRewardBean;
import com.belrorel.tipscope.net.models.user.NGetSignInDataBean;
import com.belrorel.tipscope.utils.LanguageUtils;

import org.greenrobot.eventbus.EventBus;

public class TaskActPresenter implements TaskActContract.Presenter {

    /**
     * Server error code that signIn registers so the request hands it to its catch listener.
     */
    private static final int ERROR_CODE_ALREADY_SIGN_IN = -2;
    private TaskActContract.View actView;
    private TaskActContract.Model actModel;
    private TaskContract.Model taskModel;
    private UserContract.Model userModel;
    private Activity activity;
    /**
     * Stays true until the cached sign-in data has been shown once; after that, every task reload
     * requests sign-in data from the server.
     */
    private boolean isFirst = true;

    public TaskActPresenter(TaskActContract.View view, TaskActContract.Model model,
                            TaskContract.Model taskModel, UserContract.Model userModel) {
        actView = view;
        actModel = model;
        this.taskModel = taskModel;
        this.userModel = userModel;
        // The view must be an Activity: it is cast here, then used to host loading dialogs and for
        // the language check, and any other view type throws ClassCastException.
        activity = (Activity) actView;
    }

    @Override
    public void loadAllTasks() {
        taskModel.loadAllTasks(new OnLoadDataListener<NLoadTaskBean>() {
            @Override
            public void onLoadDataPre() {
                actView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataSuccess(NLoadTaskBean bean) {
                actView.loadAllTasksSuccess(bean);
                // 首次进入且只需要从MUser取signInDat
                if(isFirst&&!MUser.getInstance().isNeedRequestSignInData()){
                    actView.dismissLoading();
                    actView.loadSignInDataSuccess(MUser.getInstance().getSignInData());
                    isFirst=false;
                }else{
                    loadSignInData();
                }
            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataError(String msg) {
                actView.dismissLoading();
                actView.loadAllTasksError(msg);
            }
        });
    }

    @Override
    public void loadSignInTask() {
        taskModel.loadSignInTask(new OnLoadDataListener<NTaskBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataSuccess(NTaskBean bean) {
                actView.loadSignInTaskSuccess(bean);
            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataError(String msg) {
                actView.loadSignInTaskError(msg);
            }
        });
    }

    @Override
    public void loadSignInData() {
        userModel.loadSignInData(new OnLoadDataListener<NGetSignInDataBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataSuccess(NGetSignInDataBean bean) {
                // Caches the fresh data in the singleton before handing it to the view.
                MUser.getInstance().setSignInData(bean.getData());
                actView.loadSignInDataSuccess(bean.getData());
            }

            @Override
            public void onLoadDataDone() {
                actView.dismissLoading();
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.loadSignInDataError(msg);
            }
        });
    }

    @Override
    public void signIn() {
        userModel.signIn(new OnLoadDataListener<NSignInResultBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_signing_in));
            }

            @Override
            public void onLoadDataSuccess(NSignInResultBean bean) {
                actView.signInSuccess();
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();

            }

            @Override
            public void onLoadDataError(String msg) {
                actView.signInError(msg);
            }
        }, new int[]{ERROR_CODE_ALREADY_SIGN_IN}, new MvpCallBack.Builder.OnCatchErrorCodeListener() {
            @Override
            public void onCatchErrorCode(int errorCode) {
                // Already signed in: reloads the sign-in data so the view shows the existing
                // sign-in, and reports the case through signInError with the signed-in message.
                switch (errorCode) {
                    case ERROR_CODE_ALREADY_SIGN_IN:
                        // 获取签到信息
                        loadSignInData();
                        actView.signInError(IApp.getResString(R.string.text_signed_in));
                        break;
                }
            }
        });
    }

    @Override
    public void signInNotice(boolean isOpen) {
        userModel.signInNotice(isOpen, new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataSuccess(NBaseBean bean) {
                // isOpen is captured from the call, so the view learns which reminder state was
                // sent.
                actView.signInNoticeSuccess(isOpen);
            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataError(String msg) {
                // Builds the failure text from three resource strings, open or close, then the
                // reminder text, then fail. Outside Chinese they are joined by single spaces, and
                // in Chinese with no separator. For example, isOpen true in English gives
                // text_open + space + text_sign_in_reminder + space + text_fail.
                StringBuilder sb = new StringBuilder();
                sb.append(IApp.getResString(isOpen ? R.string.text_open : R.string.text_close));
                if (!LanguageUtils.isChinese(activity)) {
                    sb.append(" ");
                }
                sb.append(IApp.getResString(R.string.text_sign_in_reminder));
                if (!LanguageUtils.isChinese(activity)) {
                    sb.append(" ");
                }
                sb.append(IApp.getResString(R.string.text_fail));
                actView.signInNoticeError(isOpen, sb.toString());
            }
        });
    }

    @Override
    public void receiveTaskReward(NTaskBean taskBean) {
        // taskBean must not be null: its id is read here, and the same object is changed and
        // returned to the view on success.
        taskModel.receiveTaskReward(taskBean.getId(), new OnLoadDataListener<NTaskRewardBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_working));
            }

            @Override
            public void onLoadDataSuccess(NTaskRewardBean bean) {
                // 保存用户积分
                updatePoint(bean.getData().getIntegral());
                // The total from getIntegral first replaces the stored points. The task is then
                // marked with status 2 in place, and the view gets that changed task together with
                // getIntegralValue.
                taskBean.setStatus(2);
                actView.receiveTaskRewardSuccess(taskBean, bean.getData().getIntegralValue());
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.receiveTaskRewardError(msg);
            }
        });
    }

    /**
     * Stores a new point total in a fixed order: set it on the singleton, save the singleton's
     * user data to the database, refresh the singleton, then post a FLAG_CHANGE_USER_INFO event
     * for subscribers elsewhere.
     */
    private void updatePoint(int point) {
        // 保存
        MUser.getInstance().setPoint(point);
        new DbManager().saveUserInfo(MUser.getInstance().getData());
        MUser.getInstance().refresh();
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "change user info"));
    }
}
