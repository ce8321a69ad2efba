/*
 * Runs the home summary search for one keyword through RetrofitManager, with the current user's
 * token.
 */
package com.belrorel.tipscope.mvp.fm.homeSearchComplexFm;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.search.NSearchComplexBean;

public class HomeSearchComplexFmModel implements HomeSearchComplexFmContract.Model {

    @Override
    public void searchComplex(String keyword, final OnLoadDataListener<NSearchComplexBean> listener) {
        // The token is read from MUser when the request is made. The search bean reaches the
        // listener unchanged, so the presenter decides what to unwrap.
        RetrofitManager.getInstance().searchHomeComplex(MUser.getInstance().getToken(), keyword, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NSearchComplexBean>() {
            @Override
            public void onResult(NSearchComplexBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }
}
