/*
 * Lists the adjustment sub-modes; each can be bound at runtime to the item, icon and label views
 * that represent it.
 */
package com.belrorel.tipscope.ui.view.imageEditor.constant;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public enum AdjustMode {
    NULL,
    BRIGHTNESS,
    CONTRAST,
    SATURABILITY,
    HUE,
    BLUR,
    ACUTANCE;

    private UiGroup uiGroup;
    /**
     * Stays false, with uiGroup null, until init is called. Enum constants are singletons, so this
     * state is shared by every user of the constant and is overwritten by each later init.
     */
    private boolean isAvailable = false;

    public void init(UiGroup uiGroup) {
        this.uiGroup = uiGroup;
        this.isAvailable = true;
    }

    public UiGroup getUiGroup() {
        return uiGroup;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public static class UiGroup {
        private ViewGroup item;
        private ImageView icon;
        private TextView text;

        public UiGroup(ViewGroup item, ImageView icon, TextView text) {
            this.item = item;
            this.icon = icon;
            this.text = text;
        }

        public ViewGroup getItem() {
            return item;
        }

        public ImageView getIcon() {
            return icon;
        }

        public TextView getText() {
            return text;
        }
    }
}
