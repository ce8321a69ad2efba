package com.belrorel.cvgccamera.sdk.planet.net.bean;

/**
 * The channel of the mount's own Wi-Fi, sent to change it and answered as kept.
 */
public class NWifiChannelBean {
    private String channel;

    public NWifiChannelBean(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
