/*
 * Declares the three roles of the task screen. The View gets one success or error callback per
 * remote operation, the Presenter starts those operations, and the Model adds nothing to the base
 * model. Each Presenter method is answered through its matching pair of View methods.
 */
package com.belrorel.tipscope.mvp.act.taskAct;

import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.task.NLoadTaskBean;
import com.belrorel.tipscope.net.models.task.NTaskBean;
import com.belrorel.tipscope.net.models.user.NSignInDataBean;

public interface TaskActContract {
    interface View extends BaseView {
        void loadAllTasksSuccess(NLoadTaskBean bean);

        void loadAllTasksError(String msg);

        void loadSignInDataSuccess(NSignInDataBean bean);

        void loadSignInDataError(String msg);

        void signInSuccess();

        void signInError(String msg);

        void signInNoticeSuccess(boolean isOpen);

        void signInNoticeError(boolean isOpen, String msg);

        void loadSignInTaskSuccess(NTaskBean bean);

        void loadSignInTaskError(String msg);

        /**
         * Receives the task object the presenter updated, plus the separate integral figure taken
         * from the reward response.
         */
        void receiveTaskRewardSuccess(NTaskBean taskBean, int integral);

        void receiveTaskRewardError(String msg);
    }

    interface Presenter extends BasePresenter {
        void loadAllTasks();

        void loadSignInData();

        void signIn();

        void signInNotice(boolean isOpen);

        void loadSignInTask();

        void receiveTaskReward(NTaskBean taskBean);
    }
    interface Model extends BaseModel{
    }

}
