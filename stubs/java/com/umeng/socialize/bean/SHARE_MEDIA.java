// Stand-in for the Umeng share SDK, which no registry serves; written from this app's calls.
package com.umeng.socialize.bean;

/** The third-party platforms the app signs in with. */
public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA
}
