package com.belrorel.cvgccamera.sdk.planet.net.bean;

/**
 * The firmware version a part of the mount runs (type "yuntai" is the mount's head).
 */
public class NGetPlanetVersionBean {
    private String type;
    private String currentVersion;

    public String getCurrentVersion() {
        return currentVersion;
    }

    @Override
    public String toString() {
        return "NGetPlanetVersionBean{type='" + type + "', currentVersion='" + currentVersion + "'}";
    }
}
