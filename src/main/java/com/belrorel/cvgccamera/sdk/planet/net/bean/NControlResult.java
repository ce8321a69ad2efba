package com.belrorel.cvgccamera.sdk.planet.net.bean;

/**
 * The mount's answer to a control command: where the motor stands, in hundredths of a degree
 * from its zero, and how it is moving now (0 still, 1 forward, 2 reverse).
 */
public class NControlResult {
    private int motor;
    private int location;
    private int direction;

    public int getLocation() {
        return location;
    }

    public int getDirection() {
        return direction;
    }
}
