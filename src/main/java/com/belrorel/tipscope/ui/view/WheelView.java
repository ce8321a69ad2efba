/*
 * Keeps an index into a list of strings plus a pixel offset for a drag in progress. Touch moves
 * change the offset and step the index one row at a time, onDraw places the rows around the middle
 * from both, and a lift clears the offset. The measured height sets the row height, so five rows
 * fill the view.
 */
package com.belrorel.tipscope.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: five rows show, the middle one is the selection. Dragging turns the
 * wheel and reports each row that passes the middle to selecting; letting go settles on the
 * nearest row and reports it to endSelect.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    /**
     * The view owns this copy; setData replaces it, so later changes to the caller's list are not
     * seen.
     */
    private List<String> data = new ArrayList<>();
    private int selected;
    /**
     * Pixel shift of the drawn rows during a drag, kept within half a row of the selected row
     * while the index can still move; it is zero at rest.
     */
    private float offset;
    private float lastY;
    private int rowHeight;
    private Paint selectedPaint;
    private Paint normalPaint;
    private Paint linePaint;
    private OnSelectListener onSelectListener;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        rowHeight = (int) (36 * density);
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextSize(18 * density);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint = new Paint(selectedPaint);
        normalPaint.setColor(Color.parseColor("#AAAAAA"));
        normalPaint.setTextSize(15 * density);
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(density);
    }

    /**
     * Replaces the rows. The selection stays at its index when the new list still has it, else it
     * moves to the last row.
     */
    public void setData(ArrayList<String> data) {
        this.data = new ArrayList<>(data);
        // Clamp: a selection of 7 with 4 new rows gives min(7, 3) = 3, and an empty list gives -1,
        // which max lifts to 0.
        selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        offset = 0;
        invalidate();
    }

    /**
     * Selects a row without telling the listener.
     */
    public void setDefault(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public int getSelected() {
        return selected;
    }

    public String getSelectedText() {
        return selected < data.size() ? data.get(selected) : "";
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five 36 dp rows but gives way to an exact or smaller limit from the parent.
        int height = resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
        // Row height follows the final height, so 500 px gives 100 px rows; integer division drops
        // any remainder.
        rowHeight = height / VISIBLE_ROWS;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops scrolling parents from taking over the drag once it has begun.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // A drag down by one row brings the row above into the middle.
                while (offset > rowHeight / 2f && selected > 0) {
                    // With 100 px rows, an offset of 130 is past 50, so it drops to 30 and the
                    // selection moves up one row; the loop also covers fast moves that pass
                    // several rows.
                    offset -= rowHeight;
                    selected--;
                    notifySelecting();
                }
                // At either end of the list the loops stop, so the offset keeps growing and the
                // rows follow the finger past the end until release.
                while (offset < -rowHeight / 2f && selected < data.size() - 1) {
                    offset += rowHeight;
                    selected++;
                    notifySelecting();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps to the selected row with no animation, and endSelect fires even
                // when the drag changed nothing.
                offset = 0;
                invalidate();
                if (onSelectListener != null && selected < data.size()) {
                    onSelectListener.endSelect(selected, data.get(selected));
                }
                break;
        }
        return true;
    }

    private void notifySelecting() {
        if (onSelectListener != null) {
            onSelectListener.selecting(selected, data.get(selected));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2f, getWidth(), centerY - rowHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2f, getWidth(), centerY + rowHeight / 2f, linePaint);
        // Draws seven positions, from -3 to 3, one beyond each visible edge, so a row sliding in
        // during a drag is already drawn.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) continue;
            Paint paint = i == 0 ? selectedPaint : normalPaint;
            // Subtracting half of descent plus ascent centres the glyphs on the row's middle line
            // rather than on its baseline.
            float y = centerY + i * rowHeight + offset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(data.get(index), x, y, paint);
        }
    }

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }
}
