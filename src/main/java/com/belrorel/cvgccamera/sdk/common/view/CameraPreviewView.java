package com.belrorel.cvgccamera.sdk.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.belrorel.cvgccamera.sdk.common.callback.ImgProvider;

/**
 * Shows a camera's frames: each frame fitted into the view, centred, then scaled by the zoom that a
 * pinch sets (1x to 8x). The listener hears every zoom change. The camera views of the USB, Wi-Fi
 * and ML cameras are this view.
 */
public class CameraPreviewView extends View implements ImgProvider {

    public static final float MAX_ZOOM = 8f;

    public interface OnExCamPreviewListener {
        void onPreviewTransformUpdate(TransformInfo transformInfo);
    }

    /** The preview's zoom, and the size a frame takes at zoom 1. */
    public class TransformInfo {
        private float zoom = 1f;

        public float getZoom() {
            return zoom;
        }

        public void setZoom(float zoom) {
            this.zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom));
            postInvalidate();
            OnExCamPreviewListener listener = onExCamPreviewListener;
            if (listener != null) {
                listener.onPreviewTransformUpdate(this);
            }
        }

        /** Width in pixels of a frame fitted into the view at zoom 1 (the view's width before any frame). */
        public float getDefaultPreviewWidth() {
            return fitRect(1f).width();
        }

        public float getDefaultPreviewHeight() {
            return fitRect(1f).height();
        }
    }

    private final TransformInfo transformInfo = new TransformInfo();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private OnExCamPreviewListener onExCamPreviewListener;
    private ScaleGestureDetector scaleDetector;
    private volatile Bitmap frame;

    public CameraPreviewView(Context context) {
        this(context, null);
    }

    public CameraPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                transformInfo.setZoom(transformInfo.getZoom() * detector.getScaleFactor());
                return true;
            }
        });
    }

    public TransformInfo getTransformInfo() {
        return transformInfo;
    }

    public void setOnExCamPreviewListener(OnExCamPreviewListener onExCamPreviewListener) {
        this.onExCamPreviewListener = onExCamPreviewListener;
    }

    /** Shows the frame; any thread may call it. */
    public void drawFrame(Bitmap frame) {
        this.frame = frame;
        postInvalidate();
    }

    /** The frame shown, or null before the first one. */
    public Bitmap getFrame() {
        return frame;
    }

    @Override
    public Bitmap getImg() {
        Bitmap shown = frame;
        return shown == null ? null : shown.copy(Bitmap.Config.ARGB_8888, false);
    }

    private RectF fitRect(float zoom) {
        Bitmap shown = frame;
        float w = getWidth();
        float h = getHeight();
        if (shown != null && w > 0 && h > 0) {
            float scale = Math.min(w / shown.getWidth(), h / shown.getHeight()) * zoom;
            float fw = shown.getWidth() * scale;
            float fh = shown.getHeight() * scale;
            return new RectF((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        }
        return new RectF(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        Bitmap shown = frame;
        if (shown != null) {
            canvas.drawBitmap(shown, null, fitRect(transformInfo.getZoom()), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
