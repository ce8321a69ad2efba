// Stand-in for the NewbieGuide library, which no registry serves; written from this app's calls.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

/**
 * Shows a guide's pages one after another in a layer over the activity's window. A tap outside
 * the page's own clickable views goes to the next page; after the last page, or on remove(), the
 * layer goes away. A guide whose label was shown before is not shown again.
 */
public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private FrameLayout layer;
    private int current;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (builder.pages.isEmpty() || prefs.getBoolean(builder.label, false)) {
            return;
        }
        prefs.edit().putBoolean(builder.label, true).apply();
        layer = new FrameLayout(builder.activity);
        layer.setOnClickListener(v -> {
            if (current + 1 < builder.pages.size()) {
                showPage(current + 1);
            } else {
                remove();
            }
        });
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(layer,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        showPage(0);
    }

    private void showPage(int index) {
        current = index;
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(index);
        }
        GuidePage page = builder.pages.get(index);
        layer.removeAllViews();
        layer.addView(page.createView(builder.activity, this));
    }

    /** Takes the whole guide away, skipping any pages left. */
    public void remove() {
        if (layer != null && layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }
}
