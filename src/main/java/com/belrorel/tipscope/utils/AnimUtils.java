package com.belrorel.tipscope.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

/**
 * Small view animations of the app's screens.
 */
public class AnimUtils {

    /**
     * Shows the view and fades it in.
     */
    public static void addFadeInAnim(Context context, View view, long duration) {
        view.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Fades the view out; at the end it is invisible, so it no longer takes clicks.
     */
    public static void addFadeOutAnim(Context context, View view, long duration) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    /**
     * A short bounce of a bottom tab icon: it grows a little and returns.
     */
    public static void addMainPageItemAnim(View view) {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(150);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * Turns the view half a turn, from 0 to 180 degrees, and keeps it there.
     */
    public static void addRotate180Anim_1(Context context, View view, long duration) {
        addRotateAnim(view, 0f, 180f, duration);
    }

    /**
     * Turns the view back, from 180 to 0 degrees.
     */
    public static void addRotate180Anim_2(Context context, View view, long duration) {
        addRotateAnim(view, 180f, 0f, duration);
    }

    private static void addRotateAnim(View view, float from, float to, long duration) {
        RotateAnimation animation = new RotateAnimation(from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
