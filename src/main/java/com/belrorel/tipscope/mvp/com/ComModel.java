/*
 * Adapts RetrofitManager's calls to OnLoadDataListener. Each method builds an MvpCallBack from the
 * caller's listener and a DataCallback. The DataCallback turns the response bean into the value
 * the listener expects: the bean itself, one field of it, or the list inside its data. The
 * requests for the version, the official selections, the featured videos, the sensitive-word check
 * and the SMS code send no token; the video lookups, recommended users, logout and account
 * cancellation do.
 */
package com.belrorel.tipscope.mvp.com;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.NFindVideoPlayUrlBean;
import com.belrorel.tipscope.net.models.home.NFeaturedVideoBean;
import com.belrorel.tipscope.net.models.home.NGetFeaturedVideosBean;
import com.belrorel.tipscope.net.models.home.NGetRecommendUsersBean;
import com.belrorel.tipscope.net.models.home.NGetSelectionsBean;
import com.belrorel.tipscope.net.models.home.NGetVersionBean;
import com.belrorel.tipscope.net.models.home.NRecommendUserBean;
import com.belrorel.tipscope.net.models.home.NSelectionBean;
import com.belrorel.tipscope.net.models.login.NSendSMSBean;

import java.util.List;

/**
 * Every request that needs a session sends the token MUser holds at call time.
 */
public class ComModel implements ComContract.Model {

    @Override
    public void loadLatestVersion(final OnLoadDataListener<NGetVersionBean> listener) {
        RetrofitManager.getInstance().loadLatestVersion(new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NGetVersionBean>() {
            @Override
            public void onResult(NGetVersionBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }

    @Override
    public void checkSensitiveWord(final String text, final OnLoadDataListener<String> listener) {
        // The response bean is not read; the listener gets back the original text instead. This
        // lets callers tie the result to the nickname or description they checked.
        RetrofitManager.getInstance().checkSensitiveWord(text, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NBaseBean>() {
            @Override
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(text);
            }
        }).build());
    }

    @Override
    public void sendSMS(String mobile, int type, final OnLoadDataListener<String> listener) {
        // Only the verify token from the response's data reaches the listener; the rest of
        // NSendSMSBean is dropped.
        RetrofitManager.getInstance().sendSMS(mobile, type, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NSendSMSBean>() {
            @Override
            public void onResult(NSendSMSBean bean) {
                listener.onLoadDataSuccess(bean.getData().getVerifyToken());
            }
        }).build());
    }

    @Override
    public void findCommunityVideoUrl(String contentId, final OnLoadDataListener<NFindVideoPlayUrlBean> listener) {
        // Both video lookups pass the whole NFindVideoPlayUrlBean on, and the presenter that uses
        // them picks the URL out of its data.
        RetrofitManager.getInstance().findCommunityVideoUrl(MUser.getInstance().getToken(), contentId, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NFindVideoPlayUrlBean>() {
            @Override
            public void onResult(NFindVideoPlayUrlBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }

    @Override
    public void findTweetVideoUrl(String tweetId, final OnLoadDataListener<NFindVideoPlayUrlBean> listener) {
        RetrofitManager.getInstance().findTweetVideoUrl(MUser.getInstance().getToken(), tweetId, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NFindVideoPlayUrlBean>() {
            @Override
            public void onResult(NFindVideoPlayUrlBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }

    @Override
    public void loadOfficialSelections(final OnLoadDataListener<List<NSelectionBean>> listener) {
        // The list loads unwrap getData().getList(), so listeners receive the list alone and not
        // the bean around it.
        RetrofitManager.getInstance().loadOfficialSelections(new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NGetSelectionsBean>() {
            @Override
            public void onResult(NGetSelectionsBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        }).build());
    }

    @Override
    public void loadFeaturedVideos(final OnLoadDataListener<List<NFeaturedVideoBean>> listener) {
        RetrofitManager.getInstance().loadFeaturedVideos(new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NGetFeaturedVideosBean>() {
            @Override
            public void onResult(NGetFeaturedVideosBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        }).build());
    }

    @Override
    public void loadRecommendUsers(final OnLoadDataListener<List<NRecommendUserBean>> listener) {
        // Unlike the other two list loads, recommended users are requested with the current user's
        // token.
        RetrofitManager.getInstance().loadRecommendUsers(MUser.getInstance().getToken(), new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NGetRecommendUsersBean>() {
            @Override
            public void onResult(NGetRecommendUsersBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        }).build());
    }

    @Override
    public void logout(final OnLoadDataListener<NBaseBean> listener) {
        // logout and accountCancellation pass the plain NBaseBean on. This model itself clears
        // nothing locally on success, neither MUser nor anything else.
        RetrofitManager.getInstance().logout(MUser.getInstance().getToken(), new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NBaseBean>() {
            @Override
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }

    @Override
    public void accountCancellation(final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().accountCancellation(MUser.getInstance().getToken(), new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NBaseBean>() {
            @Override
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }
}
