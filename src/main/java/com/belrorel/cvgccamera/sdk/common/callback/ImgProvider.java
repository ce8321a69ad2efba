package com.belrorel.cvgccamera.sdk.common.callback;

import android.graphics.Bitmap;

/**
 * Hands out the camera's latest frame, for work that needs pictures without driving the camera
 * itself (the planet mount's whole-scene stitching). The camera views implement it.
 */
public interface ImgProvider {

    /**
     * A copy of the latest frame, or null while no frame has arrived.
     */
    Bitmap getImg();
}
