// Stand-in for the Umeng push vendor channel, which no registry serves; written from this app's calls.
package org.android.agoo.xiaomi;

import android.content.Context;

/** The Xiaomi push channel. No vendor push service is present here, so nothing is registered. */
public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
