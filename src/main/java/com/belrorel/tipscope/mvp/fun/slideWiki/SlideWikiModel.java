/*
 * Performs each slide operation as a single network request through the RetrofitManager singleton.
 * Every request carries the current user's token from the MUser singleton. Each request wraps the
 * caller's listener in an MvpCallBack whose data callback forwards the parsed response to
 * onLoadDataSuccess. Only listSlideWiki reshapes the response, unwrapping it to its inner list.
 */
package com.belrorel.tipscope.mvp.fun.slideWiki;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.slide.NSlideBean;
import com.belrorel.tipscope.net.models.slide.NSlideListBean;
import com.belrorel.tipscope.net.models.slide.NSlideRecognizeBean;
import com.belrorel.tipscope.net.models.slide.NSlideUploadBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiBean;

import java.util.List;

public class SlideWikiModel implements SlideWikiContract.Model {

    @Override
    public void uploadPic(String url, OnLoadDataListener<NSlideUploadBean> listener) {
        RetrofitManager.getInstance().uploadSlidePic(MUser.getInstance().getToken(), url,
                new MvpCallBack.Builder<NSlideUploadBean>(listener, new ComResultListener.DataCallback<NSlideUploadBean>() {

                    @Override
                    public void onResult(NSlideUploadBean data) {
                        listener.onLoadDataSuccess(data);
                    }
                }).build());
    }

    @Override
    public void recognizeUploadedPic(String url, OnLoadDataListener<NSlideRecognizeBean> listener) {
        RetrofitManager.getInstance().recognizeSlideUrl(MUser.getInstance().getToken(), url,
                new MvpCallBack.Builder<NSlideRecognizeBean>(listener, new ComResultListener.DataCallback<NSlideRecognizeBean>() {

                    @Override
                    public void onResult(NSlideRecognizeBean data) {
                        listener.onLoadDataSuccess(data);
                    }
                }).build());
    }

    @Override
    public void loadSlideWiki(String id, OnLoadDataListener<NSlideWikiBean> listener) {
        RetrofitManager.getInstance().loadSlideWiki(MUser.getInstance().getToken(), id,
                new MvpCallBack.Builder<NSlideWikiBean>(listener, new ComResultListener.DataCallback<NSlideWikiBean>() {

                    @Override
                    public void onResult(NSlideWikiBean data) {
                        listener.onLoadDataSuccess(data);
                    }
                }).build());
    }

    @Override
    public void listSlideWiki(String keyword, int page, OnLoadDataListener<List<NSlideBean>> listener) {
        RetrofitManager.getInstance().listSlideWiki(MUser.getInstance().getToken(), keyword, page,
                new MvpCallBack.Builder<NSlideListBean>(listener, new ComResultListener.DataCallback<NSlideListBean>() {

                    @Override
                    public void onResult(NSlideListBean data) {
                        // Only the nested list is passed on, so the listener never sees the outer
                        // NSlideListBean wrapper.
                        listener.onLoadDataSuccess(data.getData().getList());
                    }
                }).build());
    }
}
