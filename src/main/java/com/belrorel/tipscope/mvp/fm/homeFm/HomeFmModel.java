/*
 * Loads home data and the home banner either over the network through RetrofitManager with the
 * user's token, or from the ACache entries "HomeData" and "HomeBanner" that HomeFmPresenter writes
 * after a network load. Network results arrive through an MvpCallBack built around the caller's
 * listener, whose data callback forwards the parsed response. The local loads answer within the
 * call and invoke only onLoadDataSuccess or onLoadDataError, never onLoadDataPre or
 * onLoadDataDone.
 */
package com.belrorel.tipscope.mvp.fm.homeFm;

import android.text.TextUtils;

import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.home.NBannerBean;
import com.belrorel.tipscope.net.models.home.NHomeBannerBean;
import com.belrorel.tipscope.net.models.home.NHomeDataBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class HomeFmModel implements HomeFmContract.Model {
    @Override
    public void loadHomeDataNet(final OnLoadDataListener<NHomeDataBean> listener) {
        RetrofitManager.getInstance().loadHomeData(MUser.getInstance().getToken(),
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NHomeDataBean>() {
            @Override
            public void onResult(NHomeDataBean result) {
                listener.onLoadDataSuccess(result);
            }
        }).build());
    }

    @Override
    public void loadHomeDataLocal(OnLoadDataListener<NHomeDataBean> listener) {
        try{
            String json = IApp.getACache().getAsString("HomeData");
            // A missing or empty cache entry and JSON that Gson parses to null both end as "Null
            // Data", while a parse exception becomes "Wrong Data".
            if(!TextUtils.isEmpty(json)){
                NHomeDataBean homeDataBean = IApp.getGson().fromJson(json, NHomeDataBean.class);
                if(homeDataBean != null){
                    listener.onLoadDataSuccess(homeDataBean);
                }else {
                    listener.onLoadDataError("Null Data");
                }
            }else {
                listener.onLoadDataError("Null Data");
            }
        }catch (Exception e){
            e.printStackTrace();
            listener.onLoadDataError("Wrong Data");
        }
    }

    @Override
    public void loadHomeBannerNet(OnLoadDataListener<List<NBannerBean>> listener) {
        RetrofitManager.getInstance().loadHomeBanner(MUser.getInstance().getToken(),
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NHomeBannerBean>() {
            @Override
            public void onResult(NHomeBannerBean result) {
                // The banner response is unwrapped so the listener gets just the list from its
                // data field, matching what the local variant returns.
                listener.onLoadDataSuccess(result.getData());
            }
        }).build());
    }

    @Override
    public void loadHomeBannerLocal(OnLoadDataListener<List<NBannerBean>> listener) {
        try {
            String json = IApp.getACache().getAsString("HomeBanner");
            if(!TextUtils.isEmpty(json)){
                try{
                    BuglyManager.LogD("home banner", json);
                    // The cache is expected to hold a JSON array of banners, as the presenter
                    // writes it; anything else throws here and is reported as "Null Data" by the
                    // inner catch.
                    JsonArray arr = new JsonParser().parse(json).getAsJsonArray();
                    List<NBannerBean> bannerList = new ArrayList<>();
                    // An empty array still counts as success and hands the listener an empty list.
                    if(arr != null && arr.size() > 0){
                        for (JsonElement element : arr){
                            bannerList.add(IApp.getGson().fromJson(element, NBannerBean.class));
                        }
                    }

                    listener.onLoadDataSuccess(bannerList);
                }catch (Exception e){
                    e.printStackTrace();
                    listener.onLoadDataError("Null Data");
                }
            }else {
                listener.onLoadDataError("Null Data");
            }
        }catch (Exception e){
            // Failures outside the parsing block, such as reading the cache, are reported as
            // "Wrong Data".
            e.printStackTrace();
            listener.onLoadDataError("Wrong Data");
        }
    }
}
