/*
 * Sends the notification requests of the message page and of the per-kind screens to
 * RetrofitManager, each with the caller's arguments and a callback built from the listener. Every
 * method forwards the bean it gets to the listener's success method. The class keeps no state of
 * its own, so paging and any checks on the result are left to the presenters.
 */
package com.belrorel.tipscope.mvp.fun.message;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.fm.messageFm.MessageFmContract;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.message.NMessageListBean;
import com.belrorel.tipscope.net.models.message.NMessageSourceBean;

/**
 * The notifications of the message page and of each kind's screen. Every request sends the token
 * MUser holds at call time; the answers reach the listener whole.
 */
public class MessageModel implements MessageContract.Model, MessageFmContract.Model {

    /**
     * The all-kinds list of MessageFmContract; the page is sent as given, with no lower bound
     * checked here.
     */
    @Override
    public void listMessageAll(int page, final OnLoadDataListener<NMessageListBean> listener) {
        // The listener also goes into the builder. Only the success path is written here, so
        // whatever else the listener is told comes from the callback MvpCallBack builds.
        RetrofitManager.getInstance().listMessageAll(MUser.getInstance().getToken(), page, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NMessageListBean>() {
            @Override
            public void onResult(NMessageListBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }

    /**
     * The three per-kind lists share this shape and differ only in the RetrofitManager method they
     * call.
     */
    @Override
    public void listMessageLike(int page, final OnLoadDataListener<NMessageListBean> listener) {
        RetrofitManager.getInstance().listMessageLike(MUser.getInstance().getToken(), page, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NMessageListBean>() {
            @Override
            public void onResult(NMessageListBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }

    @Override
    public void listMessageComment(int page, final OnLoadDataListener<NMessageListBean> listener) {
        RetrofitManager.getInstance().listMessageComment(MUser.getInstance().getToken(), page, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NMessageListBean>() {
            @Override
            public void onResult(NMessageListBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }

    @Override
    public void listMessagePrivate(int page, final OnLoadDataListener<NMessageListBean> listener) {
        RetrofitManager.getInstance().listMessagePrivate(MUser.getInstance().getToken(), page, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NMessageListBean>() {
            @Override
            public void onResult(NMessageListBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }

    /**
     * Fetches the source bean for one notification, keyed by its id alone, with no type.
     */
    @Override
    public void findMessageSource(String messageId, final OnLoadDataListener<NMessageSourceBean> listener) {
        RetrofitManager.getInstance().findMessageSource(MUser.getInstance().getToken(), messageId, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NMessageSourceBean>() {
            @Override
            public void onResult(NMessageSourceBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }

    /**
     * type goes along with the id unchanged; a plain NBaseBean comes back.
     */
    @Override
    public void readMessage(String messageId, int type, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().readMessage(MUser.getInstance().getToken(), messageId, type, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NBaseBean>() {
            @Override
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }

    /**
     * Takes the same arguments as readMessage. There is no confirmation here; the presenter asks
     * first.
     */
    @Override
    public void removeMessage(String messageId, int type, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().removeMessage(MUser.getInstance().getToken(), messageId, type, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NBaseBean>() {
            @Override
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }
}
