package com.belrorel.cvgccamera.sdk.planet.net.bean;

/**
 * One command to a motor of the mount, sent as JSON to its control address.
 * <ul>
 * <li>motor: 0 the rotate (horizontal) axis, 1 the pitch axis.</li>
 * <li>type: 0 stop, 1 forward, 2 reverse, 3 back to zero, 4 only report the axis. Forward turns
 * clockwise or tilts down, so the view moves as x and y grow on the screen, and the axis'
 * location rises.</li>
 * <li>time: milliseconds a move lasts; 0 runs until the next command for that motor.</li>
 * <li>mode: 1 runs for time, 2 runs location hundredths of a degree.</li>
 * <li>speed and subdivision: step period and micro-steps; the axis turns
 * speedBase / (subdivision * speed) degrees a second (speedBase 3662 rotate, 1831 pitch).</li>
 * <li>accelerate and accelerateTime: 1 ramps the speed up over accelerateTime milliseconds.</li>
 * </ul>
 * The mount answers a move of mode 2 or with a time when it has ended, others at once.
 */
public class NControlBean {
    private int motor;
    private int type;
    private int time;
    private int mode;
    private int speed;
    private int subdivision;
    private int accelerate;
    private int accelerateTime;
    private int location;

    public NControlBean(int motor, int type, int time, int mode, int speed, int subdivision,
                        int accelerate, int accelerateTime) {
        this.motor = motor;
        this.type = type;
        this.time = time;
        this.mode = mode;
        this.speed = speed;
        this.subdivision = subdivision;
        this.accelerate = accelerate;
        this.accelerateTime = accelerateTime;
    }

    public int getSpeed() {
        return speed;
    }

    public void setLocation(int location) {
        this.location = location;
    }
}
