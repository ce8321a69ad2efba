// Stand-in for the Umeng share SDK, which no registry serves; written from this app's calls.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** The outcome of a share to a third-party platform. */
public interface UMShareListener {

    void onStart(SHARE_MEDIA media);

    void onResult(SHARE_MEDIA media);

    void onError(SHARE_MEDIA media, Throwable throwable);

    void onCancel(SHARE_MEDIA media);
}
