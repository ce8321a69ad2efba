package com.belrorel.cvgccamera.sdk.planet.net.bean;

/**
 * Whether the mount's own access point is on.
 */
public class NWifiEnableBean {
    private boolean enable;

    public NWifiEnableBean(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
