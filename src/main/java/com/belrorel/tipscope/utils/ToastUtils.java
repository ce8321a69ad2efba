package com.belrorel.tipscope.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Shows the message for Toast's long duration.
     */
    public static void longShow(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
