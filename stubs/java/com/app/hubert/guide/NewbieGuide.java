// Stand-in for the NewbieGuide library, which no registry serves; written from this app's calls.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

/** Entry point: a guide of highlight pages laid over an activity, shown once per label. */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
