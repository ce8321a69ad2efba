/*
 * Loads unread and read private messages for a target through the shared Retrofit manager. Each
 * request carries the signed-in user's token, read at call time, and the target id. Both methods
 * pass the whole response bean to the listener rather than an inner field.
 */
package com.belrorel.tipscope.mvp.act.privateMessageAct;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.message.NPrivateMessageReadBean;
import com.belrorel.tipscope.net.models.message.NPrivateMessageUnreadBean;

public class PrivateMessageActModel implements PrivateMessageActContract.Model {

    @Override
    public void loadUnreadPrivateMessage(String targetId, final OnLoadDataListener<NPrivateMessageUnreadBean> listener) {
        // The same listener goes to the callback builder and also receives the bean from the
        // result callback.
        RetrofitManager.getInstance().loadPrivateMessageUnread(MUser.getInstance().getToken(), targetId, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NPrivateMessageUnreadBean>() {
            @Override
            public void onResult(NPrivateMessageUnreadBean data) {
                listener.onLoadDataSuccess(data);
            }
        }).build());
    }

    @Override
    public void loadReadPrivateMessage(String targetId, final OnLoadDataListener<NPrivateMessageReadBean> listener) {
        // Mirrors the unread load but calls the read-message request and uses the read bean type.
        RetrofitManager.getInstance().loadPrivateMessageRead(MUser.getInstance().getToken(), targetId, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NPrivateMessageReadBean>() {
            @Override
            public void onResult(NPrivateMessageReadBean data) {
                listener.onLoadDataSuccess(data);
            }
        }).build());
    }
}
