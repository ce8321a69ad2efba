/*
 * Starts the crash reporting, analytics, sharing and push SDKs with this app's keys and its
 * current channel. init is the entry point after agreement: it starts crash reporting on the
 * calling thread and, only when isMainProcess finds this process named after the package, runs
 * initUmeng on a new thread, so a call of init in any other process starts crash reporting alone.
 * initUmeng sets up analytics, sharing and push notifications, and once push registration succeeds
 * it stores the first device token and registers the phone vendors' push channels. currentChannel
 * picks the channel name by index from Constant.CHANNELS.
 */
package com.belrorel.tipscope.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.constant.Constant;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * Starts the third-party SDKs. Only the Umeng pre-init runs before the user has agreed to the
 * service agreement; Bugly and Umeng start after it (IApp at launch, StartupAct on agreeing).
 */
public class SDKUtils {
    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    private static final String UMENG_PUSH_SECRET = "YOUR_UMENG_PUSH_SECRET";

    /**
     * Right after the user agrees: Bugly at once, Umeng on a worker thread in the main process.
     */
    public static void init(Context context) {
        Context appContext = context.getApplicationContext();
        initBugly(appContext);
        if (isMainProcess(appContext)) {
            // A new thread on every call, so the caller returns without waiting for initUmeng.
            new Thread(() -> initUmeng(appContext)).start();
        }
    }

    /**
     * Umeng's pre-init, which collects nothing, so it may run before the agreement.
     */
    public static void preInitUmeng(Context context) {
        // The same app key and channel as initUmeng, so the pre-init and the full init describe
        // one app.
        UMConfigure.preInit(context, UMENG_APPKEY, currentChannel());
    }

    public static void initBugly(Context context) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Channel and version are attached to the crash reports; the last argument below is true
        // in builds that IApp does not mark as release.
        strategy.setAppChannel(currentChannel());
        strategy.setAppVersion(DeviceInfoUtils.getAppVersion(context));
        BuglyManager.initBugly(context, strategy, !IApp.isRelease());
    }

    public static void initUmeng(Context context) {
        UMConfigure.init(context, UMENG_APPKEY, currentChannel(), UMConfigure.DEVICE_TYPE_PHONE, UMENG_PUSH_SECRET);
        // SDK logging is on only outside release builds.
        UMConfigure.setLogEnabled(!IApp.isRelease());
        MobclickAgent.setCatchUncaughtExceptions(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMShareAPI.init(context, UMENG_APPKEY);
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://api.weibo.com/oauth2/default.html");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        PushAgent pushAgent = PushAgent.getInstance(context);
        // At most 5 notifications are shown at once.
        pushAgent.setDisplayNotificationNumber(5);
        pushAgent.setNotificationPlaySound(0);
        pushAgent.setNotificationPlayLights(1);
        pushAgent.setNotificationPlayVibrate(1);
        // No-disturb from 23:00 to 07:00, given as start hour, start minute, end hour, end minute.
        pushAgent.setNoDisturbMode(23, 0, 7, 0);
        // The vendor channels are registered only inside onSuccess, so when this registration
        // fails none of them are.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SharePreferenceManager sp = new SharePreferenceManager(context);
                // The first token is kept; PollingService sends it once a user is logged in.
                if (TextUtils.isEmpty(sp.getUmengDeviceToken())) {
                    sp.setUmengDeviceToken(deviceToken);
                }
                BuglyManager.LogD("Umeng Push", "registered: deviceToken ==> " + deviceToken);
                // This register call takes an Application, hence the cast of the application
                // context.
                HuaWeiRegister.register((Application) context.getApplicationContext());
                MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
                OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
                VivoRegister.register(context);
                MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
            }

            @Override
            public void onFailure(String s, String s1) {
                BuglyManager.LogD("Umeng Push", "register failed ==> s:" + s + ",s1:" + s1);
            }
        });
    }

    /**
     * True in the app's main process, whose name is the package name.
     */
    public static boolean isMainProcess(Context context) {
        // Looks for the running process whose pid is this one and compares its name with the
        // package name; other processes of the app carry other names.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null list counts as not main, so init then skips the analytics and push setup.
        if (activityManager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
                if (process.pid == Process.myPid()) {
                    return context.getPackageName().equals(process.processName);
                }
            }
        }
        // No entry with this pid also gives false.
        return false;
    }

    private static String currentChannel() {
        // getCurrentChannel is used as an index; a value outside CHANNELS throws
        // ArrayIndexOutOfBoundsException.
        return Constant.CHANNELS[IApp.getCurrentChannel()];
    }
}
