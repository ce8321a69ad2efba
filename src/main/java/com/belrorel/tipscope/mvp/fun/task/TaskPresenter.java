/*
 * Stores the task view and model passed to it and starts no requests of its own.
 */
package com.belrorel.tipscope.mvp.fun.task;

public class TaskPresenter implements TaskContract.Presenter {

    private TaskContract.View taskView;
    private TaskContract.Model taskModel;

    public TaskPresenter(TaskContract.View taskView, TaskContract.Model taskModel) {
        this.taskView = taskView;
        this.taskModel = taskModel;
    }

}
