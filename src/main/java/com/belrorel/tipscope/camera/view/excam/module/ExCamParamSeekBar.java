/*
 * A horizontal ExCamSeekBar that carries a fixed integer flag read from its layout attributes and
 * passes progress and tracking events to one listener. Each callback receives the bar itself. A
 * single listener can therefore serve many bars and branch on getFlag to see which parameter
 * moved.
 */
package com.belrorel.tipscope.camera.view.excam.module;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.belrorel.tipscope.R;

/**
 * The slider of one image parameter in the adjust panels. Its flag (attribute seekBarFlag) tells
 * the panel which parameter it stands for.
 */
public class ExCamParamSeekBar extends ExCamSeekBar {

    public interface OnImageParamSeekBarListener {
        void onProgressChanged(ExCamParamSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(ExCamParamSeekBar seekBar);

        void onStopTrackingTouch(ExCamParamSeekBar seekBar);
    }

    /**
     * Read once in the constructor and never changed; it is 0 when the attribute is absent,
     * including for bars built in code through the one- or two-argument constructors with null
     * attrs.
     */
    private final int flag;
    private OnImageParamSeekBarListener listener;

    public ExCamParamSeekBar(Context context) {
        this(context, null);
    }

    public ExCamParamSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExCamParamSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is recycled right after the single read, so it must not be used past the
        // next line.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExCamParamSeekBar);
        flag = a.getInt(R.styleable.ExCamParamSeekBar_seekBarFlag, 0);
        a.recycle();
    }

    public int getFlag() {
        return flag;
    }

    public void setOnImageParamSeekBarListener(OnImageParamSeekBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isVertical() {
        return false;
    }

    @Override
    protected void dispatchProgressChanged(int progress, boolean fromUser) {
        // fromUser is true only for touch-driven changes; setProgress reports false, so a listener
        // can skip echoing values it set itself.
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
