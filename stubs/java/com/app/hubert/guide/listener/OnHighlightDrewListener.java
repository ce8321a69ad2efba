// Stand-in for the NewbieGuide library, which no registry serves; written from this app's calls.
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

/** Draws extra decoration around a highlight, given the highlighted view's bounds in the page. */
public interface OnHighlightDrewListener {
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
