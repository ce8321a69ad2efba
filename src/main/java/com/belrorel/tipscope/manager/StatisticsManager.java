/*
 * Sends device, install and usage statistics to the server through RetrofitManager. It uses
 * SharePreferenceManager to remember what has already been sent and PollingSingleton to record
 * which reports are finished. Every device-keyed request uses a code that getDeviceUniqueCode
 * reads from preferences or, on first use, generates and stores. Success callbacks set the
 * matching PollingSingleton flag, and for the once-only device and OTG reports also the preference
 * flag, so after a failure those two are sent again on a later call. When no device code is
 * available, the device info, open-app and download reports are skipped but their PollingSingleton
 * flags are still set.
 */
package com.belrorel.tipscope.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.models.singleton.PollingSingleton;
import com.belrorel.tipscope.net.CommonCallback;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.utils.DeviceInfoUtils;

public class StatisticsManager {

    /**
     * Module names passed as the module argument of notifyOpenAppModule; notifyOpenApp sends the
     * app value itself.
     */
    public static final String STATISTICS_MODULE_APP = "app";                       //整个APP
    public static final String STATISTICS_MODULE_DEFAULT = "default";               //默认类型
    public static final String STATISTICS_MODULE_MESSAGE = "message";               //消息类型
    public static final String STATISTICS_MODULE_HELP = "help";                     //帮助类型
    public static final String STATISTICS_MODULE_WIFI_CAMERA = "wifi_camera";       //Wifi相机
    public static final String STATISTICS_MODULE_USB_CAMERA = "usb_camera";         //USB相机
    public static final String STATISTICS_MODULE_MOLINK_CAMERA_ = "molink_camera";  //Molink相机
    public static final String STATISTICS_MODULE_ALBUM = "album";                   //相册
    public static final String STATISTICS_MODULE_CAMERA = "camera";                 //单独的拍照
    public static final String STATISTICS_MODULE_COMMUNITY = "community";           //社区
    public static final String STATISTICS_MODULE_TWEET = "tweet";                   //文章
    public static final String STATISTICS_MODULE_FEEDBACK = "feedback";             //反馈
    public static final String STATISTICS_MODULE_PERSONAL_CENTER = "personal_center";   //个人中心
    public static final String STATISTICS_MODULE_PERSONAL_CENTER_VISITOR = "personal_center_visitor";   //个人中心（访客）
    public static final String STATISTICS_MODULE_EVENT_SKIN = "event_skin";           //滑动皮肤
    public static final String STATISTICS_MODULE_EVENT_SLIDE = "event_slide";         //左右滑动
    public static final String STATISTICS_MODULE_SHARE_TWEET_CIRCLE = "share_tweet_circle";     //分享资讯到朋友圈
    public static final String STATISTICS_MODULE_SHARE_TWEET_WECHAT = "share_tweet_wechat";     //分享资讯到微信
    public static final String STATISTICS_MODULE_SHARE_TWEET_QZONE = "share_tweet_qzone";       //分享资讯到QQ空间
    public static final String STATISTICS_MODULE_SHARE_TWEET_WEIBO = "share_tweet_weibo";       //分享资讯到微博
    public static final String STATISTICS_MODULE_SHARE_TWEET_QQ = "share_tweet_qq";             //分享资讯到QQ
    public static final String STATISTICS_MODULE_SHARE_COMMUNITY_CIRCLE = "share_community_circle";     //分享社区到朋友圈
    public static final String STATISTICS_MODULE_SHARE_COMMUNITY_WECHAT = "share_community_wechat";     //分享社区到微信
    public static final String STATISTICS_MODULE_SHARE_COMMUNITY_QZONE = "share_community_qzone";       //分享社区到QQ空间
    public static final String STATISTICS_MODULE_SHARE_COMMUNITY_WEIBO = "share_community_weibo";       //分享社区到微博
    public static final String STATISTICS_MODULE_SHARE_COMMUNITY_QQ = "share_community_qq";             //分享社区到QQ

    /**
     * Used as the context for the preferences and for every CommonCallback builder.
     */
    private Activity activity;
    private SharePreferenceManager sp;
    /**
     * Read once in the constructor, then compared with the stored last version in
     * notifyDownloadApp and sent with the download report.
     */
    private String currentVersionName;

    public StatisticsManager(Activity activity) {
        this.activity = activity;
        sp = new SharePreferenceManager(activity);
        currentVersionName = DeviceInfoUtils.getAppVersion(activity);
    }

    /**
     * 保存手机的品牌，型号，安卓版本号，设备唯一标识。
     */
    public void saveDeviceInfo() {
        // Called before the saved check, so even when the report is skipped this still generates
        // and stores the device code if none exists yet.
        String deviceUniqueCode = getDeviceUniqueCode();
        // Already reported on an earlier run: mark the flag and send nothing.
        if (sp.isDeviceInfoSaved()) {
            PollingSingleton.getInstance().setSavedDeviceInfoToTrue();
            sp.setIsDeviceInfoSaved(true);
            return;
        }
        // An empty code means no device identity could be obtained; the request is skipped and the
        // flag set anyway so the report counts as finished.
        if (!TextUtils.isEmpty(deviceUniqueCode)) {
            RetrofitManager.getInstance().saveDeviceInfo(
                    deviceUniqueCode,
                    DeviceInfoUtils.getDeviceBrand(),
                    DeviceInfoUtils.getDeviceModel(),
                    DeviceInfoUtils.getDeviceAndroidVersion(),
                    new CommonCallback.Builder<NBaseBean>(activity, new CommonCallback.Builder.OnResultListener<NBaseBean>() {
                        @Override
                        public void onSuccess(NBaseBean nBaseBean) {
                            // Only success persists the saved flag, so after a failure the next
                            // call sends the device info again.
                            PollingSingleton.getInstance().setSavedDeviceInfoToTrue();
                            sp.setIsDeviceInfoSaved(true);
                            BuglyManager.LogD("save device info success", "message : " + nBaseBean.getMessage());
                        }

                        @Override
                        public void onFail(String message) {
                            BuglyManager.LogD("save device info fail", message);
                        }
                    }).isShowLoading(false).isDismissLoading(false).build());
        } else {
            PollingSingleton.getInstance().setSavedDeviceInfoToTrue();
        }
    }

    /**
     * 打开app统计
     */
    public void notifyOpenApp() {
        String deviceUniqueCode = getDeviceUniqueCode();
        if (!TextUtils.isEmpty(deviceUniqueCode)) {
            // Reports an app opening as the app module together with the current user id; unlike
            // notifyOpenAppModule, this also sets the open-app flag on success.
            RetrofitManager.getInstance().notifyOpenAppModule(
                    deviceUniqueCode,
                    STATISTICS_MODULE_APP,
                    MUser.getInstance().getId(),
                    new CommonCallback.Builder<NBaseBean>(activity, new CommonCallback.Builder.OnResultListener<NBaseBean>() {
                        @Override
                        public void onSuccess(NBaseBean nBaseBean) {
                            PollingSingleton.getInstance().setNotifiedOpenAppToTrue();
                            BuglyManager.LogD("notify open app success", "message : " + nBaseBean.getMessage());
                        }

                        @Override
                        public void onFail(String message) {
                            BuglyManager.LogD("notify open app fail", message);
                        }
                    }).isShowLoading(false).isDismissLoading(false).build());
        } else {
            // No device code: mark open-app as notified without sending anything.
            PollingSingleton.getInstance().setNotifiedOpenAppToTrue();
        }
    }

    /**
     * 打开app前逻辑判断，判断是否需要打开download统计
     */
    public void notifyDownloadApp() {
        // An empty stored version means a first launch: the current version is stored and the
        // report sent with isUpdate false. A different stored version means an upgrade, e.g.
        // stored 1.2 and current 1.3 stores 1.3 and sends isUpdate true. An equal version only
        // sets the download flag.
        String lastVersionName = sp.getLastVersionName();
        if (!TextUtils.isEmpty(lastVersionName)) {
            if (!lastVersionName.equals(currentVersionName)) {
                // The new version is written before the request, so a later call with the same
                // version takes the equal branch and only sets the flag, whatever the outcome of
                // this request.
                sp.setLastVersionName(currentVersionName);
                notifyDownloadAppNetwork(true);
            } else {
                PollingSingleton.getInstance().setNotifiedDownloadToTrue();
            }
        } else {
            sp.setLastVersionName(currentVersionName);
            notifyDownloadAppNetwork(false);
        }
    }

    /**
     * 打开模块统计
     */
    public void notifyOpenAppModule(String module) {
        // Fire-and-forget module report: no flag is set on either outcome, and nothing is sent
        // without a device code. The second getDeviceUniqueCode call returns the value the first
        // one stored.
        if (!TextUtils.isEmpty(getDeviceUniqueCode())) {
            RetrofitManager.getInstance().notifyOpenAppModule(
                    getDeviceUniqueCode(),
                    module,
                    MUser.getInstance().getId(),
                    new CommonCallback.Builder<NBaseBean>(activity, new CommonCallback.Builder.OnResultListener<NBaseBean>() {
                        @Override
                        public void onSuccess(NBaseBean nBaseBean) {
                            BuglyManager.LogD("notify open module success", "message : " + nBaseBean.getMessage());
                        }

                        @Override
                        public void onFail(String message) {
                            // The module name is logged so failed reports for different modules
                            // can be told apart.
                            BuglyManager.LogD("notify open module fail", "module : " + module + " , error : " + message);
                        }
                    }).isShowLoading(false).isDismissLoading(false).build());
        }
    }

    /**
     * 保存手机otg信息
     */
    public void saveDeviceOtgInfo(boolean isOtgConnected) {
        // Same once-only pattern as saveDeviceInfo, but keyed only by brand, model and the
        // caller's OTG state, so no device code is needed. Only the OTG state passed on the first
        // successful call is ever sent; later calls return here.
        if (sp.isDeviceOtgInfoSaved()) {
            PollingSingleton.getInstance().setSavedDeviceOtgInfoToTrue();
            sp.setIsDeviceOtgInfoSaved(true);
            return;
        }
        RetrofitManager.getInstance().saveDeviceOtgInfo(
                DeviceInfoUtils.getDeviceBrand(),
                DeviceInfoUtils.getDeviceModel(),
                isOtgConnected,
                new CommonCallback.Builder<NBaseBean>(activity, new CommonCallback.Builder.OnResultListener<NBaseBean>() {
                    @Override
                    public void onSuccess(NBaseBean nBaseBean) {
                        PollingSingleton.getInstance().setSavedDeviceOtgInfoToTrue();
                        sp.setIsDeviceOtgInfoSaved(true);
                        BuglyManager.LogD("save device otg info success", "message : " + nBaseBean.getMessage());
                    }

                    @Override
                    public void onFail(String message) {
                        BuglyManager.LogD("save device otg info fail", message);
                    }
                }).isShowLoading(false).isDismissLoading(false).build());
    }

    /**
     * Sends the download report with the current version and channel; the numeric flag is 0 for an
     * upgrade and 1 for a first install. Success or a missing device code sets the download flag,
     * while a failure leaves it unset.
     */
    private void notifyDownloadAppNetwork(boolean isUpdate) {
        String deviceUniqueCode = getDeviceUniqueCode();
        if (!TextUtils.isEmpty(deviceUniqueCode)) {
            RetrofitManager.getInstance().notifyDownloadApp(
                    deviceUniqueCode,
                    currentVersionName,
                    IApp.getCurrentChannel(),
                    isUpdate ? 0 : 1,
                    new CommonCallback.Builder<NBaseBean>(activity, new CommonCallback.Builder.OnResultListener<NBaseBean>() {
                        @Override
                        public void onSuccess(NBaseBean nBaseBean) {
                            PollingSingleton.getInstance().setNotifiedDownloadToTrue();
                            BuglyManager.LogD("notify download app success", "message : " + nBaseBean.getMessage());
                        }

                        @Override
                        public void onFail(String message) {
                            BuglyManager.LogD("notify download app fail", message);
                        }
                    }).isShowLoading(false).isDismissLoading(false).build());
        } else {
            PollingSingleton.getInstance().setNotifiedDownloadToTrue();
        }
    }

    /**
     * Returns the stored device code, generating and storing one when the stored value is null or
     * empty. If generation also yields an empty value, that value is stored and returned, and the
     * next call tries to generate again.
     */
    public String getDeviceUniqueCode() {
        String deviceUniqueCode = sp.getDeviceUniqueCode();
        if (TextUtils.isEmpty(deviceUniqueCode)) {
            deviceUniqueCode = DeviceInfoUtils.getUniqueDeviceId();
            sp.setDeviceUniqueCode(deviceUniqueCode);
        }
        return deviceUniqueCode;
    }
}
