// Stand-in for the NewbieGuide library, which no registry serves; written from this app's calls.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/** Called with a page's inflated layout, so the caller can wire its views. */
public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
