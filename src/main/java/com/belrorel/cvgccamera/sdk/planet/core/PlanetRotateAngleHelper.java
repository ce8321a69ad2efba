package com.belrorel.cvgccamera.sdk.planet.core;

import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlResult;

/**
 * Turns the rotate axis by an angle. The mount answers the move when it has covered the angle (or
 * a later command ended it), and the callback then hears that the axis has stopped.
 */
public class PlanetRotateAngleHelper {

    public interface RotateAngleCallback {
        void onRotateAngleStop();
    }

    private final PlanetController controller;

    PlanetRotateAngleHelper(PlanetController controller) {
        this.controller = controller;
    }

    /**
     * angle in degrees; isReverse turns anticlockwise.
     */
    public void startRotateAngle(boolean isReverse, double angle) {
        NControlBean controlBean = PlanetCommand.distance(PlanetCommand.MOTOR_ROTATE, isReverse,
                PlanetCommand.SPEED_DEFAULT, (int) Math.round(angle * 100));
        controller.startRotate(controlBean, new PlanetCommand.OnControlListener() {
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
                controller.onRotateAngleStop();
            }
        });
    }
}
