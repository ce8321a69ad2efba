/*
 * An empty model for this camera screen that holds no state and adds no behaviour.
 */
package com.belrorel.tipscope.mvp.fun.mlCamera;

public class MlCameraModel implements MlCameraContract.Model {

    public MlCameraModel() {
        super();
    }

}
