// Stand-in for the Cockroach 2.x library, which no registry serves; written from this app's calls.
package com.wanjian.cockroach;

/** What the app does with the exceptions that Cockroach catches. */
public abstract class ExceptionHandler {

    /** An exception that ended a thread other than the main one. */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** An exception thrown on the main looper, caught so that the app keeps running. */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /** The main looper runs under protection from now on (after its first caught exception). */
    protected abstract void onEnterSafeMode();

    /** A main-looper exception thrown while an activity was being started, resumed or stopped: its screen may stay blank. */
    protected abstract void onMayBeBlackScreen(Throwable throwable);
}
