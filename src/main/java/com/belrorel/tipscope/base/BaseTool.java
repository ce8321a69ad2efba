package com.belrorel.tipscope.base;

import android.content.Context;

public class BaseTool {

    /**
     * The system status bar's height in pixels; 0 when the system does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
