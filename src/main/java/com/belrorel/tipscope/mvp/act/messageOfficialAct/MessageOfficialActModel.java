/*
 * Fetches the official messages for the signed-in user through the shared Retrofit manager and
 * hands the unwrapped list to the caller's listener.
 */
package com.belrorel.tipscope.mvp.act.messageOfficialAct;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.message.NOfficialMessageBean;
import com.belrorel.tipscope.net.models.message.NOfficialMessageListBean;

import java.util.List;

public class MessageOfficialActModel implements MessageOfficialActContract.Model {

    @Override
    public void loadOfficialMessage(final OnLoadDataListener<List<NOfficialMessageBean>> listener) {
        // The token is read from the user singleton each time this runs. The same listener is
        // given to the callback builder and is also used in the result callback below.
        RetrofitManager.getInstance().loadOfficialMessage(MUser.getInstance().getToken(), new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NOfficialMessageListBean>() {
            @Override
            public void onResult(NOfficialMessageListBean data) {
                // Only the inner list of the list bean is passed on, so the presenter never
                // handles the wrapper.
                listener.onLoadDataSuccess(data.getData());
            }
        }).build());
    }
}
