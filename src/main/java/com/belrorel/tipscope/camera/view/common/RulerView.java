/*
 * Draws a horizontal bar of length pixels centred at the bottom, with eleven ticks and a label
 * from resources above it. The length is the only changing state: setLength sets it directly, and
 * while adjustable a touch sets it from the finger's distance to the centre. WatermarkTool copies
 * this drawing onto photos, so what is drawn here is what the photo gets.
 */
package com.belrorel.tipscope.camera.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrorel.tipscope.R;

/**
 * A scale bar drawn centred at the bottom of the view: length pixels stand for the unit in the
 * label, split in ten. While adjustable (calibration), dragging sideways sets the length.
 */
public class RulerView extends View {
    private static final int DIVISIONS = 10;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In pixels, not dp; setLength takes any value, only touch applies a minimum.
     */
    private float length;
    private boolean adjustable = false;
    private final String text;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Starts at 100dp until setLength or a touch changes it.
        length = 100 * density;
        text = context.getString(R.string.text_ruler_unit);
    }

    public void setLength(float length) {
        this.length = length;
        invalidate();
    }

    public float getLength() {
        return length;
    }

    public void setAdjustable(boolean adjustable) {
        this.adjustable = adjustable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float centerX = getWidth() / 2f;
        float y = getHeight() - 8 * density;
        // Centred, so a length wider than the view runs past both edges.
        float start = centerX - length / 2;
        float tick = 6 * density;
        canvas.drawLine(start, y, start + length, y, linePaint);
        for (int i = 0; i <= DIVISIONS; i++) {
            // E.g. length 200px gives ticks every 20px from start to start + 200.
            float x = start + length * i / DIVISIONS;
            // Ticks 0, 5 and 10 (the ends and the middle) are twice as tall as the others.
            canvas.drawLine(x, y, x, y - (i % 5 == 0 ? tick * 2 : tick), linePaint);
        }
        // Placed 4dp above the tallest ticks so the label never touches them.
        canvas.drawText(text, centerX, y - tick * 2 - 4 * density, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!adjustable) {
            // Returning false lets touches reach views below while not calibrating.
            return false;
        }
        // The bar stays centred, so its length is twice the finger's distance from the centre.
        float newLength = Math.abs(event.getX() - getWidth() / 2f) * 2;
        // Kept at least 10dp; e.g. width 400px and a finger at x 300 give |300 − 200| × 2 = 200px.
        setLength(Math.max(newLength, 10 * getResources().getDisplayMetrics().density));
        return true;
    }
}
