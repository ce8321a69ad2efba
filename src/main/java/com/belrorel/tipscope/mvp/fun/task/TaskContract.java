/*
 * Declares the task feature's MVP contract: a model that loads task lists by category and claims a
 * task's reward, with presenter and view roles that add nothing beyond their base interfaces.
 * TaskModel sends one of the TYPE values to choose which tasks are fetched, and it stamps each
 * returned task with the matching TAG string.
 */
package com.belrorel.tipscope.mvp.fun.task;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.task.NLoadTaskBean;
import com.belrorel.tipscope.net.models.task.NTaskBean;
import com.belrorel.tipscope.net.models.task.NTaskRewardBean;

import java.util.List;

public interface TaskContract {

    interface Presenter extends BasePresenter {

    }

    interface Model extends BaseModel {

        void loadAllTasks(OnLoadDataListener<NLoadTaskBean> listener);

        void loadSignInTask(OnLoadDataListener<NTaskBean> listener);

        void loadDailyTasks(OnLoadDataListener<List<NTaskBean>> listener);

        void loadNewbieTasks(OnLoadDataListener<List<NTaskBean>> listener);

        void receiveTaskReward(String taskId, OnLoadDataListener<NTaskRewardBean> listener);
    }

    interface View extends BaseView {
    }


    String TAG_TASK_SIGN_IN = "SignIn";
    String TAG_TASK_DAILY = "Daily";
    String TAG_TASK_NEWBIE = "Newbie";
    String ACTION_TASK_SIGN_IN = "signIn";
    String ACTION_TASK_COMMUNITY = "community";
    String ACTION_TASK_TWEET = "tweet";
    String ACTION_TASK_PROFILE = "profile";
    /**
     * TYPE_TASK_ALL is the value loadAllTasks sends, and that call then reads the sign-in, daily
     * and newbie lists from one response; each of the other three values is used by a loader that
     * reads only its own list.
     */
    int TYPE_TASK_ALL = 0;
    int TYPE_TASK_SIGN_IN = 1;
    int TYPE_TASK_DAILY = 2;
    int TYPE_TASK_NEWBIE = 3;

}
