/*
 * Fetches another user's profile and work list through RetrofitManager, sending the current MUser
 * token with the target userId each time. Each request is wrapped in an MvpCallBack built around a
 * ComResultListener that is given the caller's OnLoadDataListener. A small DataCallback unwraps
 * the response so the caller receives only the user or the list.
 */
package com.belrorel.tipscope.mvp.act.cardVisitorAct;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.community.NWorkListBean;
import com.belrorel.tipscope.net.models.login.NLoginBean;
import com.belrorel.tipscope.net.models.user.NUserBean;

import java.util.List;

public class CardVisitorActModel implements CardVisitorActContract.Model {


    /**
     * The listener goes both to ComResultListener and, through the closure, to the success
     * callback below, which is why it is final.
     */
    @Override
    public void loadUserInfoVisitor(String userId,
                                    final OnLoadDataListener<NUserBean> loadDataListener) {
        RetrofitManager
                .getInstance()
                .userInfoVisitor(
                        MUser.getInstance().getToken(),
                        userId,
                        new MvpCallBack.Builder<>(
                                new ComResultListener<NLoginBean>(
                                        loadDataListener,
                                        new ComResultListener.DataCallback<NLoginBean>() {
                                            @Override
                                            public void onResult(NLoginBean data) {
                                                // The profile call answers with a login-shaped
                                                // response; only its nested user is passed on.
                                                loadDataListener.onLoadDataSuccess(data.getData().getUser());
                                            }
                                        })
                        ).build());
    }

    @Override
    public void loadContributionVisitor(String userId,
                                        final OnLoadDataListener<List<NWorkBean>> loadDataListener) {
        RetrofitManager
                .getInstance()
                .listCommunityWorkVisitor(
                        MUser.getInstance().getToken(),
                        userId,
                        "",
                        new MvpCallBack.Builder<>(
                                new ComResultListener<NWorkListBean>(
                                        loadDataListener,
                                        new ComResultListener.DataCallback<NWorkListBean>() {
                                            @Override
                                            public void onResult(NWorkListBean data) {
                                                // Only the list inside the response's data wrapper
                                                // reaches the caller; the other fields are dropped.
                                                loadDataListener.onLoadDataSuccess(data.getData().getList());
                                            }
                                        })
                        ).build());
    }


}
