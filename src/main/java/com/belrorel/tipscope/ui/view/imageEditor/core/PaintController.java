/*
 * Handles freehand colour and mosaic painting over a preview image and bakes the strokes into a
 * full-resolution bitmap. Touches arrive through onProcessTouchEvent and are tracked as an
 * in-progress stroke in view coordinates, plus a twin path mapped into source-bitmap pixels. On
 * release both paths are handed to a PaintRecorder that owns the history. drawPaintContent redraws
 * recorded and in-progress strokes on the view canvas, and completePaint replays the source-space
 * records onto a copy of the source bitmap. bindShowInfo and bindConfig must be called before
 * touches or drawing take effect.
 */
package com.belrorel.tipscope.ui.view.imageEditor.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.belrorel.tipscope.ui.view.imageEditor.entity.Config;
import com.belrorel.tipscope.ui.view.imageEditor.entity.PreviewShowInfo;

import java.util.List;
import java.util.Objects;

public class PaintController implements PaintRecorder.OnPaintRecorderListener {

    private Context context ;
    private PreviewShowInfo showInfo ;
    private RectF showRect ;
    private Config config ;
    /**
     * Set while the finger is outside the paint area, so the next inside point starts a new
     * subpath instead of joining across the gap.
     */
    private boolean isTouchOut ;
    private float mTouchX, mTouchY ;
    /**
     * The same touch mapped into source-bitmap pixels, used for tempResultPath.
     */
    private float mResultX, mResultY ;

    private Paint tempColorPaint ;
    private Paint tempMosaicPaint ;

    private Path tempColorPath ;
    private Path tempMosaicPath ; //临时马赛克
    /**
     * Source-space twin of whichever temp path is active; it is what completePaint eventually
     * draws.
     */
    private Path tempResultPath ;

    /**
     * Shared SRC_IN paint that lets the mosaic bitmap show only where a stroke was drawn on the
     * layer.
     */
    private Paint mosaicPaint ;
    private PaintRecorder paintRecorder ;
    private OnPaintControllerListener onPaintControllerListener ;

    public PaintController(Context context) {
        this.context = context ;

        init();
    }

    /**
     * The show rect becomes the recorder's paint area, which the down and move hit tests check
     * against; isAvailable stays false until this runs.
     */
    public void bindShowInfo(PreviewShowInfo info) {
        this.showInfo = info ;
        this.showRect = info.getShowRect() ;
        paintRecorder.resetPaintArea(showRect);
    }

    public void bindConfig(Config config) {
        this.config = config;
    }

    public void setOnPaintControllerListener(OnPaintControllerListener listener) {
        this.onPaintControllerListener = listener;
    }

    private void init() {
        paintRecorder = new PaintRecorder(this) ;
        mosaicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Bitmap filtering is off so the scaled mosaic keeps hard pixel edges.
        mosaicPaint.setFilterBitmap(false);
        mosaicPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public boolean onProcessTouchEvent(MotionEvent event) {
        // Returns false until the show info and config are bound. After that every event is
        // consumed, even actions other than down, move and up.
        if(!isAvailable() || config == null) return false;

        mTouchX = event.getX();
        mTouchY = event.getY();
        // Maps view coordinates to source pixels. With showRect.left 100, a shown width of 500 and
        // a source width of 2000, a touch at x 350 gives (250 / 500) * 2000 = 1000.
        mResultX = ((mTouchX - showRect.left) / showInfo.getWidth()) * showInfo.getSrcBitmap().getWidth() ;
        mResultY = ((mTouchY - showRect.top) / showInfo.getHeight()) * showInfo.getSrcBitmap().getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                processDownEvent();
                break ;
            case MotionEvent.ACTION_MOVE:
                processMoveEvent();
                break ;
            case MotionEvent.ACTION_UP:
                processUpEvent();
                break;
        }

        return true;
    }

    public void drawPaintContent(Canvas canvas) {
        // Recorded strokes are drawn first and the live stroke last, so the stroke being drawn
        // sits on top.
        if(!isAvailable() || config == null) return;

        /* 绘制path列表 */
        drawPathList(canvas);
        /* 画笔临时path */
        drawTempColorPath(canvas);
        /* 马赛克临时path */
        drawTempMosaicPath(canvas);
    }

    public void undoPaint() {
        paintRecorder.undo();
    }

    public void redoPaint() {
        paintRecorder.redo();
    }

    public void resetPaint() {
        paintRecorder.reset();
    }

    public void completePaint() {
        if(!isAvailable() || onPaintControllerListener == null) {
            return;
        }

        // Painting happens on a mutable ARGB_8888 copy, leaving the source bitmap as it was.
        Bitmap bitmap = showInfo.getSrcBitmap().copy(Bitmap.Config.ARGB_8888, true) ;
        Canvas canvas = new Canvas(bitmap);

        List<PaintRecorder.PathRecord> list = paintRecorder.getPathRecordResultList();
        // Only records up to the cursor are replayed, so undone strokes are left out.
        for(int i = 0; i <= paintRecorder.getCurPosition(); i++) {
            PaintRecorder.PathRecord pathRecord = list.get(i);
            switch (list.get(i).getType()) {
                case COLOR:
                    canvas.drawPath(pathRecord.getPath(), pathRecord.getPaint());
                    break;
                case MOSAIC:
                    Bitmap mosaic = showInfo.getMosaicBitmap();
                    if (mosaic == null) break;
                    // Each mosaic stroke gets its own layer. The stroke marks coverage, the SRC_IN
                    // draw keeps mosaic pixels only there, and restoring blends the result onto
                    // the bitmap. Here the mosaic is drawn at its own pixel size from the origin.
                    int saveCount = canvas.saveLayer(0, 0, bitmap.getWidth(), bitmap.getHeight(), null, Canvas.ALL_SAVE_FLAG);
                    Rect rect = new Rect(0, 0, mosaic.getWidth(), mosaic.getHeight());
                    canvas.drawPath(pathRecord.getPath(), pathRecord.getPaint());
                    canvas.drawBitmap(mosaic, rect, rect, mosaicPaint);
                    canvas.restoreToCount(saveCount) ;
                    break;
            }
        }
        // The history is cleared before the listener receives the bitmap that now contains every
        // replayed stroke.
        paintRecorder.reset();
        onPaintControllerListener.onPaintComplete(bitmap);
    }

    public PreviewShowInfo getShowInfo() {
        return showInfo;
    }

    public boolean isAvailable() {
        return (showInfo != null && showRect != null && paintRecorder != null && paintRecorder.isAvailable());
    }


    private void processDownEvent() {
        // The hit test includes the paint size. A stroke that starts outside creates no temp path,
        // so move and up ignore it until the next down.
        if (!paintRecorder.isPointInPaintArea(mTouchX, mTouchY, config.getPaintSize())) {
            isTouchOut = true;
            return ;
        }

        isTouchOut = false ;
        switch (config.getPaintType()) {
            case "color":
                tempColorPath = new Path();
                tempColorPath.moveTo(mTouchX, mTouchY);
                tempColorPaint = configColorPaint(config.getPaintColor(), config.getPaintSize());
                break;
            case "mosaic":
                tempMosaicPath = new Path();
                tempMosaicPath.moveTo(mTouchX, mTouchY);
                tempMosaicPaint = configMosaicPaint(config.getPaintSize());
                break;
        }

        // The result path starts at the same touch, mapped to source pixels.
        tempResultPath = new Path() ;
        tempResultPath.moveTo(mResultX, mResultY);
        if(onPaintControllerListener != null) onPaintControllerListener.onRefreshCanvas();
    }

    private void processMoveEvent() {
        if (Objects.equals(config.getPaintType(), "color") && tempColorPath == null)
            return;

        if (Objects.equals(config.getPaintType(), "mosaic") && tempMosaicPath == null)
            return;

        // On re-entry, moveTo starts a fresh subpath in both paths, so no line is drawn through
        // the stretch outside the area.
        if (isTouchOut) {
            /* 上一点在显示区域外，当前点在显示区域内部 */
            if (paintRecorder.isPointInPaintArea(mTouchX, mTouchY, config.getPaintSize())) {
                switch (config.getPaintType()) {
                    case "color":
                        tempColorPath.moveTo(mTouchX, mTouchY);
                        break;
                    case "mosaic":
                        tempMosaicPath.moveTo(mTouchX, mTouchY);
                        break;
                }

                tempResultPath.moveTo(mResultX, mResultY);
                isTouchOut = false;
            }
        } else {
            /* 上一点在显示区域内部 */
            if (paintRecorder.isPointInPaintArea(mTouchX, mTouchY, config.getPaintSize())) {
                switch (config.getPaintType()) {
                    case "color":
                        tempColorPath.lineTo(mTouchX, mTouchY);
                        break;
                    case "mosaic":
                        tempMosaicPath.lineTo(mTouchX, mTouchY);
                        break;
                }
                tempResultPath.lineTo(mResultX, mResultY);
            } else {
                /* 当前点在显示区域外 */
                isTouchOut = true;
            }
        }

        if(onPaintControllerListener != null) onPaintControllerListener.onRefreshCanvas();
    }

    private void processUpEvent() {
        if (Objects.equals(config.getPaintType(), "color") && tempColorPath == null)
            return;

        if (Objects.equals(config.getPaintType(), "mosaic") && tempMosaicPath == null)
            return;

        // The brush width is scaled like the coordinates: a size of 20 on a shown width of 500
        // over a 2000-pixel source gives 80.
        float realWidth = (config.getPaintSize() / showInfo.getWidth()) * showInfo.getSrcBitmap().getWidth() ;
        switch (config.getPaintType()) {
            case "color":
                // The recorder receives both the view-space path and paint and the source-space
                // path with the scaled paint.
                paintRecorder.addRecord(PaintRecorder.PaintType.COLOR,
                        tempColorPath, tempResultPath, tempColorPaint, configColorPaint(config.getPaintColor(), realWidth));
                break;
            case "mosaic":
                paintRecorder.addRecord(PaintRecorder.PaintType.MOSAIC,
                        tempMosaicPath, tempResultPath, tempMosaicPaint, configMosaicPaint(realWidth));
                break;
        }

        // Clearing the temp state stops drawTempColorPath and drawTempMosaicPath from drawing the
        // finished stroke, leaving it to drawPathList.
        tempMosaicPaint = null;
        tempColorPaint = null ;
        tempColorPath = null;
        tempMosaicPath = null;
        if(onPaintControllerListener != null) {
            onPaintControllerListener.onRefreshCanvas();
            onPaintControllerListener.onPaintLogicUpdate(paintRecorder.isUndo(), paintRecorder.isRedo());
        }
    }

    private void drawPathList(Canvas canvas) {
        // Draws the view-space records up to the cursor. Each mosaic layer is bounded to showRect,
        // and the mosaic bitmap is stretched into it to line up with the preview.
        if (!paintRecorder.isPainted()) return;

        List<PaintRecorder.PathRecord> list = paintRecorder.getPathRecordList() ;
        for (int i = 0; i <= paintRecorder.getCurPosition(); i++) {
            PaintRecorder.PathRecord pathRecord = list.get(i);
            switch (list.get(i).getType()) {
                case COLOR:
                    canvas.drawPath(pathRecord.getPath(), pathRecord.getPaint());
                    break;
                case MOSAIC:
                    Bitmap mosaic = showInfo.getMosaicBitmap();
                    if (mosaic == null) break;

                    int saveCount = canvas.saveLayer(
                            showRect.left, showRect.top, showRect.right, showRect.bottom, null, Canvas.ALL_SAVE_FLAG
                    );

                    Rect rect = new Rect(0, 0, mosaic.getWidth(), mosaic.getHeight());
                    canvas.drawPath(pathRecord.getPath(), pathRecord.getPaint());
                    canvas.drawBitmap(mosaic, rect, showRect, mosaicPaint);
                    canvas.restoreToCount(saveCount) ;
                    break ;
            }

        }
    }

    private void drawTempColorPath(Canvas canvas) {
        if (tempColorPath == null) return;

        canvas.drawPath(tempColorPath, tempColorPaint);
    }

    private void drawTempMosaicPath(Canvas canvas) {
        // Uses the same layer technique as drawPathList, for the stroke still under the finger.
        Bitmap mosaic = showInfo.getMosaicBitmap();
        if (tempMosaicPath == null || mosaic == null) return;

        int saveCount = canvas.saveLayer(
                showRect.left, showRect.top, showRect.right, showRect.bottom, null, Canvas.ALL_SAVE_FLAG
        );

        Rect rect = new Rect(0, 0, mosaic.getWidth(), mosaic.getHeight());
        canvas.drawPath(tempMosaicPath, tempMosaicPaint);
        canvas.drawBitmap(mosaic, rect, showRect, mosaicPaint);
        canvas.restoreToCount(saveCount);
    }

    /**
     * Round caps and joins keep thick strokes free of spikes at corners and ends.
     */
    private Paint configColorPaint(int color, float size) {
        Paint paint = new Paint();
        paint.setAntiAlias(true) ;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        paint.setColor(color);
        paint.setStrokeWidth(size);
        return paint;
    }

    /**
     * No colour is set, because under SRC_IN only the area the stroke covers matters, not its
     * colour.
     */
    private Paint configMosaicPaint(float size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        paint.setStrokeWidth(size);
        return paint;
    }

    @Override
    public void onPathPositionUpdate(int index, boolean undo, boolean redo) {
        if(onPaintControllerListener != null) {
            onPaintControllerListener.onPaintLogicUpdate(undo, redo);
        }
    }

    @Override
    public void onPathRecordUpdate(PaintRecorder.PathRecord pathRecord, int position) {
        if(onPaintControllerListener != null) {
            onPaintControllerListener.onRefreshCanvas();
        }
    }

    public interface OnPaintControllerListener {
        void onPaintComplete(Bitmap bitmap) ;
        void onPaintLogicUpdate(boolean undo, boolean redo) ;
        void onRefreshCanvas() ;
    }
}
