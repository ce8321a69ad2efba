package com.belrorel.cvgccamera.sdk.planet.core;

import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlResult;

/**
 * Tilts the pitch axis by an angle. The mount answers the move when it has covered the angle (or
 * a later command ended it), and the callback then hears that the axis has stopped.
 */
public class PlanetPitchAngleHelper {

    public interface PitchAngleCallback {
        void onPitchAngleStop();
    }

    private final PlanetController controller;

    PlanetPitchAngleHelper(PlanetController controller) {
        this.controller = controller;
    }

    /**
     * angle in degrees; isReverse tilts the other way.
     */
    public void startPitchAngle(boolean isReverse, double angle) {
        NControlBean controlBean = PlanetCommand.distance(PlanetCommand.MOTOR_PITCH, isReverse,
                PlanetCommand.SPEED_DEFAULT, (int) Math.round(angle * 100));
        controller.startPitch(controlBean, new PlanetCommand.OnControlListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(NControlResult bean) {

            }

            @Override
            public void onFail() {

            }

            @Override
            public void onDone() {
                controller.onPitchAngleStop();
            }
        });
    }
}
