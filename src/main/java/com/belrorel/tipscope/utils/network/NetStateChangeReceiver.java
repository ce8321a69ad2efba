package com.belrorel.tipscope.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One receiver of connectivity changes, registered by each screen that observes the network
 * (registerReceiver/unRegisterReceiver with its context); it tells every registered observer
 * whether the network is now connected or gone.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    private static final NetStateChangeReceiver instance = new NetStateChangeReceiver();

    private final List<NetStateChangeObserver> observers = new ArrayList<>();
    private final Map<Context, Integer> registrations = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkType networkType = NetworkUtil.getNetworkType(context);
            for (NetStateChangeObserver observer : new ArrayList<>(observers)) {
                if (networkType == NetworkType.NETWORK_NO) {
                    observer.onNetDisconnected();
                } else {
                    observer.onNetConnected(networkType);
                }
            }
        }
    }

    /**
     * Screens and their fragments each register; the one receiver is registered with the
     * application once and stays until the last of them unregisters (under Robolectric one
     * receiver object registered on several screens is taken off all of them by the first
     * screen's unregister).
     */
    public static void registerReceiver(Context context) {
        context = context.getApplicationContext();
        Integer count = instance.registrations.get(context);
        if (count == null) {
            context.registerReceiver(instance, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            count = 0;
        }
        instance.registrations.put(context, count + 1);
    }

    public static void unRegisterReceiver(Context context) {
        context = context.getApplicationContext();
        Integer count = instance.registrations.get(context);
        if (count == null) {
            return;
        }
        if (count > 1) {
            instance.registrations.put(context, count - 1);
        } else {
            instance.registrations.remove(context);
            context.unregisterReceiver(instance);
        }
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        if (observer != null && !instance.observers.contains(observer)) {
            instance.observers.add(observer);
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        instance.observers.remove(observer);
    }
}
