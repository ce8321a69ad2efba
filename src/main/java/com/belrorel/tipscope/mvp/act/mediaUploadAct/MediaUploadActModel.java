/*
 * Implements the upload screen's backend calls. Tag list, tag add, tag remove and photo upload go
 * through the shared Retrofit manager with the current user's token, while video upload is handed
 * to the upload manager singleton. Each Retrofit call wraps the caller's listener in an
 * MvpCallBack, together with a data callback that picks which value reaches onLoadDataSuccess.
 */
package com.belrorel.tipscope.mvp.act.mediaUploadAct;

import com.belrorel.tipscope.manager.ALiUploadManager;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.tag.NTagListBean;
import com.belrorel.tipscope.net.models.upload.NUploadImgBean;

public class MediaUploadActModel implements MediaUploadActContract.Model {

    @Override
    public void loadTagList(OnLoadDataListener<NTagListBean> listener) {
        // The token is read from the user singleton on every call rather than being stored in this
        // model.
        RetrofitManager.getInstance().loadAllTag(MUser.getInstance().getToken(),
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NTagListBean>() {
                    @Override
                    public void onResult(NTagListBean data) {
                        listener.onLoadDataSuccess(data);
                    }
                }).build());
    }

    @Override
    public void addTag(String tag, OnLoadDataListener<String> listener) {
        RetrofitManager.getInstance().addTag(MUser.getInstance().getToken(), tag,
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NBaseBean>() {
                    @Override
                    public void onResult(NBaseBean data) {
                        // The server reply is ignored; the listener gets back the same tag text
                        // that was sent.
                        listener.onLoadDataSuccess(tag);
                    }
                }).build());
    }

    @Override
    public void removeTag(String tagId, OnLoadDataListener<String> listener) {
        RetrofitManager.getInstance().removeTag(MUser.getInstance().getToken(), tagId,
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NBaseBean>() {
                    @Override
                    public void onResult(NBaseBean data) {
                        // Likewise reports the removed tag id rather than anything taken from the
                        // reply.
                        listener.onLoadDataSuccess(tagId);
                    }
                }).build());
    }

    @Override
    public void uploadCommunityPhoto(String imgPath, String title, String tag, OnLoadDataListener<String> listener) {
        RetrofitManager.getInstance().uploadCommunityImg(MUser.getInstance().getToken(),
                imgPath, title, tag,
                new MvpCallBack.Builder<>(new ComResultListener(listener, new ComResultListener.DataCallback<NUploadImgBean>() {
                    @Override
                    public void onResult(NUploadImgBean data) {
                        // Only the uploaded image URL, taken from the nested data object, reaches
                        // the listener.
                        listener.onLoadDataSuccess(data.getData().getUrl());
                    }
                })).build());
    }

    @Override
    public void uploadCommunityVideo(ALiUploadManager.VideoInfo videoInfo, ALiUploadManager.OnCommunityUploadListener listener) {
        // No Retrofit wrapper here: start, progress, success and errors come through the upload
        // manager's listener directly.
        ALiUploadManager.getInstance().uploadCommunityVideo(videoInfo, listener);
    }
}
