package com.belrorel.tipscope.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Material style spinner of the loading dialog: an arc that turns once a second and grows and
 * shrinks as it turns. It draws only while shown.
 */
public class MDProgressWheel extends View {
    private Paint paint;
    private RectF bounds = new RectF();

    public MDProgressWheel(Context context) {
        super(context);
        init();
    }

    public MDProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#4A8AF3"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = paint.getStrokeWidth() / 2 + 1;
        float size = Math.min(w, h);
        float left = (w - size) / 2;
        float top = (h - size) / 2;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        float start = (now % 1000) * 360f / 1000f;
        // The sweep goes from 20 to 290 degrees and back every two seconds.
        float phase = (now % 2000) / 2000f;
        float sweep = 20 + 270 * (phase < 0.5f ? phase * 2 : (1 - phase) * 2);
        canvas.drawArc(bounds, start, sweep, false, paint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
