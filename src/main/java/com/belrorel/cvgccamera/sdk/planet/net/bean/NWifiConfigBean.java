package com.belrorel.cvgccamera.sdk.planet.net.bean;

/**
 * A Wi-Fi name and password: the mount's own access point, or the router it is to join.
 */
public class NWifiConfigBean {
    private String ssid;
    private String password;

    public NWifiConfigBean(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }

    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }
}
