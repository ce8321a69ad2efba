// Stand-in for the Umeng share SDK, which no registry serves; written from this app's calls.
package com.umeng.socialize.bean;

/** The third-party platforms the app signs in with and shares to. */
public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
