package com.belrorel.cvgccamera.sdk.planet.net.bean;

/**
 * The mount's answer to a firmware upload: the version it runs after taking the file.
 */
public class NUpdateFirmwareBean {
    private String type;
    private String currentVersion;
}
