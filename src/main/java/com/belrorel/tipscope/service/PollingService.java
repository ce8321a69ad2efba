/*
 * Android service that, each time it is started, posts one-off work requests as ComEvents on the
 * default EventBus for listeners on that bus. onCreate builds the preference helper and registers
 * the service on the bus, and onDestroy unregisters it. onStart reads flags from MUser,
 * PollingSingleton and the preferences, and posts one event per job still pending: unread
 * messages, device info, open-app and download-app notices, OTG info and the push device token. A
 * job whose flag is still unset when the service is started again is posted again.
 */
package com.belrorel.tipscope.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.models.singleton.PollingSingleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PollingService extends Service {

    public static final String ACTION = "com.belrorel.tipscope.service.PollingService";

    private static final String TAG = "Polling Service";
    private SharePreferenceManager sp;

    @Override
    public void onCreate() {
        super.onCreate();
        BuglyManager.LogD(TAG, "onCreate");
        sp = new SharePreferenceManager(this);
        // EventBus rejects registration of a class with no @Subscribe method, so the empty
        // onMessageEvent below is what lets this call succeed.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStart(Intent intent, int startId) {
        BuglyManager.LogD(TAG, "onStart");
        // Unread messages are requested only for a logged-in user who has message receiving turned
        // on.
        if (MUser.getInstance().isLoggedIn()
                && PollingSingleton.getInstance().isReceiveMessage()) {
            EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_MESSAGE_REQUEST_UNREAD_MESSAGE,
                    "request unread message"));
        }

        if (!PollingSingleton.getInstance().isSavedDeviceInfo()) {
            EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_STATISTICS_DEVICE_INFO,
                    "save device info"));
        }

        if (!PollingSingleton.getInstance().isNotifiedOpenApp()) {
            EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_STATISTICS_OPEN_APP,
                    "notify open app"));
        }

        if (!PollingSingleton.getInstance().isNotifiedDownloadApp()) {
            EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_STATISTICS_DOWNLOAD_APP,
                    "notify download app"));
        }

        if (!PollingSingleton.getInstance().isSavedDeviceOtgInfo()) {
            EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_STATISTICS_DEVICE_OTG_INFO,
                    "save device otg info"));
        }

        // The token event needs all three conditions: a logged-in user, a stored non-empty token,
        // and the sent flag still false.
        if (MUser.getInstance().isLoggedIn()
                && !TextUtils.isEmpty(sp.getUmengDeviceToken())
                && !sp.isUmengDeviceTokenSend()) {
            EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_SAVE_UMENG_DEVICE_TOKEN,
                    "save umeng device token"));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus no longer holds the destroyed
        // service.
        EventBus.getDefault().unregister(this);
        BuglyManager.LogD(TAG, "onDestroy");
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means a bindService caller gets no binder, so the service is only used by
        // being started.
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ComEvent event) {
    }
}
