/*
 * Lists the editor's main function modes; each can be bound at runtime to the item, module, icon
 * and label views that represent it.
 */
package com.belrorel.tipscope.ui.view.imageEditor.constant;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public enum MainMode {
    NULL,
    PAINT,
    CROP,
    TEXT,
    CHARTLET,
    FILTER,
    ADJUST;

    private UiGroup uiGroup;
    /**
     * False, with uiGroup null, until init runs. Each constant is a single shared instance, so the
     * state init sets is visible to every caller and is replaced by any later init.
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
        private ViewGroup module;
        private ImageView icon;
        private TextView text;

        public UiGroup(ViewGroup item, ViewGroup module, ImageView icon, TextView text) {
            this.item = item;
            this.module = module;
            this.icon = icon;
            this.text = text;
        }

        public ViewGroup getItem() {
            return item;
        }

        public ViewGroup getModule() {
            return module;
        }

        public ImageView getIcon() {
            return icon;
        }

        public TextView getText() {
            return text;
        }
    }
}
