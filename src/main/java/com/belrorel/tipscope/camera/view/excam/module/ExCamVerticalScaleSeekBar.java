/*
 * A vertical ExCamSeekBar running from 0 at the bottom to 100 at the top, measured by default 40
 * dp wide and 160 dp tall. It passes progress and tracking events to one listener typed to this
 * class, handing the bar itself to each callback.
 */
package com.belrorel.tipscope.camera.view.excam.module;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The upright slider of the landscape focus, white balance and exposure panels.
 */
public class ExCamVerticalScaleSeekBar extends ExCamSeekBar {

    /**
     * isTouched receives the base class's fromUser flag: true for a touch, false for setProgress.
     * A drag calls onStartTrackingTouch first and onStopTrackingTouch last.
     */
    public interface OnVerticalScaleSeekBarListener {
        void onProgressChanged(ExCamVerticalScaleSeekBar seekBar, int progress, boolean isTouched);

        void onStartTrackingTouch(ExCamVerticalScaleSeekBar seekBar);

        void onStopTrackingTouch(ExCamVerticalScaleSeekBar seekBar);
    }

    private OnVerticalScaleSeekBarListener listener;

    public ExCamVerticalScaleSeekBar(Context context) {
        super(context);
    }

    public ExCamVerticalScaleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamVerticalScaleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnVerticalScaleSeekBarListener(OnVerticalScaleSeekBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isVertical() {
        return true;
    }

    @Override
    protected void dispatchProgressChanged(int progress, boolean fromUser) {
        // With no listener set, the event is dropped and not kept for later.
        if (listener != null) listener.onProgressChanged(this, progress, fromUser);
    }

    @Override
    protected void dispatchStartTrackingTouch() {
        if (listener != null) listener.onStartTrackingTouch(this);
    }

    @Override
    protected void dispatchStopTrackingTouch() {
        if (listener != null) listener.onStopTrackingTouch(this);
    }
}
