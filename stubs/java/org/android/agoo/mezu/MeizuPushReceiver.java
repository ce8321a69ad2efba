// Stand-in for the Umeng push vendor channel, which no registry serves; written from this app's calls.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives Meizu push messages. Nothing registers with that channel here, so none arrive to act on. */
public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
