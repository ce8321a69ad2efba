package com.belrorel.tipscope.manager;

import android.app.Activity;
import android.content.Context;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Crash reporting and logs through Bugly. The static calls serve the whole app; an instance logs
 * under its screen's class name and sets the reported user.
 */
public class BuglyManager {
    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    private final Activity activity;

    public BuglyManager(Activity activity) {
        this.activity = activity;
    }

    public static void initBugly(Context context, CrashReport.UserStrategy strategy, boolean isDebug) {
        CrashReport.initCrashReport(context, BUGLY_APP_ID, isDebug, strategy);
    }

    public static void LogD(String tag, String message) {
        BuglyLog.d(tag, message);
    }

    public static void LogI(String tag, String message) {
        BuglyLog.i(tag, message);
    }

    public static void postException(Exception e) {
        CrashReport.postCatchedException(e);
    }

    /**
     * Logs under the screen's class name.
     */
    public void LogD(String message) {
        LogD(activity.getClass().getSimpleName(), message);
    }

    /**
     * Crash reports from now on carry this user.
     */
    public void initUserData(String userId, String token) {
        CrashReport.setUserId(activity, userId);
        CrashReport.putUserData(activity, "token", token);
    }
}
