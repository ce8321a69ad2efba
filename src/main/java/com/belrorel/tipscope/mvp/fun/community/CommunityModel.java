/*
 * Wraps the community calls of RetrofitManager for the presenter. Each method passes its arguments
 * and a callback built from the listener. The three work lists and the comment list hand the
 * listener only the list inside the bean's data, while the photo, video and comment detail calls
 * hand over the bean itself. The class keeps no state, so calls may overlap and each answer goes
 * to its own listener.
 */
package com.belrorel.tipscope.mvp.fun.community;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.comment.NCommentDetailBean;
import com.belrorel.tipscope.net.models.community.NPhotoDetailBean;
import com.belrorel.tipscope.net.models.community.NVideoDetailBean;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.community.NWorkCommentBean;
import com.belrorel.tipscope.net.models.community.NWorkCommentListBean;
import com.belrorel.tipscope.net.models.community.NWorkListBean;

import java.util.List;

/**
 * Every request sends the token MUser holds at call time; the lists reach the listener unwrapped.
 */
public class CommunityModel implements CommunityContract.Model {

    /**
     * The listener goes into the builder and is also called from onResult. Only the success path
     * is written here, so whatever else the listener receives comes from the callback MvpCallBack
     * builds.
     */
    @Override
    public void listWork(String keyword, int page, final OnLoadDataListener<List<NWorkBean>> listener) {
        RetrofitManager.getInstance().listCommunityWork(MUser.getInstance().getToken(), keyword, page, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NWorkListBean>() {
            @Override
            public void onResult(NWorkListBean bean) {
                // Only the list inside getData() reaches the listener; anything else the bean
                // carries stays here, and an empty page arrives as an empty success.
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        }).build());
    }

    /**
     * Same request shape as listWork, sent through the follower call; keyword and page go through
     * unchanged.
     */
    @Override
    public void listWorkFollower(String keyword, int page, final OnLoadDataListener<List<NWorkBean>> listener) {
        RetrofitManager.getInstance().listCommunityWorkFollower(MUser.getInstance().getToken(), keyword, page, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NWorkListBean>() {
            @Override
            public void onResult(NWorkListBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        }).build());
    }

    /**
     * Same again for the selection list; the three list methods differ only in the RetrofitManager
     * call they make.
     */
    @Override
    public void listWorkSelection(String keyword, int page, final OnLoadDataListener<List<NWorkBean>> listener) {
        RetrofitManager.getInstance().listCommunityWorkSelection(MUser.getInstance().getToken(), keyword, page, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NWorkListBean>() {
            @Override
            public void onResult(NWorkListBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        }).build());
    }

    /**
     * The detail bean goes to the listener whole, unlike the lists.
     */
    @Override
    public void loadWorkDetailPhoto(String contentId, final OnLoadDataListener<NPhotoDetailBean> listener) {
        RetrofitManager.getInstance().loadCommunityWorkDetailPhoto(MUser.getInstance().getToken(), contentId, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NPhotoDetailBean>() {
            @Override
            public void onResult(NPhotoDetailBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }

    @Override
    public void loadWorkDetailVideo(String contentId, final OnLoadDataListener<NVideoDetailBean> listener) {
        RetrofitManager.getInstance().loadCommunityWorkDetailVideo(MUser.getInstance().getToken(), contentId, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NVideoDetailBean>() {
            @Override
            public void onResult(NVideoDetailBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }

    /**
     * contentType travels with contentId unchanged; the listener gets the comment list out of the
     * data of NWorkCommentListBean.
     */
    @Override
    public void listWorkComment(String contentId, int contentType, final OnLoadDataListener<List<NWorkCommentBean>> listener) {
        RetrofitManager.getInstance().listCommunityWorkComment(MUser.getInstance().getToken(), contentId, contentType, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NWorkCommentListBean>() {
            @Override
            public void onResult(NWorkCommentListBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        }).build());
    }

    /**
     * Keyed by the comment's id, not the work's; the bean is passed on whole.
     */
    @Override
    public void loadWorkCommentDetail(String commentId, final OnLoadDataListener<NCommentDetailBean> listener) {
        RetrofitManager.getInstance().loadCommunityWorkCommentDetail(MUser.getInstance().getToken(), commentId, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NCommentDetailBean>() {
            @Override
            public void onResult(NCommentDetailBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        }).build());
    }
}
