/*
 * An empty model for this camera screen that holds no state and adds no behaviour.
 */
package com.belrorel.tipscope.mvp.fun.planetCamera;

public class PlanetCameraModel implements PlanetCameraContract.Model {

    public PlanetCameraModel() {
        super();
    }

}
