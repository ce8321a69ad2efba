/*
 * Only one worker thread runs at a time. startRotate stops any earlier run before starting a new
 * one, and stopRotate clears the shared worker field. The running thread compares that field with
 * itself before each patch and after each move, so a replaced or stopped run ends without touching
 * its successor. Each patch is a timed move sent through the controller, bracketed by the
 * controller's interval start and finish callbacks.
 */
package com.belrorel.cvgccamera.sdk.planet.core;

import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlBean;

/**
 * Steps the rotate axis: after delayTime, each patch turns for speedTime at speed, reports the
 * patch and pauses for waitTime, until the patches have covered angle degrees or the run is
 * stopped. A run that covers its angle ends itself through the controller.
 */
public class PlanetRotateInvervalHelper {

    public interface RotateIntervalCallback {
        void onRotateIntervalStart();

        void onRotateIntervalFinish(int patchIndex);
    }

    private final PlanetController controller;
    /**
     * The current run's thread, or null; volatile so the worker sees a stop made from another
     * thread.
     */
    private volatile Thread worker;

    PlanetRotateInvervalHelper(PlanetController controller) {
        this.controller = controller;
    }

    public void startRotate(final boolean isReverse, final int speed, final int angle,
                            final int speedTime, final int waitTime, final long delayTime) {
        stopRotate();
        worker = new Thread(() -> run(isReverse, speed, angle, speedTime, waitTime, delayTime));
        worker.start();
    }

    public void stopRotate() {
        Thread thread = worker;
        worker = null;
        // A stop made on the worker thread itself only clears the field, so the worker ends at its
        // next check instead of being interrupted mid-call.
        if (thread != null && thread != Thread.currentThread()) {
            thread.interrupt();
        }
    }

    private void run(boolean isReverse, int speed, int angle, int speedTime, int waitTime, long delayTime) {
        Thread self = Thread.currentThread();
        // Degrees one patch turns, computed in double so the division is not truncated. For
        // example, at 18.31 degrees a second with speedTime 2000 a patch is 36.62 degrees, so
        // angle 90 runs three patches (covered 0, 36.62, 73.24), and the last one carries past 90.
        double patchAngle = (double) PlanetCommand.ROTATE_SPEED_BASE
                / (PlanetCommand.SUBDIVISION_DEFAULT * speed) * speedTime / 1000;
        int type = isReverse ? PlanetCommand.TYPE_REVERSE : PlanetCommand.TYPE_FORWARD;
        try {
            Thread.sleep(delayTime);
            int patchIndex = 0;
            for (double covered = 0; covered < angle && worker == self; covered += patchAngle) {
                controller.onRotateIntervalStart();
                // The move runs on this thread with no listener, so the loop goes on only after
                // the mount has answered the timed move.
                controller.startRotateExcute(new NControlBean(PlanetCommand.MOTOR_ROTATE, type, speedTime,
                        PlanetCommand.MODE_TIME, speed, PlanetCommand.SUBDIVISION_DEFAULT, 0, 0), null);
                // A stop that arrived during the move is caught here, so no finish is reported for
                // it.
                if (worker != self) {
                    return;
                }
                controller.onRotateIntervalFinish(patchIndex++);
                Thread.sleep(waitTime);
            }
        } catch (InterruptedException e) {
            // An interrupt means stopRotate already cleared the field, so the run leaves without
            // ending itself through the controller.
            return;
        }
        // Only a run that is still current ends through the controller, so a replaced run cannot
        // stop the run that replaced it.
        if (worker == self) {
            controller.stopRotateInterval();
        }
    }
}
