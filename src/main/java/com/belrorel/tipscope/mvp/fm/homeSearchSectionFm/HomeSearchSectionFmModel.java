/*
 * Turns each of the four home search kinds into a single RetrofitManager request, so the presenter
 * deals only in a keyword, a page and a plain list. All four methods have the same shape. The
 * listener goes into an MvpCallBack.Builder together with a DataCallback typed to that kind's
 * response bean, and that callback passes bean.getData().getList() on as the success result. The
 * keyword and page go to the request unchanged.
 */
package com.belrorel.tipscope.mvp.fm.homeSearchSectionFm;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.search.NSearchCommunityBean;
import com.belrorel.tipscope.net.models.search.NSearchOfficialBean;
import com.belrorel.tipscope.net.models.search.NSearchOfficialContentBean;
import com.belrorel.tipscope.net.models.search.NSearchSlideBean;
import com.belrorel.tipscope.net.models.search.NSearchUserBean;
import com.belrorel.tipscope.net.models.search.NSearchUserContentBean;
import com.belrorel.tipscope.net.models.slide.NSlideBean;

import java.util.List;

/**
 * Every request sends the token MUser holds at call time; the lists reach the listener unwrapped.
 */
public class HomeSearchSectionFmModel implements HomeSearchSectionFmContract.Model {

    @Override
    public void searchOfficial(String keyword, int page, final OnLoadDataListener<List<NSearchOfficialContentBean>> listener) {
        // The response bean is NSearchOfficialBean, while the list inside it holds
        // NSearchOfficialContentBean, the type searchOfficialSuccess on the view expects.
        RetrofitManager.getInstance().searchHomeOfficial(MUser.getInstance().getToken(), keyword, page, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NSearchOfficialBean>() {
            @Override
            public void onResult(NSearchOfficialBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        }).build());
    }

    @Override
    public void searchCommunity(String keyword, int page, final OnLoadDataListener<List<NWorkBean>> listener) {
        // Community search returns NWorkBean items rather than a search-specific content type.
        RetrofitManager.getInstance().searchHomeCommunity(MUser.getInstance().getToken(), keyword, page, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NSearchCommunityBean>() {
            @Override
            public void onResult(NSearchCommunityBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        }).build());
    }

    @Override
    public void searchSlide(String keyword, int page, final OnLoadDataListener<List<NSlideBean>> listener) {
        // Slide results come out as NSlideBean, the same item type the View's searchSlideSuccess
        // takes.
        RetrofitManager.getInstance().searchHomeSlide(MUser.getInstance().getToken(), keyword, page, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NSearchSlideBean>() {
            @Override
            public void onResult(NSearchSlideBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        }).build());
    }

    @Override
    public void searchUser(String keyword, int page, final OnLoadDataListener<List<NSearchUserContentBean>> listener) {
        // User search unwraps to NSearchUserContentBean, the per-user entry inside the
        // NSearchUserBean response.
        RetrofitManager.getInstance().searchHomeUser(MUser.getInstance().getToken(), keyword, page, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NSearchUserBean>() {
            @Override
            public void onResult(NSearchUserBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        }).build());
    }
}
