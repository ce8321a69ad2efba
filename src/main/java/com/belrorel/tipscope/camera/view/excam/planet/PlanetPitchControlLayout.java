/*
 * Inflates a vertical pair of keys and turns holding each into a start and stop call on the
 * listener: a press starts pitching in that key's direction, and a release or cancel stops it. The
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
 * The planet mount's pitch keys: the mount tilts while a key is held (up or down) and stops
 * when it is let go.
 */
public class PlanetPitchControlLayout extends LinearLayout {

    public interface OnPitchControlListener {
        void onPitchStart(boolean isDown);

        void onPitchStop();
    }

    private OnPitchControlListener listener;

    public PlanetPitchControlLayout(Context context) {
        this(context, null);
    }

    public PlanetPitchControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_planet_pitch_control, this, true);
        // The up key passes isDown false, the down key true.
        hold(findViewById(R.id.tv_up_layout_planet_pitch_control), false);
        hold(findViewById(R.id.tv_down_layout_planet_pitch_control), true);
    }

    public void setOnPitchControlListener(OnPitchControlListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void hold(View key, final boolean isDown) {
        key.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Returning true for the press is what makes the rest of the gesture reach
                    // this listener. Moves are ignored, so sliding off the key does not stop the
                    // mount; only release or cancel does.
                    v.setPressed(true);
                    if (listener != null) listener.onPitchStart(isDown);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setPressed(false);
                    if (listener != null) listener.onPitchStop();
                    break;
            }
            return true;
        });
    }
}
