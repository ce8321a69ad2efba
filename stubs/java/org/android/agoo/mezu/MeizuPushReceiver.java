// Stand-in for the Umeng push vendor channel, which no registry serves; written from this app's calls.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives Meizu push messages. Nothing registers with that channel here, so only a message handed
 * to it directly arrives: a tapped notification opens the screen its "activity" extra names, with
 * the message's extras.
 */
public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String screen = intent.getStringExtra("activity");
        if (screen != null) {
            context.startActivity(new Intent().setClassName(context, screen).putExtras(intent)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
