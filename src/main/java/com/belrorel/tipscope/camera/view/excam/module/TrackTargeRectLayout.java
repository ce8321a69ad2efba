/*
 * A FrameLayout that, in selecting mode, consumes touches and draws a green box from the press
 * point to the finger, kept inside its bounds. On release the box is normalised; if large enough,
 * the listener gets a copy and the box stays drawn, otherwise it disappears. Only one box exists,
 * and a new press replaces it. setSelecting(false) stops new selections but leaves a drawn box
 * until clearTarget.
 */
package com.belrorel.tipscope.camera.view.excam.module;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Lets the user frame the target to track: while selecting, a drag draws the box; on release a
 * box at least MIN_SIZE dp wide and high goes to the listener (in this view's pixels) and stays
 * shown until cleared.
 */
public class TrackTargeRectLayout extends FrameLayout {

    /**
     * In dp; multiplied by density on release, so at density 3 it is 48 px.
     */
    private static final float MIN_SIZE = 16;

    public interface OnTrackTargetListener {
        void onTrackTargetSelected(RectF rect);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across drags; the listener gets a new RectF, so later drags do not change a rect it
     * keeps.
     */
    private final RectF rect = new RectF();
    private boolean isSelecting = false;
    private boolean hasRect = false;
    private float downX;
    private float downY;
    private OnTrackTargetListener listener;

    public TrackTargeRectLayout(Context context) {
        this(context, null);
    }

    public TrackTargeRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this the box would never show.
        setWillNotDraw(false);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnTrackTargetListener(OnTrackTargetListener listener) {
        this.listener = listener;
    }

    /** While selecting, touches draw the target box instead of reaching the views below. */
    public void setSelecting(boolean selecting) {
        isSelecting = selecting;
    }

    public void clearTarget() {
        hasRect = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasRect) {
            canvas.drawRect(rect, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isSelecting) {
            // Not consuming lets the touch go on to the parent.
            return false;
        }
        // Clamping makes a drag past an edge end the box at that edge.
        float x = Math.max(0, Math.min(getWidth(), event.getX()));
        float y = Math.max(0, Math.min(getHeight(), event.getY()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                rect.set(x, y, x, y);
                hasRect = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // min and max keep left ≤ right and top ≤ bottom, whichever way the finger moves
                // from the press point.
                rect.set(Math.min(downX, x), Math.min(downY, y), Math.max(downX, x), Math.max(downY, y));
                break;
            case MotionEvent.ACTION_UP:
                rect.set(Math.min(downX, x), Math.min(downY, y), Math.max(downX, x), Math.max(downY, y));
                float min = MIN_SIZE * getResources().getDisplayMetrics().density;
                // Example: at density 2 the minimum is 32 px, so a 40 × 20 px drag is dropped and
                // the listener is not called.
                if (rect.width() >= min && rect.height() >= min) {
                    if (listener != null) listener.onTrackTargetSelected(new RectF(rect));
                } else {
                    hasRect = false;
                }
                break;
            // Extra fingers neither change nor cancel the box; only the first pointer's
            // coordinates are used.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                break;
            default:
                // A cancel, or any other action, removes the box without telling the listener.
                hasRect = false;
                break;
        }
        invalidate();
        return true;
    }
}
