// Stand-in for the Umeng push vendor channel, which no registry serves; written from this app's calls.
package org.android.agoo.huawei;

import android.app.Application;

/** The Huawei push channel. No vendor push service is present here, so nothing is registered. */
public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
