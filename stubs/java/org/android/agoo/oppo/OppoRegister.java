// Stand-in for the Umeng push vendor channel, which no registry serves; written from this app's calls.
package org.android.agoo.oppo;

import android.content.Context;

/** The OPPO push channel. No vendor push service is present here, so nothing is registered. */
public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }
}
