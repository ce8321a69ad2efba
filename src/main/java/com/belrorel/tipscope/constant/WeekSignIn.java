package com.belrorel.tipscope.constant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;

/**
 * The seven days of the sign-in card. Each day holds the views the card gave it in init while they
 * are attached to a window, and
 * setSignedIn marks the day on them the way tasks are marked: grey once done, orange while open.
 */
public enum WeekSignIn {
    Mon, Tue, Wed, Thu, Fri, Sat, Sun;

    private UI ui;
    private boolean signedIn;

    public void init(final UI ui) {
        this.ui = ui;
        setSignedIn(signedIn);
        ui.ivWeekPoint.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (WeekSignIn.this.ui == null) {
                    WeekSignIn.this.ui = ui;
                    setSignedIn(signedIn);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (WeekSignIn.this.ui == ui) {
                    WeekSignIn.this.ui = null;
                }
            }
        });
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
        if (ui == null) {
            return;
        }
        ui.ivWeekPoint.setImageResource(signedIn ? R.drawable.ic_bg_task_completed : R.drawable.ic_bg_task_not_completed);
        ui.tvWeekPoint.setTextColor(IApp.getResColor(signedIn ? R.color.colorTaskCompleted : R.color.colorTaskNotCompleted));
    }

    /**
     * The views of one day: the item, its point image and text, and the day's name.
     */
    public static class UI {
        private View item;
        private ImageView ivWeekPoint;
        private TextView tvWeekPoint;
        private TextView tvWeek;

        public UI(View item, ImageView ivWeekPoint, TextView tvWeekPoint, TextView tvWeek) {
            this.item = item;
            this.ivWeekPoint = ivWeekPoint;
            this.tvWeekPoint = tvWeekPoint;
            this.tvWeek = tvWeek;
        }
    }
}
