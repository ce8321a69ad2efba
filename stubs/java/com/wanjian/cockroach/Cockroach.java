// Stand-in for the Cockroach 2.x library, which no registry serves; written from this app's calls.
package com.wanjian.cockroach;

import android.content.Context;
import android.os.Looper;

/**
 * Keeps the app alive after an exception on the main looper. It becomes the default uncaught
 * exception handler: an exception that ends another thread goes to onUncaughtExceptionHappened;
 * one that escapes the main looper is handed to onBandageExceptionHappened (and to
 * onMayBeBlackScreen when it came from an activity's lifecycle), and the main thread then goes on
 * looping, catching every later exception the same way.
 */
public final class Cockroach {

    private static ExceptionHandler exceptionHandler;
    private static boolean safeMode;

    private Cockroach() {
    }

    public static synchronized void install(Context context, ExceptionHandler handler) {
        exceptionHandler = handler;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (thread == Looper.getMainLooper().getThread()) {
                onMainLooperException(throwable);
                loopSafely();
            } else {
                exceptionHandler.onUncaughtExceptionHappened(thread, throwable);
            }
        });
    }

    /** Runs the main looper again on the dying main thread, for as long as the app lives. */
    private static void loopSafely() {
        if (!safeMode) {
            safeMode = true;
            exceptionHandler.onEnterSafeMode();
        }
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable throwable) {
                onMainLooperException(throwable);
            }
        }
    }

    private static void onMainLooperException(Throwable throwable) {
        exceptionHandler.onBandageExceptionHappened(throwable);
        if (isActivityLifecycle(throwable)) {
            exceptionHandler.onMayBeBlackScreen(throwable);
        }
    }

    /** Whether the exception went through the framework's starting, resuming, pausing or stopping of an activity. */
    private static boolean isActivityLifecycle(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                String method = element.getMethodName();
                if (element.getClassName().equals("android.app.ActivityThread")
                        && (method.startsWith("handle") || method.startsWith("perform"))
                        && method.contains("Activity")) {
                    return true;
                }
            }
        }
        return false;
    }
}
