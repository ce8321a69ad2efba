package com.belrorel.tipscope.mvp.act.mainAct;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.message.NMessageUnreadBean;
import com.belrorel.tipscope.net.models.message.NMessageUnreadDataBean;

/**
 * Every request sends the token MUser holds at call time.
 */
public class MainActModel implements MainActContract.Model {

    @Override
    public void loadLoginStatus(final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().loadLoginStatus(MUser.getInstance().getToken(), new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NBaseBean>() {
            @Override
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }

    @Override
    public void requestIsMessageUnreadExist(final OnLoadDataListener<Boolean> listener) {
        RetrofitManager.getInstance().requestIsMessageUnreadExist(MUser.getInstance().getToken(), new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NMessageUnreadBean>() {
            @Override
            public void onResult(NMessageUnreadBean bean) {
                listener.onLoadDataSuccess(bean.getData().isExist());
            }
        }).build());
    }

    @Override
    public void requestMessageUnreadData(final OnLoadDataListener<NMessageUnreadDataBean.DataBean> listener) {
        RetrofitManager.getInstance().requestMessageUnreadData(MUser.getInstance().getToken(), new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NMessageUnreadDataBean>() {
            @Override
            public void onResult(NMessageUnreadDataBean bean) {
                listener.onLoadDataSuccess(bean.getData());
            }
        }).build());
    }

    @Override
    public void saveUmengDeviceToken(String deviceToken, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().saveUmengDeviceToken(MUser.getInstance().getToken(), deviceToken, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NBaseBean>() {
            @Override
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }
}
