/*
 * Holds the web page screen's view and model, given at construction; it makes no calls on either.
 */
package com.belrorel.tipscope.mvp.act.comWebAct;

public class ComWebActPresenter implements ComWebActContract.Presenter {

    private ComWebActContract.View actView;
    private ComWebActContract.Model actModel;

    public ComWebActPresenter(ComWebActContract.View actView, ComWebActContract.Model actModel) {
        this.actView = actView;
        this.actModel = actModel;
    }

}
