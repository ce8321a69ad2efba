/*
 * Connects the official-message view to its model. One call starts the load, and the listener
 * relays each stage back to the view. The view shows a localized loading indicator in the pre
 * stage, hides it in the done stage, and receives either the list or the error.
 */
package com.belrorel.tipscope.mvp.act.messageOfficialAct;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.models.message.NOfficialMessageBean;

import java.util.List;

public class MessageOfficialActPresenter implements MessageOfficialActContract.Presenter {
    /**
     * Both collaborators are set once in the constructor and never replaced.
     */
    private MessageOfficialActContract.View actView;
    private MessageOfficialActContract.Model actModel;

    public MessageOfficialActPresenter(MessageOfficialActContract.View view, MessageOfficialActContract.Model model){
        this.actView=view;
        this.actModel=model;
    }

    @Override
    public void loadOfficialMessage() {
        actModel.loadOfficialMessage(new OnLoadDataListener<List<NOfficialMessageBean>>() {
            @Override
            public void onLoadDataPre() {
                actView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                actView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(List<NOfficialMessageBean> data) {
                actView.loadOfficialMessageSuccess(data);
            }

            @Override
            public void onLoadDataError(String error) {
                // The error string reaches the view unchanged.
                actView.loadOfficialMessageError(error);
            }
        });
    }
}
