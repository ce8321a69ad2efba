// Stand-in for the NewbieGuide library, which no registry serves; written from this app's calls.
package com.app.hubert.guide.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

/** A view of the activity that a guide page leaves uncovered, in a circle or its rectangle. */
public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE
    }

    private final View target;
    private final Shape shape;
    private final HighlightOptions options;

    HighLight(View target, Shape shape, HighlightOptions options) {
        this.target = target;
        this.shape = shape;
        this.options = options;
    }

    /** Clears the target's area out of the page's backdrop, then lets the options decorate it. */
    void draw(Canvas canvas, View page) {
        if (target == null) {
            return;
        }
        int[] targetPos = new int[2];
        int[] pagePos = new int[2];
        target.getLocationInWindow(targetPos);
        page.getLocationInWindow(pagePos);
        float left = targetPos[0] - pagePos[0];
        float top = targetPos[1] - pagePos[1];
        RectF rect = new RectF(left, top, left + target.getWidth(), top + target.getHeight());
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (shape == Shape.CIRCLE) {
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clear);
        } else {
            canvas.drawRect(rect, clear);
        }
        if (options != null && options.onHighlightDrewListener != null) {
            options.onHighlightDrewListener.onHighlightDrew(canvas, rect);
        }
    }
}
