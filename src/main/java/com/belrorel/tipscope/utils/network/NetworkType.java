/*
 * Kinds of active connection that NetworkUtil.getNetworkType reports; NETWORK_NO means none.
 */
package com.belrorel.tipscope.utils.network;

public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
