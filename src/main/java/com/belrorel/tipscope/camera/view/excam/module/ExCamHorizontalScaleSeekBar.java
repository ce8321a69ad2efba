/*
 * A horizontal ExCamSeekBar that passes its progress and touch-tracking events to one listener
 * typed to this class. The base class does all drawing and touch handling and calls the three
 * dispatch hooks. Each hook hands this bar to the listener, so one listener shared by several bars
 * can tell them apart.
 */
package com.belrorel.tipscope.camera.view.excam.module;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The level slider of the portrait focus, white balance and exposure panels.
 */
public class ExCamHorizontalScaleSeekBar extends ExCamSeekBar {

    /**
     * For one drag the calls come in this order: onStartTrackingTouch, then onProgressChanged for
     * the first value and for each later change, then onStopTrackingTouch. A cancelled gesture
     * also ends with onStopTrackingTouch. isUser is false when the value came from setProgress.
     */
    public interface OnHorizontalScaleSeekBarListener {
        void onStartTrackingTouch(ExCamHorizontalScaleSeekBar seekBar);

        void onProgressChanged(ExCamHorizontalScaleSeekBar seekBar, int progress, boolean isUser);

        void onStopTrackingTouch(ExCamHorizontalScaleSeekBar seekBar);
    }

    private OnHorizontalScaleSeekBarListener listener;

    public ExCamHorizontalScaleSeekBar(Context context) {
        super(context);
    }

    public ExCamHorizontalScaleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamHorizontalScaleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnHorizontalScaleSeekBarListener(OnHorizontalScaleSeekBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isVertical() {
        return false;
    }

    @Override
    protected void dispatchProgressChanged(int progress, boolean fromUser) {
        // With no listener set, the event is dropped; setting a listener later does not replay it.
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
