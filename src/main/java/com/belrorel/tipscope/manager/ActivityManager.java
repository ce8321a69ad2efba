package com.belrorel.tipscope.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens: each BaseActivity adds itself when created and leaves when
 * destroyed, the newest last.
 */
public class ActivityManager {
    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityManager() {
    }

    private static class SingletonHolder {
        private static final ActivityManager instance = new ActivityManager();
    }

    public static ActivityManager getInstance() {
        return SingletonHolder.instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public boolean contains(Class<? extends Activity> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes every screen above the newest one of the given class, which then shows again.
     * Nothing is closed when no such screen is open.
     */
    public void killAllActivityUntil(Class<? extends Activity> cls) {
        if (!contains(cls)) {
            return;
        }
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass() == cls) {
                break;
            }
            activity.finish();
        }
    }

    /**
     * Closes every screen, which ends the app.
     */
    public void killAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
    }

    /**
     * Recreates every open screen but the given one, so they show changed settings, then calls
     * back.
     */
    public void recreateAllOtherActivity(Activity current, Callback callback) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != current) {
                activity.recreate();
            }
        }
        callback.onComplete();
    }

    public interface Callback {
        void onComplete();
    }
}
