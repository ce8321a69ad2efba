package com.belrorel.cvgccamera.sdk.planet.callback;

import android.graphics.Bitmap;

/**
 * Events of a whole-scene (panorama) run, on the main thread.
 */
public interface OnPlanetWholeSceneListener {

    void onWholeSceneStart();

    /**
     * percentage of the grid's tiles taken so far, 0 to 100.
     */
    void onWholeSceneProgressUpdate(int percentage);

    void onWholeSceneCancel();

    /**
     * bitmap is the stitched grid, also saved at the path the run was started with.
     */
    void onWholeSceneSuccess(Bitmap bitmap);

    void onWholeSceneError(String msg);

    /**
     * The phone has no location to show: enabled tells whether a location provider is on.
     */
    void onWholeSceneLocationError(boolean enabled);

    /**
     * The mount is moving to a tapped tile. The digital degrees are the tile centre's offset from
     * the grid centre, the two-system degrees the same centre on the mount's own axes; the tile
     * size is in pixels of the stitched image.
     */
    void onWholeSceneMoveToTileStart(double centerDigitalDegreeX, double centerDigitalDegreeY,
                                     double centerTwoSystemDegreeX, double centerTwoSystemDegreeY,
                                     int tileWidth, int tileHeight);

    void onWholeSceneShownLocation(double longitude, double latitude);
}
