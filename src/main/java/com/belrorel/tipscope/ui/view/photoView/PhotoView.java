package com.belrorel.tipscope.ui.view.photoView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that can be zoomed once enable() is called: pinch or double tap to zoom, drag to
 * move the zoomed picture, and after enableRotate() two fingers turn it, settling on the nearest
 * quarter turn when they lift. A single tap still counts as a click. Until enable() it is a
 * plain ImageView.
 */
public class PhotoView extends AppCompatImageView implements OnRotateListener {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private boolean isEnable;
    private boolean isRotateEnable;
    // Fits the picture into the view; userMatrix holds the zoom, move and turn on top of it.
    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private float rotation;
    private float lastAngle = Float.NaN;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                if (scale * factor > MAX_SCALE) factor = MAX_SCALE / scale;
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1f) {
                    userMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                if (scale > 1f) {
                    userMatrix.postScale(1f / scale, 1f / scale, getWidth() / 2f, getHeight() / 2f);
                } else {
                    userMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                performClick();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    /**
     * Turns on zooming and moving.
     */
    public void enable() {
        isEnable = true;
        setScaleType(ScaleType.MATRIX);
        reset();
    }

    /**
     * Turns on two-finger rotation; it needs enable() as well.
     */
    public void enableRotate() {
        isRotateEnable = true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    @Override
    public void onRotate(float degrees, float focusX, float focusY) {
        rotation += degrees;
        userMatrix.postRotate(degrees, focusX, focusY);
        apply();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnable) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (isRotateEnable) {
            detectRotate(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settle();
        }
        return true;
    }

    /**
     * Reports the change of the angle between the first two fingers to onRotate.
     */
    private void detectRotate(MotionEvent event) {
        if (event.getPointerCount() < 2 || event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            lastAngle = Float.NaN;
            return;
        }
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (!Float.isNaN(lastAngle)) {
            onRotate(angle - lastAngle, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
        }
        lastAngle = angle;
    }

    /**
     * After the fingers lift: a turn settles on the nearest quarter turn and a picture smaller
     * than the fitted size goes back to it.
     */
    private void settle() {
        float target = Math.round(rotation / 90f) * 90f;
        if (target != rotation) {
            userMatrix.postRotate(target - rotation, getWidth() / 2f, getHeight() / 2f);
            rotation = target;
        }
        float scale = getScale();
        if (scale < 1f) {
            userMatrix.postScale(1f / scale, 1f / scale, getWidth() / 2f, getHeight() / 2f);
        }
        apply();
    }

    private float getScale() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    private void reset() {
        // Also reached from ImageView's constructor, before the fields here are set; it does
        // nothing until enable().
        if (!isEnable) return;
        Drawable drawable = getDrawable();
        userMatrix.reset();
        rotation = 0;
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        apply();
    }

    /**
     * Keeps a zoomed picture over the view (no empty edge on a side it covers), centres a side
     * smaller than the view, and draws it.
     */
    private void apply() {
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        float dx = 0, dy = 0;
        if (rect.width() <= getWidth()) dx = getWidth() / 2f - rect.centerX();
        else if (rect.left > 0) dx = -rect.left;
        else if (rect.right < getWidth()) dx = getWidth() - rect.right;
        if (rect.height() <= getHeight()) dy = getHeight() / 2f - rect.centerY();
        else if (rect.top > 0) dy = -rect.top;
        else if (rect.bottom < getHeight()) dy = getHeight() - rect.bottom;
        userMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }
}
