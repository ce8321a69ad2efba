/*
 * Displays the editor's working bitmap, scaled into the view by a PreviewShowInfo, and draws paint
 * strokes held by a PaintController on top of it. setSrcBitmap clears adjustments and rebuilds the
 * preview; updatePreviewBitmap posts that work to the UI thread, applies an optional sharpen or
 * blur and then the colour adjustments, and requests layout so onLayout rebuilds the show info and
 * rebinds it to the controller. Touch input reaches the controller only in PAINT state. Paint
 * history changes, finished paintings and finished adjustments are reported through
 * OnPreviewListener.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrorel.tipscope.ui.view.imageEditor.constant.LaplaceOperator;
import com.belrorel.tipscope.ui.view.imageEditor.core.PaintController;
import com.belrorel.tipscope.ui.view.imageEditor.entity.Config;
import com.belrorel.tipscope.ui.view.imageEditor.entity.PreviewAdjustInfo;
import com.belrorel.tipscope.ui.view.imageEditor.entity.PreviewShowInfo;
import com.belrorel.tipscope.ui.view.imageEditor.util.BitmapUtil;

import java.util.List;

public class ImageEditorPreview extends View implements PaintController.OnPaintControllerListener {

    private Context context;

    /**
     * Rebuilt on each layout pass once a source bitmap exists; null before that.
     */
    private PreviewShowInfo showInfo;
    private PreviewAdjustInfo adjustInfo;

    private PaintController paintController;

    private Config config;

    /**
     * srcBitmap is the unadjusted input, processedBitmap the sharpened, blurred or plainly copied
     * result, and previewBitmap the bitmap onDraw shows.
     */
    private Bitmap srcBitmap;
    private Bitmap previewBitmap;
    private Bitmap processedBitmap;

    private Paint picPaint;

    /**
     * Starts in PREVIEW, where touches get the default View handling.
     */
    private PreviewState curPreviewState = PreviewState.PREVIEW;

    private OnPreviewListener onPreviewListener;

    public ImageEditorPreview(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ImageEditorPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        init();
    }

    public ImageEditorPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs);
        init();
    }

    private void init(){
        paintController = new PaintController(context);
        paintController.setOnPaintControllerListener(this);

        adjustInfo = new PreviewAdjustInfo();

        picPaint = new Paint();
        picPaint.setAntiAlias(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Without a source there is nothing to scale, so no show info is built yet.
        if(srcBitmap == null)
            return;

        showInfo = new PreviewShowInfo(context, getMeasuredWidth(), getMeasuredHeight());
        showInfo.setSrcBitmap(srcBitmap);
        paintController.bindShowInfo(showInfo);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until both the source and the controller are ready, and the bitmap
        // appears only once the posted update has set previewBitmap.
        if(!isAvailable())
            return;

        if(previewBitmap != null){
            PreviewShowInfo showInfo = paintController.getShowInfo();
            canvas.drawBitmap(previewBitmap, showInfo.getBitmapRect(), showInfo.getShowRect(), picPaint);
            // Strokes are drawn after the bitmap so they lie over it.
            paintController.drawPaintContent(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!isAvailable())
            return super.onTouchEvent(event);

        // PAINT hands every event to the controller and consumes it; CROP consumes events without
        // acting on them; PREVIEW falls back to the default handling.
        switch (curPreviewState){
            case PAINT:
                paintController.onProcessTouchEvent(event);
                return true;
            case CROP:
                return true;
            case PREVIEW:
                return super.onTouchEvent(event);
        }

        return super.onTouchEvent(event);

    }

    //------------------------------ Function ---------------------------------------

    public void bindConfig(Config config) {
        this.config = config;
        paintController.bindConfig(config);
        requestLayout();
    }

    public void setSrcBitmap(Bitmap bitmap){
        srcBitmap = bitmap;
        // A new source drops the previous adjustments before the preview is rebuilt from it.
        adjustInfo.reset();
        updatePreviewBitmap(PreviewAdjustInfo.ProcessType.NORMAL);
    }

    public void setPreviewState(PreviewState state){
        curPreviewState = state;
    }

    public void setOnPreviewListener(OnPreviewListener listener) {
        onPreviewListener = listener;
    }

    public void updatePreviewBitmap(final PreviewAdjustInfo.ProcessType processType){
        // Posting defers the work to the UI thread's queue, so it runs after the caller returns
        // and reads adjustInfo as it stands then.
        post(() -> {
            if(adjustInfo.isUpdate()){

                // NORMAL matches no case, so colour-only changes keep the last processedBitmap,
                // including any earlier sharpen or blur result.
                switch (processType){
                    case SHARPEN:
                        List<float[]> laplacian5x5List = LaplaceOperator.getLaplacian5x5List();
                        // The acutance value is used directly as a list index, so it must lie
                        // between zero and the list size minus one.
                        float[] laplacian5x5 = laplacian5x5List.get(adjustInfo.getAcutance().getValue());
                        processedBitmap = BitmapUtil.sharpenBitmapConv5x5(context, srcBitmap, laplacian5x5);
                        break;
                    case BLUR:
                        processedBitmap = BitmapUtil.blurBitmap(context, srcBitmap, adjustInfo.getBlur().getValue());
                        break;
                }

                previewBitmap = BitmapUtil.createAdjustedBitmapDefault(processedBitmap, adjustInfo);

            }else {
                // A mutable ARGB_8888 copy keeps later work on the preview from touching
                // srcBitmap; here the processed and preview bitmaps are the same object.
                processedBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);
                previewBitmap = processedBitmap;
            }

            // Triggers onLayout, which rebuilds the show info for the current source.
            requestLayout();

        });
    }

    public void undoPaint(){
        paintController.undoPaint();
    }

    public void redoPaint(){
        paintController.redoPaint();
    }

    public void resetPaint(){
        paintController.resetPaint();
    }

    public void completePaint(){
        paintController.completePaint();
    }

    public void resetAdjust(){
        adjustInfo.reset();
        updatePreviewBitmap(PreviewAdjustInfo.ProcessType.NORMAL);
    }

    public void completeAdjust(){
        // Nothing is reported while no adjustment is active.
        if(!adjustInfo.isUpdate())
            return;

        onPreviewListener.onAdjustComplete(previewBitmap);
    }

    public PreviewShowInfo getShowInfo(){
        return showInfo;
    }

    public PreviewAdjustInfo getAdjustInfo(){
        return adjustInfo;
    }

    public boolean isAvailable(){
        return srcBitmap != null &&
                paintController.isAvailable();
    }

    //------------------------------ Listener ---------------------------------------

    @Override
    public void onRefreshCanvas() {
        // postInvalidate may be called from any thread and schedules a redraw.
        postInvalidate();
    }

    @Override
    public void onPaintLogicUpdate(boolean canUndo, boolean canRedo) {
        if(onPreviewListener != null){
            onPreviewListener.onPaintRecordUpdate(canUndo, canRedo);
        }
    }

    @Override
    public void onPaintComplete(Bitmap bitmap) {
        // The painted result becomes the new source, which clears adjustments, before the listener
        // hears of it.
        setSrcBitmap(bitmap);

        if(onPreviewListener != null){
            onPreviewListener.onPaintComplete(bitmap);
        }
    }

    private void initAttrs(AttributeSet attrs){
    }

    /**
     * Set by the host view from its current main mode.
     */
    public enum PreviewState{
        PREVIEW, PAINT, CROP
    }

    public interface OnPreviewListener{
        void onPaintComplete(Bitmap bitmap);
        void onPaintRecordUpdate(boolean canUndo, boolean canRedo);
        void onAdjustComplete(Bitmap bitmap);
    }
}
