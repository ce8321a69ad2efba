package com.belrorel.tipscope.camera.view.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of time-lapse speeds ("2x" ... "60x"); a tap selects one. The selected speed is drawn in
 * the accent colour, the others in white.
 */
public class TimeLapseLayout extends LinearLayout {
    private static final int[] RATES = new int[]{2, 4, 8, 15, 30, 60};
    private static final int COLOR_SELECTED = 0xFFFFC107;

    private int rate = RATES[0];
    private OnRateSelectListener listener;

    public TimeLapseLayout(Context context) {
        this(context, null);
    }

    public TimeLapseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int r : RATES) {
            TextView option = new TextView(context);
            option.setText(r + "x");
            option.setPadding(padding, padding, padding, padding);
            option.setOnClickListener(v -> setRate(r, true));
            addView(option);
        }
        setRate(rate, false);
    }

    public int getRate() {
        return rate;
    }

    private void setRate(int rate, boolean fromUser) {
        this.rate = rate;
        for (int i = 0; i < RATES.length; i++) {
            ((TextView) getChildAt(i)).setTextColor(RATES[i] == rate ? COLOR_SELECTED : Color.WHITE);
        }
        if (fromUser && listener != null) {
            listener.onRateSelected(rate);
        }
    }

    public void setOnRateSelectListener(OnRateSelectListener listener) {
        this.listener = listener;
    }

    public interface OnRateSelectListener {
        void onRateSelected(int rate);
    }
}
