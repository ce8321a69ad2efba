// Stand-in for the Umeng push vendor channel, which no registry serves; written from this app's calls.
package org.android.agoo.vivo;

import android.content.Context;

/** The vivo push channel. No vendor push service is present here, so nothing is registered. */
public class VivoRegister {

    public static void register(Context context) {
    }
}
