/*
 * A FrameLayout holding one TextureView for the phone camera preview, drawing third lines and a
 * tap-focus square on top. The texture's height comes from the preview's aspect ratio and its top
 * from the ratio setting. Zoom, focus, capture, recording and setting calls are forwarded to a
 * CameraCore. Whichever of onResume and onSurfaceTextureAvailable comes last opens the camera.
 * setCameraViewCallback must come first, since it creates the CameraCore and the pinch handler
 * calls the callback directly.
 */
package com.belrorel.tipscope.camera.view.standard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Size;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.belrorel.tipscope.camera.CameraConstant;
import com.belrorel.tipscope.camera.standard.callback.CameraViewCallback;
import com.belrorel.tipscope.camera.standard.core.CameraCore;
import com.belrorel.tipscope.camera.standard.entity.CameraSetting;

/**
 * The phone camera's preview: a TextureView as wide as this view and as tall as the preview's
 * ratio makes it, placed at the top for 16 : 9 and at the offset of adjustChildLocation for the
 * other ratios. Pinching zooms, a tap focuses there; the reference lines split the preview in
 * thirds. The camera runs between onResume and onPause once the texture is ready.
 */
public class CameraView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final TextureView textureView;
    private final Paint linePaint = new Paint();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;
    private CameraCore cameraCore;
    private CameraViewCallback callback;
    private SurfaceTexture surfaceTexture;
    /**
     * Paired with surfaceTexture to decide which of onResume and onSurfaceTextureAvailable opens
     * the camera.
     */
    private boolean isResumed = false;
    private Size previewSize;
    /**
     * Applies only when settings are available and the ratio is not 16 : 9; see getPreviewTop.
     */
    private int childTop = 0;
    private boolean referenceLineShow = false;
    /**
     * focusX of -1 hides the focus square; focusY is read only while focusX ≥ 0.
     */
    private float focusX = -1, focusY = -1;
    /**
     * Posted after a tap and reposted on each new tap, so only the latest tap's timer hides the
     * square.
     */
    private final Runnable hideFocus = () -> {
        focusX = -1;
        invalidate();
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView);
        setWillNotDraw(false);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current zoom by each step's factor, so the zoom compounds over
                // the pinch; zoom 2 with factor 1.1 asks for 2.2. The callback then gets getZoom's
                // value, not the requested one.
                setZoom(getZoom() * detector.getScaleFactor());
                callback.onZoomChanged(getZoom());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                focusAt(e.getX(), e.getY());
                return true;
            }
        });
    }

    /**
     * Must be called once before onResume; the callback receives every camera event.
     */
    public void setCameraViewCallback(CameraViewCallback callback) {
        this.callback = callback;
        // CameraCore receives this view, which it calls back through setPreviewSize.
        this.cameraCore = new CameraCore(getContext(), this, callback);
    }

    public void onResume() {
        isResumed = true;
        // If the texture is not ready yet, onSurfaceTextureAvailable opens the camera once it is.
        if (surfaceTexture != null) {
            cameraCore.openCamera(surfaceTexture);
        }
    }

    public void onPause() {
        isResumed = false;
        cameraCore.closeCamera();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        // Opens here only when onResume has already run; otherwise onResume does it.
        if (isResumed) {
            cameraCore.openCamera(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true lets the TextureView release the texture; dropping the reference keeps a
        // later onResume from opening the camera on it.
        surfaceTexture = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

    //---------------------------------------------- layout ----------------------------------------------//

    /**
     * Called by CameraCore (main thread) when the preview starts with a size.
     */
    public void setPreviewSize(Size previewSize) {
        this.previewSize = previewSize;
        // The next measure pass recomputes the texture height from this size.
        requestLayout();
    }

    /**
     * Top of the preview for the 4 : 3 and 1 : 1 ratios, in pixels from this view's top.
     */
    public void adjustChildLocation(int top) {
        childTop = top;
        requestLayout();
    }

    private int getPreviewHeight(int width, int height) {
        if (previewSize == null) {
            return height;
        }
        int longSide = Math.max(previewSize.getWidth(), previewSize.getHeight());
        int shortSide = Math.min(previewSize.getWidth(), previewSize.getHeight());
        // The long side over the short side, times width, gives a portrait height. At width 1080,
        // a 1920 × 1080 preview gives 1920 and a 1440 × 1080 one gives 1440. Before any preview
        // size is known, the texture fills the view's height.
        return width * longSide / shortSide;
    }

    private int getPreviewTop() {
        CameraSetting setting = CameraSetting.getInstance();
        return setting.isAvailable() && !CameraConstant.TAG_RATIO_16_TO_9.equals(setting.getCurRatio()) ? childTop : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // FrameLayout measures itself and the texture first; the texture is then re-measured
        // exactly, and it may end up taller than this view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        textureView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getPreviewHeight(width, getMeasuredHeight()), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int previewTop = getPreviewTop();
        // Replaces FrameLayout's child placement; any part of the texture past the bottom is
        // clipped.
        textureView.layout(0, previewTop, textureView.getMeasuredWidth(), previewTop + textureView.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float top = textureView.getTop();
        float width = textureView.getWidth();
        // Limits the lines to the part of the preview inside this view. Example: top 200, texture
        // 1920, view 1920 gives 1720, and the thirds are taken of that.
        float height = Math.min(textureView.getHeight(), getHeight() - top);
        if (referenceLineShow) {
            // i = 1 and 2 draw the two inner lines in each direction.
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(width * i / 3, top, width * i / 3, top + height, linePaint);
                canvas.drawLine(0, top + height * i / 3, width, top + height * i / 3, linePaint);
            }
        }
        if (focusX >= 0) {
            // A 72 dp square centred on the tap, drawn with the line paint.
            float half = 36 * getResources().getDisplayMetrics().density;
            canvas.drawRect(focusX - half, focusY - half, focusX + half, focusY + half, linePaint);
        }
    }

    //---------------------------------------------- touch ----------------------------------------------//

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event, but taps are checked only outside a pinch, so
        // lifting fingers after a pinch does not focus. Returning true keeps the whole gesture
        // coming here.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            tapDetector.onTouchEvent(event);
        }
        return true;
    }

    private void focusAt(float x, float y) {
        // Taps above or below the texture are ignored; x is not checked because the texture spans
        // the full width.
        if (y < textureView.getTop() || y > textureView.getBottom()) {
            return;
        }
        focusX = x;
        focusY = y;
        invalidate();
        removeCallbacks(hideFocus);
        // The constant is in seconds, so it is multiplied by 1000 for postDelayed's milliseconds.
        postDelayed(hideFocus, CameraConstant.DEFAULT_FOCUS_VIEW_MAX_SHOW_TIME * 1000L);
        // Fractions from 0 to 1 within the texture's layout bounds; those bounds ignore setScaleX
        // and setScaleY, so the fractions are of the unscaled texture.
        cameraCore.focusAt(x / textureView.getWidth(), (y - textureView.getTop()) / textureView.getHeight());
    }

    //---------------------------------------------- camera ----------------------------------------------//

    /**
     * The visible preview's width over this view's width (which a ruler over it spans), handed
     * back with the photo so the ruler can be scaled onto it. Software zoom crops the photo as it
     * enlarges the preview, so it does not change this.
     */
    private float getWatermarkRatio() {
        // The texture is measured to this view's width, so after layout the ratio is 1.
        return (float) textureView.getWidth() / getWidth();
    }

    public void takePhoto() {
        cameraCore.takePhoto(getWatermarkRatio());
    }

    public boolean isCountingDown() {
        return cameraCore.isCountingDown();
    }

    public void startRecord(int timeLapseRate) {
        cameraCore.startRecord(timeLapseRate);
    }

    public void stopRecord() {
        cameraCore.stopRecord();
    }

    public boolean isRecording() {
        return cameraCore.isRecording();
    }

    /**
     * Zoom past the camera's own digital zoom enlarges the preview view itself.
     */
    public void setZoom(float zoom) {
        cameraCore.setZoom(zoom);
        // The core's software factor is applied to the texture, which scales about its centre by
        // default.
        float softwareZoom = cameraCore.getSoftwareZoom();
        textureView.setScaleX(softwareZoom);
        textureView.setScaleY(softwareZoom);
    }

    public float getZoom() {
        return cameraCore.getZoom();
    }

    public float getMaxZoom() {
        return cameraCore.getMaxZoom();
    }

    public void setExposure(int exposure) {
        cameraCore.setExposure(exposure);
    }

    public int getExposure() {
        return cameraCore.getExposure();
    }

    public void setFlashlight(boolean open) {
        cameraCore.setFlashlight(open);
    }

    public boolean isFlashlightOpen() {
        return cameraCore.isFlashlightOpen();
    }

    public void switchCamera(String cameraId) {
        // Changes the shared CameraSetting first, then reapplies it to the preview and the core.
        CameraSetting.getInstance().selectCamera(cameraId);
        applySetting();
    }

    /**
     * False, with the ratio unchanged and onRatioUnavailable called, when the camera lacks it.
     */
    public boolean switchRatio(String ratio) {
        if (!CameraSetting.getInstance().setCurRatio(ratio)) {
            callback.onRatioUnavailable(ratio);
            return false;
        }
        applySetting();
        // The preview's top depends on the ratio through getPreviewTop, so layout has to be
        // redone.
        requestLayout();
        return true;
    }

    /**
     * Brings the preview in line with CameraSetting after the settings screens.
     */
    public void applySetting() {
        CameraSetting setting = CameraSetting.getInstance();
        // When settings are unavailable, referenceLineShow keeps its last value, but the core
        // still reapplies its own settings.
        if (setting.isAvailable()) {
            referenceLineShow = setting.isReferenceLineShow();
            invalidate();
        }
        cameraCore.applySetting();
    }
}
