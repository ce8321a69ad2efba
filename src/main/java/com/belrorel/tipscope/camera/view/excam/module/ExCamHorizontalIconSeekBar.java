/*
 * Draws the brightness icon at the left of a horizontal ExCamSeekBar and shifts the track start
 * past it. Of the base class's three callback hooks, only progress changes are passed on, to an
 * optional listener. Touch start and stop are dropped. The icon is loaded once in the constructor
 * and laid out again on each draw from the current height and screen density.
 */
package com.belrorel.tipscope.camera.view.excam.module;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.belrorel.tipscope.R;

/**
 * The brightness slider over the preview: the brightness icon, then the track.
 */
public class ExCamHorizontalIconSeekBar extends ExCamSeekBar {

    public interface OnIconSeekBarListener {
        void onProgressChanged(ExCamHorizontalIconSeekBar seekBar, int progress, boolean fromUser);
    }

    /**
     * This is loaded once, and the same drawable object gets new bounds on each draw.
     */
    private final Drawable icon;
    private OnIconSeekBarListener listener;

    public ExCamHorizontalIconSeekBar(Context context) {
        this(context, null);
    }

    public ExCamHorizontalIconSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExCamHorizontalIconSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        icon = ContextCompat.getDrawable(context, R.drawable.ic_brightness_ex_cam);
    }

    public void setOnIconSeekBarListener(OnIconSeekBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isVertical() {
        return false;
    }

    @Override
    protected float getStartInset() {
        // The icon sits 4 dp from the edge and is 16 dp wide, so it ends at 20 dp. The 24 dp inset
        // leaves a 4 dp gap before the track.
        return 24 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: at density 2 with a height of 40 px, the size is 32 and top is 4, so the bounds
        // are (8, 4, 40, 36), centred vertically.
        int size = (int) (16 * density);
        int top = (getHeight() - size) / 2;
        icon.setBounds((int) (4 * density), top, (int) (4 * density) + size, top + size);
        icon.draw(canvas);
        // The base draws after the icon, so anything it paints in the same area lies over the
        // icon.
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchProgressChanged(int progress, boolean fromUser) {
        if (listener != null) listener.onProgressChanged(this, progress, fromUser);
    }

    /**
     * Touch start and stop are swallowed, and the listener interface has no callbacks for them.
     */
    @Override
    protected void dispatchStartTrackingTouch() {
    }

    @Override
    protected void dispatchStopTrackingTouch() {
    }
}
