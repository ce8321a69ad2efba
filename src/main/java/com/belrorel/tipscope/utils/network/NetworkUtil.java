package com.belrorel.tipscope.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class NetworkUtil {

    public interface OnPingListener {
        void onResult(boolean available);
    }

    /**
     * The kind of the active connection; NETWORK_NO when there is none or it is not connected.
     */
    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    /**
     * Whether the connection really reaches the internet, as the system has checked it; from
     * Android 6 on this tells a Wi-Fi without internet (a camera's own hotspot, a login page)
     * from a working one. The answer comes on the main thread.
     */
    public static void ping(Context context, OnPingListener listener) {
        boolean available = getNetworkType(context) != NetworkType.NETWORK_NO;
        if (available && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null : cm.getNetworkCapabilities(network);
            available = capabilities != null
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        boolean result = available;
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }

    /**
     * Whether mobile data is switched on, whatever connection is in use.
     */
    public static boolean getMobileDataOpenState(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return tm.isDataEnabled();
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Method method = ConnectivityManager.class.getMethod("getMobileDataEnabled");
            return (Boolean) method.invoke(cm);
        } catch (Exception e) {
            return tm.getDataState() != TelephonyManager.DATA_DISCONNECTED;
        }
    }
}
