/*
 * Fetches task lists and claims rewards through the shared RetrofitManager, sending the current
 * user's token from MUser with every request. Each loader sends one TYPE constant from
 * TaskContract. Its result callback takes the matching list out of the response, stamps every task
 * in that list with the category TAG through addTag, and then passes the data to the caller's
 * listener. That same listener is also handed to the MvpCallBack builder along with the result
 * callback.
 */
package com.belrorel.tipscope.mvp.fun.task;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.task.NLoadTaskBean;
import com.belrorel.tipscope.net.models.task.NTaskBean;
import com.belrorel.tipscope.net.models.task.NTaskRewardBean;

import java.util.List;

public class TaskModel implements TaskContract.Model {

    @Override
    public void loadAllTasks(final OnLoadDataListener<NLoadTaskBean> listener) {
        RetrofitManager.getInstance().loadTasks(
                MUser.getInstance().getToken(),
                TaskContract.TYPE_TASK_ALL,
                new MvpCallBack.Builder<NLoadTaskBean>(listener,
                        new ComResultListener.DataCallback<NLoadTaskBean>() {
                            @Override
                            public void onResult(NLoadTaskBean bean) {
                                // All three lists are tagged before the bean is delivered, so each
                                // task records which category it came from. addTag skips a null or
                                // empty list, so a category missing from the response is not a
                                // failure here.
                                addTag(bean.getData().getSignIn(), TaskContract.TAG_TASK_SIGN_IN);
                                addTag(bean.getData().getDaily(), TaskContract.TAG_TASK_DAILY);
                                addTag(bean.getData().getNewbie(), TaskContract.TAG_TASK_NEWBIE);
                                listener.onLoadDataSuccess(bean);
                            }
                        }).build()
        );
    }


    @Override
    public void loadSignInTask(final OnLoadDataListener<NTaskBean> listener) {
        RetrofitManager.getInstance().loadTasks(
                MUser.getInstance().getToken(),
                TaskContract.TYPE_TASK_SIGN_IN,
                new MvpCallBack.Builder<NLoadTaskBean>(listener,
                        new ComResultListener.DataCallback<NLoadTaskBean>() {
                            @Override
                            public void onResult(NLoadTaskBean bean) {
                                // Only the first sign-in task is delivered, and it is tagged
                                // before delivery. A null or empty list becomes an error instead
                                // of a null success: a response with zero sign-in tasks yields
                                // onLoadDataError("Empty data").
                                List<NTaskBean> list = bean.getData().getSignIn();
                                if (list != null && list.size() > 0) {
                                    addTag(list, TaskContract.TAG_TASK_SIGN_IN);
                                    listener.onLoadDataSuccess(list.get(0));
                                } else {
                                    listener.onLoadDataError("Empty data");
                                }
                            }
                        }).build()
        );
    }

    @Override
    public void loadDailyTasks(final OnLoadDataListener<List<NTaskBean>> listener) {
        RetrofitManager.getInstance().loadTasks(
                MUser.getInstance().getToken(),
                TaskContract.TYPE_TASK_DAILY,
                new MvpCallBack.Builder<NLoadTaskBean>(listener,
                        new ComResultListener.DataCallback<NLoadTaskBean>() {
                            @Override
                            public void onResult(NLoadTaskBean bean) {
                                // Uses the same empty-data rule as the sign-in loader, but the
                                // whole tagged daily list is delivered, not just its first
                                // element.
                                List<NTaskBean> list = bean.getData().getDaily();
                                if (list != null && list.size() > 0) {
                                    addTag(list, TaskContract.TAG_TASK_DAILY);
                                    listener.onLoadDataSuccess(list);
                                } else {
                                    listener.onLoadDataError("Empty data");
                                }
                            }
                        }).build()
        );
    }

    @Override
    public void loadNewbieTasks(final OnLoadDataListener<List<NTaskBean>> listener) {
        RetrofitManager.getInstance().loadTasks(
                MUser.getInstance().getToken(),
                TaskContract.TYPE_TASK_NEWBIE,
                new MvpCallBack.Builder<NLoadTaskBean>(listener,
                        new ComResultListener.DataCallback<NLoadTaskBean>() {
                            @Override
                            public void onResult(NLoadTaskBean bean) {
                                // Newbie tasks follow the daily pattern: a non-empty list is
                                // tagged and delivered whole, and an empty or null list becomes
                                // "Empty data".
                                List<NTaskBean> list = bean.getData().getNewbie();
                                if (list != null && list.size() > 0) {
                                    addTag(list, TaskContract.TAG_TASK_NEWBIE);
                                    listener.onLoadDataSuccess(list);
                                } else {
                                    listener.onLoadDataError("Empty data");
                                }
                            }
                        }).build()
        );
    }

    @Override
    public void receiveTaskReward(String taskId, final OnLoadDataListener<NTaskRewardBean> listener) {
        // A reward claim passes the response bean straight to the listener, with no tagging or
        // emptiness check.
        RetrofitManager.getInstance().receiveTaskReward(
                MUser.getInstance().getToken(),
                taskId,
                new MvpCallBack.Builder<NTaskRewardBean>(listener,
                        new ComResultListener.DataCallback<NTaskRewardBean>() {
                            @Override
                            public void onResult(NTaskRewardBean bean) {
                                listener.onLoadDataSuccess(bean);
                            }
                        }).build()
        );
    }

    /**
     * Sets the tag on each element in place, so the task objects the caller delivers are the ones
     * that were changed. A null or empty list is left alone.
     */
    private void addTag(List<NTaskBean> list, String tag) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setTag(tag);
            }
        }
    }

}
