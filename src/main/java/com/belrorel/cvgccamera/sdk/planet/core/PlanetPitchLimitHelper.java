package com.belrorel.cvgccamera.sdk.planet.core;

import com.belrorel.cvgccamera.sdk.planet.net.PlanetNetWork;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlResult;

import java.io.IOException;

/**
 * Keeps the pitch axis inside its bounds: while on, it reads the axis every CHECK_INTERVAL
 * milliseconds and stops it once it stands at or past a bound and still moves outward. A move
 * back inside is left alone.
 */
public class PlanetPitchLimitHelper {

    /**
     * Bounds in hundredths of a degree from the axis' zero: straight up to 10 degrees below level
     * (the location rises as the axis tilts down).
     */
    static final int LOCATION_MIN = -9000;
    static final int LOCATION_MAX = 1000;
    private static final long CHECK_INTERVAL = 100;

    private final PlanetController controller;
    private volatile Thread watcher;

    PlanetPitchLimitHelper(PlanetController controller) {
        this.controller = controller;
    }

    public void startPitchLimit() {
        stopPitchLimit();
        watcher = new Thread(this::watch);
        watcher.start();
    }

    public void stopPitchLimit() {
        Thread thread = watcher;
        watcher = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    private void watch() {
        Thread self = Thread.currentThread();
        while (watcher == self) {
            try {
                NControlResult result = PlanetNetWork.getInstance().control(
                        PlanetCommand.command(PlanetCommand.MOTOR_PITCH, PlanetCommand.TYPE_QUERY));
                if ((result.getLocation() >= LOCATION_MAX && result.getDirection() == PlanetCommand.TYPE_FORWARD)
                        || (result.getLocation() <= LOCATION_MIN && result.getDirection() == PlanetCommand.TYPE_REVERSE)) {
                    controller.stopPitch();
                }
            } catch (IOException e) {
                // the mount did not answer this time; the next check asks again
            }
            try {
                Thread.sleep(CHECK_INTERVAL);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
