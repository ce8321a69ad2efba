package com.belrorel.tipscope.manager;

import android.app.Activity;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares the web page of a work or a tweet to a social platform through Umeng. While the share
 * runs the loading dialog shows; the listener hears the start, then done, then success, error or
 * cancel.
 */
public class ShareManager {
    /** The public web pages of works and tweets. */
    private static final String URL_SHARE_WORK = "https://www.app-vendor.example/share/work?id=%s&type=%d";
    private static final String URL_SHARE_TWEET = "https://www.app-vendor.example/share/tweet?id=%s";

    private final Activity activity;

    public ShareManager(Activity activity) {
        this.activity = activity;
    }

    public enum SharePlatform {
        WeChat(SHARE_MEDIA.WEIXIN, "share_wechat"),
        WeChatCircle(SHARE_MEDIA.WEIXIN_CIRCLE, "share_wechat_circle"),
        Weibo(SHARE_MEDIA.SINA, "share_weibo"),
        Qq(SHARE_MEDIA.QQ, "share_qq"),
        Qzone(SHARE_MEDIA.QZONE, "share_qzone");

        private final SHARE_MEDIA media;
        private final String statisticsName;

        SharePlatform(SHARE_MEDIA media, String statisticsName) {
            this.media = media;
            this.statisticsName = statisticsName;
        }
    }

    /**
     * contentType 0 is a photo work, 1 a video work.
     */
    public void shareWork(String contentId, int contentType, String title, SharePlatform platform, OnShareListener listener) {
        share(String.format(URL_SHARE_WORK, contentId, contentType), title, platform, listener);
    }

    public void shareTweet(String tweetId, String title, SharePlatform platform, OnShareListener listener) {
        share(String.format(URL_SHARE_TWEET, tweetId), title, platform, listener);
    }

    private void share(String url, String title, SharePlatform platform, OnShareListener listener) {
        ShareResult result = new ShareResult(platform);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_sharing));
        new ShareAction(activity)
                .setPlatform(platform.media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                        listener.onShareStart(result);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        listener.onShareDone(result);
                        listener.onShareSuccess(result);
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable throwable) {
                        listener.onShareDone(result);
                        listener.onShareError(IApp.getResString(R.string.text_share_fail), result);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        listener.onShareDone(result);
                        listener.onShareCancel(result);
                    }
                })
                .share();
    }

    public interface OnShareListener {
        void onShareStart(ShareResult result);

        void onShareDone(ShareResult result);

        void onShareSuccess(ShareResult result);

        void onShareError(String error, ShareResult result);

        void onShareCancel(ShareResult result);
    }

    /**
     * What a screen shows and records of one share.
     */
    public static class ShareResult {
        private final SharePlatform platform;

        ShareResult(SharePlatform platform) {
            this.platform = platform;
        }

        /**
         * The module name the share is counted under in the statistics, e.g. "share_wechat".
         */
        public String getShareStatisticsName() {
            return platform.statisticsName;
        }

        public String getShareSuccessText() {
            return IApp.getResString(R.string.text_share_success);
        }

        public String getShareCancelText() {
            return IApp.getResString(R.string.text_share_cancel);
        }
    }
}
