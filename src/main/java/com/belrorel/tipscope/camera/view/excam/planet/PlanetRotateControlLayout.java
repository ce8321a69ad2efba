/*
 * Inflates a horizontal pair of keys and turns holding each into a start and stop call on the
 * listener: a press starts rotating in that key's direction, and a release or cancel stops it. The
 * keys' own touch handling is replaced, so they raise no click events, and the pressed look is set
 * by hand. Both keys share one listener, and the stop call does not say which key ended.
 */
package com.belrorel.tipscope.camera.view.excam.planet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.belrorel.tipscope.R;

/**
 * The planet mount's rotate keys: the mount turns while a key is held (left anticlockwise, right
 * clockwise) and stops when it is let go.
 */
public class PlanetRotateControlLayout extends LinearLayout {

    public interface OnRotateControlListener {
        void onRotateStart(boolean isClockwise);

        void onRotateStop();
    }

    private OnRotateControlListener listener;

    public PlanetRotateControlLayout(Context context) {
        this(context, null);
    }

    public PlanetRotateControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_planet_rotate_control, this, true);
        // The anticlockwise key passes false and the clockwise key true.
        hold(findViewById(R.id.tv_anticlockwise_layout_planet_rotate_control), false);
        hold(findViewById(R.id.tv_clockwise_layout_planet_rotate_control), true);
    }

    public void setOnRotateControlListener(OnRotateControlListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void hold(View key, final boolean isClockwise) {
        key.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Returning true for the press is what makes the rest of the gesture reach
                    // this listener. Moves are ignored, so sliding a finger off the key keeps the
                    // mount turning until release or cancel.
                    v.setPressed(true);
                    if (listener != null) listener.onRotateStart(isClockwise);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setPressed(false);
                    if (listener != null) listener.onRotateStop();
                    break;
            }
            return true;
        });
    }
}
