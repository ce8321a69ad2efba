/*
 * Draws one centered sample of the current brush: a filled circle in the chosen color, or the
 * mosaic icon scaled into a square. Both shapes are sized by paintSize, in pixels. updatePaintItem
 * and updatePaintSize change the state and then call postInvalidate, which may be called off the
 * UI thread, so onDraw picks up the new values on the next frame. Until they are called, the view
 * shows a color brush in the default color at size 10.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.imageEditor.constant.Constant;
import com.belrorel.tipscope.ui.view.imageEditor.entity.PaintItem;

import java.util.Objects;

public class PaintPreview extends View {
    private Context context;

    /**
     * Only "color" and "mosaic" draw anything; any other type leaves the view blank.
     */
    private String paintType;
    private int paintColor;
    private float paintSize;

    private Paint mosaicPaint;
    private Paint colorPaint;
    private Bitmap mosaicBitmap;
    private Rect mosaicSrcRect;
    private RectF mosaicDstRect;

    public PaintPreview(Context context) {
        super(context);
        init(context);
    }

    public PaintPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PaintPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        this.paintType = "color";
        this.paintColor = context.getResources().getColor(Constant.PAINT_COLOR_DEFAULT.getResId());
        this.paintSize = 10;

        mosaicPaint = new Paint();
        mosaicPaint.setAntiAlias(true);

        colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
        colorPaint.setStyle(Paint.Style.FILL);

        // Decoded once here and reused on every draw instead of being decoded per frame.
        mosaicBitmap = BitmapFactory.decodeResource(context.getResources(), com.belrorel.tipscope.R.drawable.ic_mosaic);
        mosaicSrcRect = new Rect();
        mosaicDstRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getMeasuredWidth() / 2f;
        float centerY = getMeasuredHeight() / 2f;

        switch (paintType) {
            case "mosaic":
                mosaicSrcRect.set(0, 0, mosaicBitmap.getWidth(), mosaicBitmap.getHeight());
                // paintSize is the side of the square, so in a 100x100 view with size 10 the icon
                // fills 45..55 on both axes.
                mosaicDstRect.set(centerX - paintSize / 2f, centerY - paintSize / 2f, centerX + paintSize / 2f, centerY + paintSize / 2f);

                canvas.drawBitmap(mosaicBitmap, mosaicSrcRect, mosaicDstRect, mosaicPaint);
                break;

            case "color":
                colorPaint.setColor(paintColor);
                // paintSize is the diameter, so size 10 gives a circle of radius 5.
                canvas.drawCircle(centerX, centerY, paintSize / 2f, colorPaint);
                break;
        }
    }

    public void updatePaintItem(PaintItem paintItem) {
        this.paintType = paintItem.getType();

        // A mosaic item leaves the previous color in place; it is unused until a color item sets a
        // new one.
        if (Objects.equals(paintType, "color")) {
            this.paintColor = context.getResources().getColor(paintItem.getColorResId());
        }

        postInvalidate();
    }

    /**
     * The size takes effect on the next draw, for whichever type is active.
     */
    public void updatePaintSize(float size) {
        this.paintSize = size;
        postInvalidate();
    }
}
