/*
 * Defines the roles of the official-message screen. The presenter asks the model for the message
 * list. It then forwards either that list or an error string to the view.
 */
package com.belrorel.tipscope.mvp.act.messageOfficialAct;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.message.NOfficialMessageBean;

import java.util.List;

public interface MessageOfficialActContract {

    interface View extends BaseView {
        void loadOfficialMessageSuccess(List<NOfficialMessageBean> officialMessages);
        void loadOfficialMessageError(String error);
    }

    interface Presenter extends BasePresenter{
        void loadOfficialMessage();
    }

    interface Model extends BaseModel{
        /**
         * The listener receives the list of messages itself, not the response wrapper that the
         * network layer returns.
         */
        void loadOfficialMessage(OnLoadDataListener<List<NOfficialMessageBean>> listener);
    }
}
