/*
 * Draws a bitmap fitted and centred in the view on black, splits the drawn area into a columns ×
 * rows grid and outlines each cell, the selected one in blue. A touch released inside the drawn
 * area picks the cell under it, redraws and reports its column and row. Drawing and touch compute
 * the same fitted rectangle through sceneRect, so cell boundaries match what is shown.
 * setWholeScene swaps image and grid and clears the selection.
 */
package com.belrorel.tipscope.camera.view.excam.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a whole scene (the stitched grid of tiles) fitted into the view, with its tile grid; a tap
 * on a tile marks it and tells the listener the tile's column and row (from the top left).
 */
public class WholeSceneView extends View {

    public interface OnTileClickListener {
        void onTileClick(int x, int y);
    }

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /**
     * Kept at least 1 by setWholeScene, so the per-cell divisions in onDraw and onTouchEvent never
     * divide by zero.
     */
    private int columns = 1;
    private int rows = 1;
    /**
     * -1 means no cell is selected; only a tap sets it, and setWholeScene resets it.
     */
    private int selectedX = -1;
    private int selectedY = -1;
    private OnTileClickListener listener;

    public WholeSceneView(Context context) {
        this(context, null);
    }

    public WholeSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gridPaint.setColor(0x99FFFFFF);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(density);
        selectPaint.setColor(0xFF2196F3);
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setStrokeWidth(3 * density);
    }

    public void setOnTileClickListener(OnTileClickListener listener) {
        this.listener = listener;
    }

    public void setWholeScene(Bitmap bitmap, int columns, int rows) {
        this.bitmap = bitmap;
        // Zero or negative counts become a single column or row.
        this.columns = Math.max(1, columns);
        this.rows = Math.max(1, rows);
        selectedX = -1;
        selectedY = -1;
        invalidate();
    }

    private RectF sceneRect() {
        // With no image or before layout, nothing is drawn and touches are not consumed.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        // The smaller scale keeps the aspect ratio and fits both sides. Example: a 4000 × 3000
        // bitmap in a 1080 × 1920 view gives min(0.27, 0.64) = 0.27, so it is drawn 1080 × 810
        // with its top at (1920 - 810) / 2 = 555.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        return new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF scene = sceneRect();
        if (scene == null) {
            return;
        }
        // Fills the whole canvas first, so the bars left over by the fit are black.
        canvas.drawColor(Color.BLACK);
        // A null source rectangle draws the whole bitmap, scaled into scene.
        canvas.drawBitmap(bitmap, null, scene, bitmapPaint);
        float tileW = scene.width() / columns;
        float tileH = scene.height() / rows;
        for (int x = 0; x < columns; x++) {
            for (int y = 0; y < rows; y++) {
                float left = scene.left + x * tileW;
                float top = scene.top + y * tileH;
                canvas.drawRect(left, top, left + tileW, top + tileH,
                        x == selectedX && y == selectedY ? selectPaint : gridPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF scene = sceneRect();
        if (scene == null) {
            return false;
        }
        // Only the release counts, and only inside the drawn image. Returning true for every event
        // keeps the gesture coming so that the release arrives.
        if (event.getAction() == MotionEvent.ACTION_UP && scene.contains(event.getX(), event.getY())) {
            // Min keeps the index inside the grid if float rounding near the far edge yields
            // columns or rows. Example: 1080 px wide with 3 columns, x = 700 gives 700 / 360 =
            // 1.94, which becomes column 1.
            selectedX = Math.min(columns - 1, (int) ((event.getX() - scene.left) / (scene.width() / columns)));
            selectedY = Math.min(rows - 1, (int) ((event.getY() - scene.top) / (scene.height() / rows)));
            invalidate();
            if (listener != null) listener.onTileClick(selectedX, selectedY);
        }
        return true;
    }
}
