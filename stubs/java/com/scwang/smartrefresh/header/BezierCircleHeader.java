// Stand-in for BezierCircleHeader of SmartRefreshLayout 1.x, which no registry serves; written from this app's calls.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The refresh header: a coloured band whose lower edge bulges in a curve, with a white circle in
 * the bulge. SmartRefreshLayout shows it while a refresh runs. Its height defaults to 100dp.
 */
public class BezierCircleHeader extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BezierCircleHeader(Context context) {
        this(context, null);
    }

    public BezierCircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (100 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.lineTo(w, 0);
        path.lineTo(w, h * 0.6f);
        path.quadTo(w / 2f, h * 1.1f, 0, h * 0.6f);
        path.close();
        paint.setColor(0xFF3F88D8);
        canvas.drawPath(path, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(w / 2f, h * 0.45f, h * 0.15f, paint);
    }
}
