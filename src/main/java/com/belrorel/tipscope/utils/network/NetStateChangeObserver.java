package com.belrorel.tipscope.utils.network;

/**
 * Told by NetStateChangeReceiver when the connection comes or goes.
 */
public interface NetStateChangeObserver {

    void onNetConnected(NetworkType networkType);

    void onNetDisconnected();
}
