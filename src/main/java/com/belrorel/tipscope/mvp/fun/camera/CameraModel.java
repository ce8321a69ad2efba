package com.belrorel.tipscope.mvp.fun.camera;

/**
 * Empty model: the phone camera needs no data source besides the camera itself.
 */
public class CameraModel implements CameraContract.Model {
}
