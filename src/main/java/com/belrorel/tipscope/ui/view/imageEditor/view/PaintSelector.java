/*
 * Draws one tile of the paint chooser: a mosaic icon or a white-ringed color dot, with a rounded
 * border added when the item is selected. The geometry is recomputed from the measured size on
 * every draw, so the tile adapts to any layout size. The item is set through setPaintItem, which
 * triggers a redraw. The selected flag is read only at draw time, so a change to it shows only
 * after another redraw.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.imageEditor.entity.PaintItem;

public class PaintSelector extends View {
    /**
     * Pixel values: the content radius is capped at 30, and padding separates the border from the
     * view edge and the content from the border.
     */
    private static final float RADIUS_CONTENT_MAX = 30f;
    private static final float PADDING_BORDER = 15f;
    private static final float PADDING_CONTENT = 10f;
    private static final float RADIUS_CORNER = 20f;

    private Context context;

    private PaintItem paintItem;
    private float borderRadius;
    private float contentRadius;
    private PointF centerPoint;
    private RectF borderRect;

    private Paint colorContentPaint;
    private Paint colorBorderPaint;
    private Paint mosaicPaint;
    private Bitmap mosaicBitmap;
    private Rect mosaicSrcRect;
    private RectF mosaicDstRect;

    private Paint borderPaint;

    public PaintSelector(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PaintSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        init();
    }

    public PaintSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs);
        init();
    }

    private void init() {
        mosaicPaint = new Paint();
        mosaicPaint.setAntiAlias(true);

        colorContentPaint = new Paint();
        colorContentPaint.setAntiAlias(true);
        colorContentPaint.setStyle(Paint.Style.FILL);
        colorContentPaint.setStrokeWidth(2f);

        colorBorderPaint = new Paint();
        colorBorderPaint.setAntiAlias(true);
        colorBorderPaint.setStyle(Paint.Style.STROKE);
        colorBorderPaint.setStrokeWidth(2f);
        colorBorderPaint.setColor(Color.parseColor("#FFFFFF"));

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setColor(context.getResources().getColor(R.color.colorPrimary));

        centerPoint = new PointF();

        mosaicBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_mosaic);
        mosaicSrcRect = new Rect();
        mosaicDstRect = new RectF();

        borderRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        centerPoint.set(width / 2f, height / 2f);
        // For example, an 80x100 view gives a borderRadius of (80-15)/2 = 32.5 and a contentRadius
        // of min(30, 22.5) = 22.5; a 200-wide view caps the content at 30.
        borderRadius = (Math.min(width, height) - PADDING_BORDER) / 2f;
        contentRadius = Math.min(RADIUS_CONTENT_MAX, borderRadius - PADDING_CONTENT);

        // Geometry is computed first; with no item, nothing is drawn, not even the border.
        if (paintItem == null) return;

        // An unknown type skips the content but still reaches drawBorder.
        switch (paintItem.getType()) {
            case "mosaic":
                drawMosaic(canvas);
                break;

            case "color":
                drawColor(canvas);
                break;
        }

        drawBorder(canvas);
    }

    private void drawMosaic(Canvas canvas) {
        mosaicSrcRect.set(0, 0, mosaicBitmap.getWidth(), mosaicBitmap.getHeight());
        // The icon is stretched into the square that bounds the content circle, so it has the same
        // size as a color dot.
        mosaicDstRect.set(centerPoint.x - contentRadius, centerPoint.y - contentRadius, centerPoint.x + contentRadius, centerPoint.y + contentRadius);

        canvas.drawBitmap(mosaicBitmap, mosaicSrcRect, mosaicDstRect, mosaicPaint);
    }

    private void drawColor(Canvas canvas) {
        // The color is resolved from its resource on every draw rather than cached.
        colorContentPaint.setColor(context.getResources().getColor(paintItem.getColorResId()));
        canvas.drawCircle(centerPoint.x, centerPoint.y, contentRadius, colorContentPaint);
        // A white 2px stroke over the same circle outlines the fill.
        canvas.drawCircle(centerPoint.x, centerPoint.y, contentRadius, colorBorderPaint);
    }

    private void drawBorder(Canvas canvas) {
        if (paintItem != null && paintItem.isSelected()) {
            // The border square is inset by PADDING_BORDER/2 on the shorter side and centered on
            // the longer one.
            borderRect.set(centerPoint.x - borderRadius, centerPoint.y - borderRadius, centerPoint.x + borderRadius, centerPoint.y + borderRadius);
            canvas.drawRoundRect(borderRect, RADIUS_CORNER, RADIUS_CORNER, borderPaint);
        }
    }

    private void initAttrs(AttributeSet attrs) {

    }

    public PaintItem getPaintItem() {
        return paintItem;
    }

    /**
     * Stores the reference, so later reads of type, color and selection come from the caller's
     * object.
     */
    public void setPaintItem(PaintItem paintItem) {
        this.paintItem = paintItem;
        postInvalidate();
    }
}
