/*
 * Base for the external camera sliders. It draws a 0 to MAX track with ticks, an optional default
 * mark and a round thumb, and turns touches into a clamped percent. Subclasses pick the
 * orientation and receive events through three dispatch hooks. setProgress and touches both go
 * through updateProgress, which clamps, redraws and dispatches. Drawing and touch map through the
 * same padded, inset track, so a touch at a drawn point yields that point's value. In Auto mode or
 * when disabled, setProgress still moves the thumb and still notifies.
 */
package com.belrorel.tipscope.camera.view.excam.module;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The external camera's slider, in percent (0 to 100): a track with a tick every tenth, an
 * optional mark at the default value and the thumb. Vertical sliders run from the bottom up. In
 * Auto mode (the camera sets the value itself) it is drawn grey and takes no touch; a disabled
 * slider takes none either.
 */
public abstract class ExCamSeekBar extends View {

    public enum Mode {
        Auto, Manual
    }

    /**
     * Progress is always clamped into 0..MAX; the tick loop steps by 10, giving 11 ticks for 100.
     */
    public static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private int progress = 0;
    /**
     * -1 means no mark; onDraw treats any negative value as hidden.
     */
    private int defaultProgress = -1;
    private Mode mode = Mode.Manual;

    public ExCamSeekBar(Context context) {
        this(context, null);
    }

    public ExCamSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExCamSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setStrokeWidth(2 * density);
        markPaint.setColor(0xFF2196F3);
        markPaint.setStrokeWidth(2 * density);
    }

    protected abstract boolean isVertical();

    /** Tells the listener; fromUser is true for a touch, false for setProgress. */
    protected abstract void dispatchProgressChanged(int progress, boolean fromUser);

    protected abstract void dispatchStartTrackingTouch();

    protected abstract void dispatchStopTrackingTouch();

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    /** Marks the default value on the track; a negative value hides the mark. */
    public void resetDefaultProgress(int defaultProgress) {
        this.defaultProgress = defaultProgress;
        invalidate();
    }

    public void updateMode(Mode mode) {
        this.mode = mode;
        invalidate();
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Clamps first, so 130 becomes 100 and -5 becomes 0. It dispatches even when the value is
     * unchanged, so setProgress with the current value still notifies.
     */
    private void updateProgress(int progress, boolean fromUser) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
        dispatchProgressChanged(this.progress, fromUser);
    }

    /** Space kept at the start of the track, e.g. for an icon. */
    protected float getStartInset() {
        return 0;
    }

    /**
     * 12 dp kept clear at each end, wider than the 7 dp thumb radius, so the thumb fits at both
     * extremes.
     */
    private float pad() {
        return 12 * density;
    }

    /**
     * With the default 160 dp horizontal size and no inset, this gives 160 - 24 = 136 dp. In a
     * small view it can reach zero or go negative, and onTouchEvent then refuses touches.
     */
    private float trackLength() {
        return (isVertical() ? getHeight() : getWidth()) - 2 * pad() - getStartInset();
    }

    /** The point of the track standing for the percent. */
    private float position(int percent) {
        float along = trackLength() * percent / MAX;
        // Horizontal runs left to right from pad plus inset; vertical runs upward from the bottom,
        // with the inset at the bottom. Example: with a 136 dp track, 50 lands 12 + 68 = 80 dp
        // from the left.
        return isVertical() ? getHeight() - pad() - getStartInset() - along : pad() + getStartInset() + along;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 40 dp across and 160 dp along the track, adjusted to the parent's spec by
        // resolveSize.
        int size = (int) (40 * density);
        setMeasuredDimension(resolveSize(isVertical() ? size : size * 4, widthMeasureSpec),
                resolveSize(isVertical() ? size * 4 : size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The colour is picked on every draw, so updateMode and setEnabled need only a redraw to
        // turn the bar grey or white.
        int color = mode == Mode.Auto || !isEnabled() ? Color.GRAY : Color.WHITE;
        trackPaint.setColor(color);
        thumbPaint.setColor(color);
        boolean vertical = isVertical();
        float middle = vertical ? getWidth() / 2f : getHeight() / 2f;
        float tick = 4 * density;
        for (int percent = 0; percent <= MAX; percent += 10) {
            float at = position(percent);
            if (vertical) {
                canvas.drawLine(middle - tick, at, middle + tick, at, trackPaint);
            } else {
                canvas.drawLine(at, middle - tick, at, middle + tick, trackPaint);
            }
        }
        if (vertical) {
            canvas.drawLine(middle, position(0), middle, position(MAX), trackPaint);
        } else {
            canvas.drawLine(position(0), middle, position(MAX), middle, trackPaint);
        }
        // The default mark is blue and twice as long as the ticks, so it stands out from them.
        if (defaultProgress >= 0) {
            float at = position(defaultProgress);
            if (vertical) {
                canvas.drawLine(middle - 2 * tick, at, middle + 2 * tick, at, markPaint);
            } else {
                canvas.drawLine(at, middle - 2 * tick, at, middle + 2 * tick, markPaint);
            }
        }
        float at = position(progress);
        canvas.drawCircle(vertical ? middle : at, vertical ? at : middle, 7 * density, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false hands the gesture back to the parent. The track-length check also keeps
        // the division below from dividing by zero.
        if (!isEnabled() || mode == Mode.Auto || trackLength() <= 0) {
            return false;
        }
        float along = isVertical()
                ? getHeight() - pad() - getStartInset() - event.getY()
                : event.getX() - pad() - getStartInset();
        // The fraction is clamped to the track ends and then rounded. Example: a touch 34 dp along
        // a 136 dp track gives 0.25, which becomes 25.
        int percent = Math.round(Math.max(0f, Math.min(1f, along / trackLength())) * MAX);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag once it has started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Start is dispatched before the first value, so listeners always see start, then
                // changes, then stop.
                dispatchStartTrackingTouch();
                updateProgress(percent, true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves that round to the current percent send nothing.
                if (percent != progress) {
                    updateProgress(percent, true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel keeps the last value instead of jumping to the cancel point; both paths
                // end with the stop dispatch.
                if (percent != progress && event.getAction() == MotionEvent.ACTION_UP) {
                    updateProgress(percent, true);
                }
                dispatchStopTrackingTouch();
                break;
            default:
                break;
        }
        return true;
    }
}
