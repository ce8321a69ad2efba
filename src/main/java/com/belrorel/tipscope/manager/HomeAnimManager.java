/*
 * Cycles a set of home-screen views so one is shown at a time, driven by a java.util.Timer that
 * fires 10 ms after go() and then every 8000 ms. Views are registered with put() before go(). Each
 * tick grows the current view to 1.5 times its size over 4 seconds, then fades it out while the
 * next view fades in over 2 seconds. The position counter wraps after index 2, so only the first
 * three registered views take part, and at least three must be added.
 */
package com.belrorel.tipscope.manager;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description 首页动画管理类
 */
public class HomeAnimManager {

    /**
     * Created on the first getInstance call. The timer, task, view list and counter are therefore
     * shared by every caller.
     */
    private static HomeAnimManager mInstance;

    private HomeAnimManager() {
    }

    public static HomeAnimManager getInstance() {
        if (mInstance == null) {
            mInstance = new HomeAnimManager();
        }
        return mInstance;
    }

    private AlphaAnimation mShowActionAlpha = new AlphaAnimation(0.0f, 1.0f);
    /**
     * Scales from 1.0 to 1.0, so in the show set only the alpha fade has a visible effect.
     */
    private ScaleAnimation mShowActionScale = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Grows both axes from 1.0 to 1.5 around the view's centre, since RELATIVE_TO_SELF 0.5 is the
     * midpoint.
     */
    private ScaleAnimation mHideActionScale = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    private AlphaAnimation mHiddenAction = new AlphaAnimation(1.0f, 0.0f);
    private List<View> mViews = new ArrayList<>();

    public HomeAnimManager put(View v) {
        mViews.add(v);
        return this;
    }

    public void go() {
        // A TimerTask can be scheduled only once, so a second go() on the same instance throws
        // IllegalStateException.
        mTimer.schedule(mTimerTask, 10, 8000);
    }

    private int mCurPostion = 0;
    private Timer mTimer = new Timer();
    private TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {

            final AnimationSet animationSetHide = new AnimationSet(true);
            final AnimationSet animationSetShow = new AnimationSet(true);
            // Example: with mCurPostion 2, cur is view 2, the counter becomes 3 and wraps to 0, so
            // next is view 0.
            final View cur = mViews.get(mCurPostion);
            mCurPostion++;
            if (mCurPostion >= 3) {
                mCurPostion = 0;
            }
            final View next = mViews.get(mCurPostion);

            mShowActionAlpha.setDuration(2000);
            mShowActionScale.setDuration(2000);
            mHideActionScale.setDuration(4000);
            mHiddenAction.setDuration(4000);
            // The listener is replaced on every tick. Its end callback chains cur's fade-out and
            // next's fade-in after the 4-second grow.
            mHideActionScale.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    cur.startAnimation(mHiddenAction);
                    animationSetShow.addAnimation(mShowActionAlpha);
                    animationSetShow.addAnimation(mShowActionScale);
                    next.startAnimation(animationSetShow);
                    cur.post(new Runnable() {
                        @Override
                        public void run() {
                            cur.setVisibility(View.GONE);
                        }
                    });
                    next.post(new Runnable() {
                        @Override
                        public void run() {
                            next.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // run executes on the Timer thread, so starting the animation and hiding the view are
            // posted to cur's message queue.
            cur.post(new Runnable() {
                @Override
                public void run() {
                    animationSetHide.addAnimation(mHideActionScale);
                    cur.startAnimation(animationSetHide);
                    cur.setVisibility(View.GONE);
                }
            });
        }
    };
}
