/*
 * Builds a row in code: a small red circle followed by white text showing elapsed seconds as
 * hours, minutes and seconds. The caller pushes each new value with setTime, and the view keeps no
 * clock of its own.
 */
package com.belrorel.tipscope.camera.view.excam.module;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * A red dot and the time a recording has run, as hh:mm:ss.
 */
public class ExCamRecordTimeLayout extends LinearLayout {

    private final TextView timeText;

    public ExCamRecordTimeLayout(Context context) {
        this(context, null);
    }

    public ExCamRecordTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        View dot = new View(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.RED);
        dot.setBackground(circle);
        // The dot is 8 dp square, with half that as the gap before the text.
        int size = (int) (8 * density);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = size / 2;
        addView(dot, params);
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        addView(timeText);
        // Starts at 00:00:00 so the text is never blank before the first update.
        setTime(0);
    }

    public void setTime(int sec) {
        // Hours do not wrap: 3725 s gives 01:02:05 and 360000 s gives 100:00:00. Locale.ROOT keeps
        // the digits ASCII whatever the device language.
        timeText.setText(String.format(Locale.ROOT, "%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60));
    }
}
