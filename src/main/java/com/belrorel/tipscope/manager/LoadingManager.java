package com.belrorel.tipscope.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.belrorel.tipscope.ui.view.MDLoadingDialog;

/**
 * The one loading dialog of the app. Showing it again replaces the one on screen; dismissDialog
 * closes whichever is shown.
 */
public class LoadingManager {
    private MDLoadingDialog dialog;

    private LoadingManager() {
    }

    private static class SingletonHolder {
        private static final LoadingManager instance = new LoadingManager();
    }

    public static LoadingManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * A dialog that back and an outside touch can close.
     */
    public void showDialog(Context context, String message) {
        showDialog(context, message, true, true);
    }

    public void showDialog(Context context, String message, boolean cancelable, boolean canceledOnTouchOutside) {
        dismissDialog();
        // A dialog cannot be shown for a screen that is closing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new MDLoadingDialog(context, message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    /**
     * Changes the text of the dialog on screen.
     */
    public void setMessage(String message) {
        if (dialog != null) {
            dialog.setMessage(message);
        }
    }

    /**
     * Called when the dialog on screen closes, however it closes.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // The dialog's window went with its closed screen.
                    e.printStackTrace();
                }
            }
            dialog = null;
        }
    }
}
