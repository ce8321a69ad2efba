/*
 * Stores the update screen's view and model from its constructor and defines no operations on
 * them.
 */
package com.belrorel.tipscope.mvp.act.updateAppAct;

public class UpdateAppActPresenter implements UpdateAppActContract.Presenter {

    private UpdateAppActContract.View actView;
    private UpdateAppActContract.Model actModel;

    public UpdateAppActPresenter( UpdateAppActContract.View view, UpdateAppActContract.Model model) {
        actView = view;
        actModel = model;
    }
}
