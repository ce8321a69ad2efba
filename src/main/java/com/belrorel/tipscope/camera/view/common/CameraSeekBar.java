/*
 * Keeps max, progress and an optional label, redrawing on each change. Orientation is re-decided
 * from the current size on every draw and touch. Touches map a position back to a progress value
 * and tell the listener only when that value changes; setProgress itself never calls the listener.
 */
package com.belrorel.tipscope.camera.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slim seek bar over the preview: vertical when taller than wide (low values at the bottom),
 * horizontal otherwise. Progress runs from 0 to max; an optional text is drawn by the thumb.
 */
public class CameraSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density, used to turn the dp sizes below into pixels.
     */
    private final float density;
    private int max = 100;
    private int progress = 0;
    private String text = "";
    private OnSeekBarChangeListener listener;

    public CameraSeekBar(Context context) {
        this(context, null);
    }

    public CameraSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(0x99FFFFFF);
        trackPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
    }

    private boolean isVertical() {
        return getHeight() > getWidth();
    }

    public void setMax(int max) {
        // Max is at least 1, so the progress / max in onDraw never divides by zero; e.g. setMax(0)
        // gives 1. Progress is re-clamped to the new max.
        this.max = Math.max(max, 1);
        setProgress(progress);
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Clamped to 0..max; e.g. setProgress(150) with max 100 gives 100.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 40dp is the size asked for when the layout leaves it open; resolveSize still obeys an
        // exact or at-most size from the parent.
        int minSize = (int) (40 * density);
        setMeasuredDimension(resolveSize(minSize, widthMeasureSpec), resolveSize(minSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 12dp at each end keeps the thumb inside the view, so the track spans size − 24dp.
        float pad = 12 * density;
        float fraction = (float) progress / max;
        float x, y;
        if (isVertical()) {
            x = getWidth() / 2f;
            canvas.drawLine(x, pad, x, getHeight() - pad, trackPaint);
            // Bottom is 0, top is max; e.g. height 200px at density 1 and progress 50 of 100 gives
            // y = 200 − 12 − 0.5 × 176 = 100.
            y = getHeight() - pad - fraction * (getHeight() - 2 * pad);
            canvas.drawText(text, x + 10 * density, y, textPaint);
        } else {
            y = getHeight() / 2f;
            canvas.drawLine(pad, y, getWidth() - pad, y, trackPaint);
            x = pad + fraction * (getWidth() - 2 * pad);
            canvas.drawText(text, x, y - 10 * density, textPaint);
        }
        canvas.drawCircle(x, y, 8 * density, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pad = 12 * density;
        // Inverse of the onDraw mapping, so the thumb lands under the finger.
        float fraction = isVertical()
                ? (getHeight() - pad - event.getY()) / (getHeight() - 2 * pad)
                : (event.getX() - pad) / (getWidth() - 2 * pad);
        // Clamped to 0..1 before scaling, so a drag past either end pins at 0 or max; e.g.
        // fraction 0.456 with max 100 rounds to 46.
        int newProgress = Math.round(Math.max(0f, Math.min(fraction, 1f)) * max);
        if (newProgress != progress) {
            setProgress(newProgress);
            if (listener != null) {
                listener.onProgressChanged(this, progress);
            }
        }
        // Consuming every event, including the first down, keeps later move events coming to this
        // view.
        return true;
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(CameraSeekBar seekBar, int progress);
    }
}
