// Stand-in for the NewbieGuide library, which no registry serves; written from this app's calls.
package com.app.hubert.guide.listener;

/** Called with a page's index (from 0) just before that page is shown. */
public interface OnPageChangedListener {
    void onPageChanged(int page);
}
