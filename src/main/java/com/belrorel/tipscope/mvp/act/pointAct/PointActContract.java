/*
 * Declares the requests and callbacks of the points screen. They cover daily tasks, claiming a
 * task reward, sign-in data, signing in and switching the sign-in reminder.
 */
package com.belrorel.tipscope.mvp.act.pointAct;

import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.task.NTaskBean;
import com.belrorel.tipscope.net.models.user.NSignInDataBean;

import java.util.List;

public interface PointActContract {

    interface View extends BaseView{
        void loadDailyTasksSuccess(List<NTaskBean> tasks);

        void loadDailyTasksError(String error);

        /**
         * Receives the updated task object together with the points value reported for the reward.
         */
        void receiveTaskRewardSuccess(NTaskBean task,int point);

        void receiveTaskRewardError(String error);

        void loadSignInDataSuccess(NSignInDataBean data);

        void loadSignInDataError(String error);

        void signInSuccess(int point);

        void signInError(String error);

        void signInNoticeSuccess(boolean isNotice);

        /**
         * The requested reminder state comes back with the error, so the view can tell which
         * change failed.
         */
        void signInNoticeError(boolean isNotice,String error);
    }

    interface Presenter extends BasePresenter{
        void loadDailyTasks();

        void loadSignInData();

        void signIn();

        void signInNotice(boolean isNotice);

        void receiveTaskReward(NTaskBean task);
    }

    /**
     * Declares no methods; the presenter makes its requests through the task and user models
     * instead.
     */
    interface Model extends BaseModel{

    }
}
