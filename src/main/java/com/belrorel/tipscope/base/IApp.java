/*
 * Application subclass that, at process start, builds process-wide objects (context, Dagger
 * component, cache, Gson, status bar height) and exposes them through static getters, then sets up
 * the database, the saved locale and the crash, analytics and push libraries. The static getters
 * return null or zero until onCreate has run, so nothing should call them earlier. Bugly and Umeng
 * start only once the stored service-agreement flag is set. Umeng starts on a background thread in
 * the main process only. Cockroach crash protection is installed only for release builds below API
 * 30.
 */
package com.belrorel.tipscope.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.belrorel.tipscope.constant.Constant;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.component.DaggerAppComponent;
import com.belrorel.tipscope.db.DaoSingleton;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.utils.ACache;
import com.belrorel.tipscope.utils.DeviceInfoUtils;
import com.belrorel.tipscope.utils.LanguageUtils;
import com.belrorel.tipscope.utils.SDKUtils;
import com.google.gson.Gson;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.wanjian.cockroach.Cockroach;
import com.wanjian.cockroach.ExceptionHandler;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class IApp extends Application {

    private SharePreferenceManager sp;

    static Context mContext;
    public static Context getAppContext() {
        return mContext;
    }

    static AppComponent appComponent;
    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }

    public static String getResString(final int resId) {
        return getAppResources().getString(resId);
    }

    public static int getResInteger(final int resId) {
        return getAppResources().getInteger(resId);
    }
    public static Drawable getResDrawable(final int resId) {
        return getAppResources().getDrawable(resId);
    }

    public static int getResColor(final int resId) {
        return getAppResources().getColor(resId);
    }

    private static ACache aCache;
    public static ACache getACache() {
        return aCache;
    }

    private static Gson gson;
    public static Gson getGson() {
        return gson;
    }

    private static int statusBarHeight;
    public static int getStatusBarHeight() {
        return statusBarHeight;
    }

    private static boolean isRelease = true;
    public static boolean isRelease() {
        return isRelease;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because the static resource helpers and getCurrentChannel all read
        // mContext.
        mContext = this;
        sp = new SharePreferenceManager(this);
        aCache = ACache.get(mContext);
        gson = new Gson();
        // Measured once here and cached, so getStatusBarHeight afterwards just returns this value.
        statusBarHeight = BaseTool.getStatusBarHeight(mContext);
        //注入注解构造器
        initAppComponent();
        //初始化数据库
        initGreenDAO();
        //更新语言
        languageWork();
        //初始化bugly
        initBuglySDK();
        //facebook
        initFacebook();
        //友盟预初始化
        SDKUtils.preInitUmeng(this);
        //友盟
        initUmengSDK();
        //防闪退
        if (isRelease) {
            // On API 30 and above Cockroach is skipped, and uncaught exceptions reach the normal
            // default handler.
            if (Build.VERSION.SDK_INT < 30) {
                initCrashProtection();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed in attachBaseContext so classes in secondary dex files can
        // load before onCreate runs.
        MultiDex.install(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can reset the resources' locale, so the saved app language is
        // applied again.
        languageWork();
    }

    private void initAppComponent() {
        appComponent = DaggerAppComponent.create();
    }

    private void initGreenDAO() {
        DaoSingleton.getInstance().init(mContext);
    }

    /**
     * 使用Cockroach兜底未捕获异常，出现异常时自行处理.
     */
    private void initCrashProtection() {
        // The platform handler is captured before Cockroach.install replaces it, so the
        // black-screen case below can still hand off to it.
        final Thread.UncaughtExceptionHandler sysExcepHandler = Thread.getDefaultUncaughtExceptionHandler();
        Cockroach.install(this, new ExceptionHandler() {
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                // Only Exception subclasses are reported to Bugly; Errors such as OutOfMemoryError
                // are swallowed without a report.
                if (throwable instanceof Exception) {
                    BuglyManager.postException((Exception) throwable);
                }
            }
            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();
            }
            @Override
            protected void onEnterSafeMode() {
            }
            @Override
            protected void onMayBeBlackScreen(Throwable throwable) {
                // 黑屏时交由系统默认异常处理器处理
                Thread thread = Looper.getMainLooper().getThread();
                // A synthetic exception on the main thread is passed to the saved system handler,
                // so the platform's normal crash handling runs instead of leaving a blank UI.
                sysExcepHandler.uncaughtException(thread, new RuntimeException("black screen"));
            }
        });
    }

    private void initFacebook() {
    }

    //Bugly初始化
    private void initBuglySDK() {
        SharePreferenceManager s = new SharePreferenceManager(this);
        // Without the user's agreement Bugly is not started for this launch; the flag is read
        // again on the next onCreate.
        if(s.isServiceAgreementAgreed()){
            SDKUtils.initBugly(getAppContext());
        }
    }

    //友盟初始化
    private void initUmengSDK() {
        SharePreferenceManager s = new SharePreferenceManager(this);
        if(s.isServiceAgreementAgreed()){
            // The process check stops Umeng from starting again in every extra process the app
            // spawns.
            if (SDKUtils.isMainProcess(this)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SDKUtils.initUmeng(getApplicationContext());
                    }
                }).start();
            }
        }
    }

    private void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mContext);
        // Uses the channel index from getCurrentChannel, which falls back to 0, so the array
        // lookup stays in range.
        strategy.setAppChannel(Constant.CHANNELS[getCurrentChannel()]);
        strategy.setAppVersion(DeviceInfoUtils.getAppVersion(mContext));
        BuglyManager.initBugly(getApplicationContext(), strategy, !isRelease);
    }

    private void initUmeng() {
        UMConfigure.init(this,"YOUR_UMENG_APPKEY",Constant.CHANNELS[getCurrentChannel()],UMConfigure.DEVICE_TYPE_PHONE,"YOUR_UMENG_PUSH_SECRET");
        UMConfigure.setLogEnabled(!isRelease);
        MobclickAgent.setCatchUncaughtExceptions(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMShareAPI.init(this, "YOUR_UMENG_APPKEY");
        {
            //第三方平台appid
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
            PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://api.weibo.com/oauth2/default.html");
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        }
        PushAgent mPushAgent = PushAgent.getInstance(this);
        //设置消息通知显示条数
        mPushAgent.setDisplayNotificationNumber(5);
        mPushAgent.setNotificationPlaySound(0);
        mPushAgent.setNotificationPlayLights(1);
        mPushAgent.setNotificationPlayVibrate(1);
        // Quiet period from 23:00 to 07:00, given as start hour, start minute, end hour, end
        // minute.
        mPushAgent.setNoDisturbMode(23, 0, 7, 0);
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                if(TextUtils.isEmpty(sp.getUmengDeviceToken())){
                    sp.setUmengDeviceToken(deviceToken);
                }
                BuglyManager.LogD("Umeng Push", "注册成功：deviceToken ==> " + deviceToken);
                //华为推送注册
                HuaWeiRegister.register(IApp.this);
                //小米推送注册
                MiPushRegistar.register(mContext, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
                //OPPO推送注册
                OppoRegister.register(mContext, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
                //VIVO推送注册
                VivoRegister.register(mContext);
                //魅族推送注册
                MeizuRegister.register(mContext, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
            }
            @Override
            public void onFailure(String s, String s1) {
                BuglyManager.LogD("Umeng Push", "注册失败 ==> s:" + s + ",s1:" + s1);
            }
        });
    }

    //更改语言设置
    private void languageWork(){
        // Reads the saved locale and applies it to this context's resources.
        LanguageUtils.updateLocale(this,LanguageUtils.getLocale(this));
    }

    public static int getCurrentChannel(){
        // Reads the channel name stored in the APK and returns its index in Constant.CHANNELS by
        // linear search; for example, a name equal to CHANNELS[2] returns 2. A null, empty or
        // unknown name returns 0, making CHANNELS[0] the default. This needs mContext, so it only
        // works after onCreate.
        final String channel = WalleChannelReader.getChannel(mContext);
        if(!TextUtils.isEmpty(channel)){
            for(int i=0; i<Constant.CHANNELS.length; i++){
                if(Constant.CHANNELS[i].equals(channel)){
                    return i;
                }
            }
        }
        return 0;
    }
}
