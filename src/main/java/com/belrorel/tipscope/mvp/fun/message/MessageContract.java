package com.belrorel.tipscope.mvp.fun.message;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.message.NMessageListBean;
import com.belrorel.tipscope.net.models.message.NMessageSourceBean;

/**
 * One kind of notification, page by page: likes, comments or private messages, and what can be
 * done with a notification.
 */
public interface MessageContract {

    interface View extends BaseView {

        void loadMessageListSuccess(NMessageListBean bean, boolean isAdd);

        void loadMessageListError(String msg, boolean isAdd);

        void findMessageSourceSuccess(String messageId, NMessageSourceBean bean);

        void findMessageSourceError(String msg);

        void readMessageSuccess(String messageId);

        void readMessageError(String msg);

        void removeMessageSuccess(String messageId);

        void removeMessageError(String msg);

    }

    interface Presenter extends BasePresenter {

        /**
         * isAdd true asks for the next page, false for the first one.
         */
        void listMessageLike(boolean isAdd);

        void listMessageComment(boolean isAdd);

        void listMessagePrivate(boolean isAdd);

        void findMessageSource(String messageId);

        /**
         * type is the notification's type, sent with its id.
         */
        void readMessage(String messageId, int type);

        void removeMessage(String messageId, int type);

    }

    /**
     * Pages count from 1.
     */
    interface Model extends BaseModel {

        void listMessageLike(int page, OnLoadDataListener<NMessageListBean> listener);

        void listMessageComment(int page, OnLoadDataListener<NMessageListBean> listener);

        void listMessagePrivate(int page, OnLoadDataListener<NMessageListBean> listener);

        void findMessageSource(String messageId, OnLoadDataListener<NMessageSourceBean> listener);

        void readMessage(String messageId, int type, OnLoadDataListener<NBaseBean> listener);

        void removeMessage(String messageId, int type, OnLoadDataListener<NBaseBean> listener);

    }

}
