/*
 * Supplies the profile screen's data. User info and the user's own works come from
 * RetrofitManager, using the token held by the MUser singleton. A second path rebuilds the works
 * list from JSON text stored under the ContributionMine cache key, which the presenter writes
 * after each successful network fetch. Every path answers through the caller's OnLoadDataListener.
 */
package com.belrorel.tipscope.mvp.fm.meFm;

import android.text.TextUtils;

import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.community.NWorkListBean;
import com.belrorel.tipscope.net.models.login.NLoginBean;
import com.belrorel.tipscope.net.models.user.NUserBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class MeFmModel implements MeFmContract.Model {

    @Override
    public void loadMeInfo(final OnLoadDataListener<NUserBean> listener) {
        RetrofitManager.getInstance().userInfo(MUser.getInstance().getToken(), new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NLoginBean>() {
            @Override
            public void onResult(NLoginBean data) {
                // The response wraps the user inside a data object, so only the inner user is
                // handed on.
                listener.onLoadDataSuccess(data.getData().getUser());
            }
        }).build());
    }

    @Override
    public void loadContributionMineNet(final OnLoadDataListener<List<NWorkBean>> listener) {
        RetrofitManager.getInstance().listCommunityWorkMine(MUser.getInstance().getToken(), "", new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NWorkListBean>() {
            @Override
            public void onResult(NWorkListBean data) {
                listener.onLoadDataSuccess(data.getData().getList());
            }
        }).build());
    }

    @Override
    public void loadContributionMineLocal(OnLoadDataListener<List<NWorkBean>> listener) {
        try {
            String json = IApp.getACache().getAsString("ContributionMine");
            if (!TextUtils.isEmpty(json)) {
                try {
                    BuglyManager.LogD("contribution me", json);
                    // Text that is not a JSON array makes getAsJsonArray throw, which lands in the
                    // inner catch and reports Null Data. An empty array yields a successful empty
                    // list.
                    JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
                    List<NWorkBean> data = new ArrayList<>();
                    if (jsonArray != null && jsonArray.size() > 0)
                        for (JsonElement element : jsonArray) {
                            NWorkBean item = IApp.getGson().fromJson(element, NWorkBean.class);
                            data.add(item);
                        }
                    // Unlike the network paths, this path never calls onLoadDataPre or
                    // onLoadDataDone, so listeners receive only success or error.
                    listener.onLoadDataSuccess(data);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    listener.onLoadDataError("Null Data");
                }
            } else {
                listener.onLoadDataError("Null Data");
            }
        } catch (Exception e2) {
            // The outer catch covers failures in reaching the cache itself. It reports Wrong Data,
            // which tells these apart from missing or malformed text.
            e2.printStackTrace();
            listener.onLoadDataError("Wrong Data");
        }
    }

}
