/*
 * Defines the message-list screen's three roles. The presenter takes paging, source-lookup, read
 * and remove requests and hands them to the model with a page number or message id plus an
 * OnLoadDataListener. Each outcome comes back to the view through a paired success or error
 * method.
 */
package com.belrorel.tipscope.mvp.fm.messageFm;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.message.NMessageListBean;
import com.belrorel.tipscope.net.models.message.NMessageSourceBean;

public interface MessageFmContract {

    interface Presenter extends BasePresenter{
        int getCurrentPage();
        /**
         * isAdd true asks for the next page and false reloads from the first page; the view's list
         * callbacks receive the same flag, so it can tell an appended page from a full
         * replacement.
         */
        void listMessageAll(boolean isAdd);
        void findMessageSource(String messageId);
        void readMessage(String messageId,int position);
        void removeMessage(String messageId,int position);
    }

    interface Model extends BaseModel{
        void listMessageAll(int page,OnLoadDataListener<NMessageListBean> listener);
        void findMessageSource(String messageId,OnLoadDataListener<NMessageSourceBean> listener);
        void readMessage(String messageId,int position,OnLoadDataListener<NBaseBean> listener);
        void removeMessage(String messageId,int position,OnLoadDataListener<NBaseBean> listener);
    }

    interface View extends BaseView{

        /**
         * bean holds the page returned by the model, and isAdd matches the request that produced
         * it.
         */
        void loadMessageListSuccess(NMessageListBean bean,boolean isAdd);

        void loadMessageListError(String message,boolean isAdd);

        void findMessageSourceSuccess(String messageId,NMessageSourceBean bean);

        void findMessageSourceError(String message);

        void readMessageSuccess(String messageId);

        void readMessageError(String message);

        void removeMessageSuccess(String messageId);

        void removeMessageError(String message);
    }
}
