// Stand-in for the Umeng share SDK, which no registry serves; written from this app's calls.
package com.umeng.socialize;

/** The app's keys for each third-party platform. No platform SDK is present here to take them. */
public class PlatformConfig {

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setWeixin(String appId, String appSecret) {
    }
}
