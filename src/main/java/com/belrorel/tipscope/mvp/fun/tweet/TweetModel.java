/*
 * Sends tweet list, detail and comment requests through the shared RetrofitManager with the
 * current user's token from MUser. Each method builds an MvpCallBack from the caller's listener
 * plus a result callback. List responses are unwrapped to their inner list, while detail responses
 * are delivered as the whole bean. No method here filters, tags or checks the data for emptiness.
 */
package com.belrorel.tipscope.mvp.fun.tweet;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.comment.NCommentDetailBean;
import com.belrorel.tipscope.net.models.tweet.NTweetBean;
import com.belrorel.tipscope.net.models.tweet.NTweetCommentBean;
import com.belrorel.tipscope.net.models.tweet.NTweetCommentListBean;
import com.belrorel.tipscope.net.models.tweet.NTweetDetailBean;
import com.belrorel.tipscope.net.models.tweet.NTweetListBean;

import java.util.List;

public class TweetModel implements TweetContract.Model {

    @Override
    public void listTweet(String keyword, final OnLoadDataListener<List<NTweetBean>> listener) {
        // The keyword is forwarded as given: empty until the presenter sets one.
        RetrofitManager.getInstance().listTweets(
                MUser.getInstance().getToken(),
                keyword,
                new MvpCallBack.Builder<NTweetListBean>(listener,
                        new ComResultListener.DataCallback<NTweetListBean>() {
                            @Override
                            public void onResult(NTweetListBean bean) {
                                // Unwraps the response to bean.getData().getList(), so the caller
                                // gets only the tweets, not the response envelope.
                                listener.onLoadDataSuccess(bean.getData().getList());
                            }
                        }).build()
        );
    }

    @Override
    public void loadTweetDetail(String tweetId, final OnLoadDataListener<NTweetDetailBean> listener) {
        RetrofitManager.getInstance().loadTweetDetail(
                MUser.getInstance().getToken(),
                tweetId,
                new MvpCallBack.Builder<NTweetDetailBean>(listener,
                        new ComResultListener.DataCallback<NTweetDetailBean>() {
                            @Override
                            public void onResult(NTweetDetailBean bean) {
                                // The detail bean reaches the listener unchanged.
                                listener.onLoadDataSuccess(bean);
                            }
                        }).build()
        );
    }

    @Override
    public void listTweetComment(String tweetId, final OnLoadDataListener<List<NTweetCommentBean>> listener) {
        RetrofitManager.getInstance().listTweetComments(
                MUser.getInstance().getToken(),
                tweetId,
                new MvpCallBack.Builder<NTweetCommentListBean>(listener,
                        new ComResultListener.DataCallback<NTweetCommentListBean>() {
                            @Override
                            public void onResult(NTweetCommentListBean bean) {
                                // Unwraps the response the same way listTweet does, so only the
                                // comment list inside it reaches the listener.
                                listener.onLoadDataSuccess(bean.getData().getList());
                            }
                        }).build()
        );
    }

    /**
     * The tweetId argument is forwarded as the id for loadTweetCommentDetail, and the whole
     * NCommentDetailBean is delivered.
     */
    @Override
    public void loadTweetCommentDetail(String tweetId, final OnLoadDataListener<NCommentDetailBean> listener) {
        RetrofitManager.getInstance().loadTweetCommentDetail(
                MUser.getInstance().getToken(),
                tweetId,
                new MvpCallBack.Builder<NCommentDetailBean>(listener,
                        new ComResultListener.DataCallback<NCommentDetailBean>() {
                            @Override
                            public void onResult(NCommentDetailBean bean) {
                                listener.onLoadDataSuccess(bean);
                            }
                        }).build()
        );
    }

}
