package com.belrorel.tipscope.utils.picture;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtils {

    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dp2Px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Pixels to dp at the context's density, rounded.
     */
    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
