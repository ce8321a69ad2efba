/*
 * Adds a coloured strip of fixed thickness after each item of a RecyclerView: getItemOffsets
 * reserves the space and onDraw paints into it, and both read the same orientation value.
 */
package com.belrorel.tipscope.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider line of a fixed thickness and colour. Orientation 0 (LinearLayoutManager.HORIZONTAL)
 * draws a horizontal line under each row, 1 (VERTICAL) a vertical line right of each column.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Only 0 is tested, so any other value gives the vertical-line layout.
     */
    private int orientation;
    private int dividerHeight;
    private Paint paint;

    /**
     * dividerColor is passed straight to Paint.setColor, so it must be a colour int, not a
     * resource id.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 0) {
            // The space goes below each child, so every item, the last one included, is followed
            // by a gap dividerHeight pixels tall.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == 0) {
                // Adding the margin puts the strip just past the child's margin box, inside the
                // gap reserved by getItemOffsets.
                int top = child.getBottom() + params.bottomMargin;
                // The strip spans the parent inside its left and right padding, whatever the
                // child's own width is.
                c.drawRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(),
                        left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
