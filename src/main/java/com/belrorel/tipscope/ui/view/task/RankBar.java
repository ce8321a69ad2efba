/*
 * Draws a horizontal progress bar: a line between a start dot and an end dot, with a third dot at
 * the current position given by ratio. The part left of that dot uses one paint and the rest uses
 * another. Height defaults to 30dp unless the parent fixes it. After each draw, if a listener is
 * set, it works out where a 50dp-wide marker centred on the current dot should sit, clamped to the
 * bar, and passes that offset and an arrow offset to the listener.
 */
package com.belrorel.tipscope.ui.view.task;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.utils.picture.DisplayUtils;

public class RankBar extends View {
    private Context context;
    private int pointRadius;
    private Paint paintLineYellow,paintLineWhite;
    private Paint paintPointYellow, paintPointWhite;
    private Point startPoint, endPoint, curPoint;
    /**
     * Fraction of the bar that is filled. It is clamped to 0..1 only when read from XML
     * attributes.
     */
    private float ratio = 0;
    private OnRankBarChangeListener listener;

    public RankBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RankBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        init();
    }

    public RankBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs);
        init();
    }

    /**
     * Reads the styleable entry at index 0 and keeps 0 if it is absent. It then clamps the value,
     * so 1.4 becomes 1 and -0.2 becomes 0.
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RankBar);
        ratio = typedArray.getFloat(0, ratio);
        typedArray.recycle();
        ratio = Math.max(ratio, 0f);
        ratio = Math.min(ratio, 1f);
    }

    private void init() {
        // The line stroke is twice the dot radius, so the line is as thick as each dot is wide.
        pointRadius = DisplayUtils.dp2Px(3);
        paintLineYellow = new Paint();
        paintLineYellow.setAntiAlias(true);
        paintLineYellow.setColor(Color.parseColor("#FEA701"));
        paintLineYellow.setStyle(Paint.Style.FILL_AND_STROKE);
        paintLineYellow.setStrokeWidth(pointRadius * 2);

        paintLineWhite = new Paint();
        paintLineWhite.setAntiAlias(true);
        paintLineWhite.setColor(Color.parseColor("#F8F8F8"));
        paintLineWhite.setStyle(Paint.Style.FILL_AND_STROKE);
        paintLineWhite.setStrokeWidth(pointRadius * 2);

        paintPointYellow = new Paint();
        paintPointYellow.setAntiAlias(true);
        paintPointYellow.setColor(Color.parseColor("#FEA701"));
        paintPointYellow.setStyle(Paint.Style.FILL);

        paintPointWhite = new Paint();
        paintPointWhite.setAntiAlias(true);
        paintPointWhite.setColor(Color.parseColor("#F8F8F8"));
        paintPointWhite.setStyle(Paint.Style.FILL);

        startPoint = new Point();
        endPoint = new Point();
        curPoint = new Point();

    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed through unchanged, and the height is replaced by the exact spec
        // from measureHeight.
        super.onMeasure(widthMeasureSpec, measureHeight(heightMeasureSpec, DisplayUtils.dp2Px(30)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        int startX = pointRadius, startY = h / 2;
        int endX = w - pointRadius, endY = h / 2;
        // The dot travels between the inset ends. With w = 200, pointRadius = 6 and ratio = 0.5,
        // curX = 6 + (188 * 0.5) = 100.
        int curX = pointRadius + (int) ((w - pointRadius * 2) * ratio), curY = h / 2;

        startPoint.set(startX, startY);
        endPoint.set(endX, endY);
        curPoint.set(curX, curY);

        // Lines are drawn before circles, so the dots cover the line ends, and the current dot is
        // drawn last so it sits on top.
        canvas.drawLine(startPoint.x, startPoint.y, curPoint.x, curPoint.y, paintLineYellow);
        canvas.drawLine(curPoint.x, curPoint.y, endPoint.x, endPoint.y, paintLineWhite);
        canvas.drawCircle(startPoint.x, startPoint.y, pointRadius, paintPointYellow);
        canvas.drawCircle(endPoint.x, endPoint.y, pointRadius, paintPointWhite);
        canvas.drawCircle(curPoint.x, curPoint.y, pointRadius, paintPointYellow);

        //重新定位
        if (listener == null) return;

        // The marker is centred on the current dot, and the arrow starts out at the marker's
        // centre less the dot radius.
        int width=DisplayUtils.dp2Px(50);
        float maxPoint = w - width;
        float left = curPoint.x - width / 2f;
        float arrow = width / 2f - pointRadius;

        // Example with width = 100, w = 300 and pointRadius = 6, so maxPoint = 200. curX = 30
        // gives left = -20, which clamps to left = 0 and arrow = 24. curX = 280 gives left = 230,
        // which clamps to 200 with arrow = 74. curX = 150 keeps left = 100 and arrow = 44.
        if (left <= 0) {
            left = (float) 0;
            arrow = curPoint.x - pointRadius;
        } else if (left >= maxPoint) {
            left = maxPoint;
            arrow = curPoint.x - pointRadius - maxPoint;
        }

        // Both values are truncated to int. The call runs on every draw, so each redraw moves the
        // listener's views again.
        listener.onRackBarChange((int) left, (int) arrow);
    }

    /**
     * AT_MOST takes the smaller of the offered size and the default. For example, an offered 100px
     * with a default of 90px gives 90px. EXACTLY keeps the offered size, and UNSPECIFIED uses the
     * default.
     */
    private int measureHeight(int measureSpec, int defaultSize) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                result = Math.min(specSize, defaultSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                result = defaultSize;
                break;
        }
        // The chosen size is returned as an exact spec.
        return MeasureSpec.makeMeasureSpec(result, MeasureSpec.EXACTLY);
    }

    /**
     * The value is stored as given, without the 0..1 clamp applied to the attribute value, and
     * invalidate schedules a redraw that also notifies the listener.
     */
    public void setRatio(float value) {
        this.ratio = value;
        invalidate();
    }

    public void setOnRankBarChangeListener(RankBar.OnRankBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The first argument receives the marker's left offset and the second receives the arrow
     * offset computed in onDraw.
     */
    public interface OnRankBarChangeListener {
        void onRackBarChange(int left, int right);
    }

}
