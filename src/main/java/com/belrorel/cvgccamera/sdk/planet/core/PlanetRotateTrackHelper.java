/*
 * Turns a stream of per-frame horizontal positions of a tracked target into timed rotate and stop
 * commands for a PlanetController, so that the target is pulled back toward the middle of the
 * frame. startTrack resets the state machine. After that, each frame the caller passes the
 * target's x, the frame width, hFov and a timestamp to updateTrackerCenter, which acts according
 * to trackerState. Each rotation's direction, step speed, subdivision and duration come from
 * getControlType, getSpeed, getSubDivision and an angular speed estimate clamped by getAngleSpeed.
 * Listener callbacks advance the state when a command starts or finishes, and each one changes
 * trackerState only if it still holds the value set when the command was sent.
 */
package com.belrorel.cvgccamera.sdk.planet.core;

import android.util.Log;

import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlResult;

public class PlanetRotateTrackHelper {
    int subDivision = 2;
    /**
     * Numerator for getSpeed. It is integer-divided before the division by speed, giving 1831, 915
     * or 228 depending on the band.
     */
    int speedBase = 3662;
    /**
     * Upper bound in milliseconds on the duration of every rotation after the first one; the first
     * rotation, sent from Normal, is capped at 600 instead.
     */
    int trackTime = 500;
    /**
     * When true, the control types 1 and 2 are swapped, which reverses the rotation chosen for a
     * given side of the frame.
     */
    boolean isRotateFlip = false;
    private static final String TAG = "RotateTrackHelper";
    PlanetController controller;

    int lastSubdivision;
    int lastSpeed;
    /**
     * Angular speed of the last command, in units of movePixel / hFov * 1.794 per second. It is
     * the divisor for move times, and it is also the camera's own speed that is added back when
     * the next target speed is estimated.
     */
    double lastAngleSpeed;
    /**
     * Reference position and time for speed estimates. startTrack seeds the time with
     * System.currentTimeMillis, so the trackTime values passed later must use the same millisecond
     * clock.
     */
    float lastTrackCenter;
    long lastTrackTime;
    /**
     * Direction of the last command: true when the target was right of center (movePixel > 0).
     */
    boolean lastIsClockwise;
    float originTrackCenter;
    /**
     * Sample counter for FirstTrackStopped. A value of 0 means no sample has been taken since
     * startTrack, 1 marks the reference sample, and from 6 onward a speed is measured.
     */
    int frameCount;

    /**
     * First* states cover the initial fixed-speed move and the measurement after it, while Other*
     * states use a measured speed. In *Stopped states the tracker waits for a frame, in *Tracking
     * states a rotation is running, and in *TooFast states a stop is pending.
     */
    enum TrackerState{
        Normal,
        FirstTrackStopped,
        OtherTrackStopped,
        OtherTrackStoppedWait,
        FirstTracking,
        OtherTracking,
        FirstTrackTooFast,
        OtherTrackTooFast,
        FirstTrackTooFastStopped,
        OtherTrackTooFastStopped,
        TrackFinish
    }
    private TrackerState trackerState = TrackerState.Normal;
    PlanetRotateTrackHelper(PlanetController controller){
        this.controller = controller;
    }

    /**
     * 设置是否调转方向
     */
    public void setRotateFlip(boolean b) {
        isRotateFlip = b;
    }

    /**
     * 开始追踪目标
     */
    public void startTrack(float x, int width, int hFov) {
        // Normal makes the next update send the first move. frameCount 0 enables the fast path in
        // FirstTrackStopped, which measures speed from this starting position.
        trackerState = TrackerState.Normal;
        lastTrackTime = System.currentTimeMillis();
        lastTrackCenter = x;
        originTrackCenter = x;
        frameCount = 0;
    }

    /**
     * 停止追踪目标
     */
    public void stopTrack() {
        // No case matches TrackFinish, and no listener's state check passes for it, so later
        // updates and callbacks have no effect until startTrack is called again.
        trackerState = TrackerState.TrackFinish;
        controller.stopRotate();
    }

    public void updateTrackerCenter(final float trackCenterX, final int screenWidth, int hFov, long trackTime) {
        Log.i(TAG, "trackerState: " + trackerState);
        // screenWidth / 2 is integer division, so for an odd width the center rounds down. A
        // positive value means the target is right of center.
        float movePixel = trackCenterX - screenWidth / 2;
        switch (trackerState){
            case Normal:
                // A tenth of the width is the dead zone used by most branches; for a width of 1000
                // it is 100 pixels.
                float moveThreshold = screenWidth / 10;
                if (Math.abs(movePixel) > moveThreshold) {
                    // The first move uses a fixed angular speed of 0.92 and fixed step parameters
                    // (625, subdivision 4). For example, movePixel 300 with hFov 1000 gives
                    // 0.5382, and 0.5382 * 1000 / 0.92 = 585 ms, which is under the 600 ms cap.
                    lastAngleSpeed = 0.46 * 2;
                    double realMoveValue = Math.abs((double) movePixel / hFov * 1.794);
                    int moveTime = (int) (realMoveValue * 1000.0 / lastAngleSpeed);
                    trackerState = TrackerState.FirstTracking;
                    lastIsClockwise = movePixel > 0;
                    moveTime = moveTime > 600 ? 600 : moveTime;
                    // This is the same mapping as getControlType: 1 when the direction differs
                    // from isRotateFlip, otherwise 2.
                    int controlType = (lastIsClockwise ? !isRotateFlip : isRotateFlip) ? 1 : 2;
                    controller.startRotate(new NControlBean(0, controlType, moveTime, 1,
                                    625, 4, 1, 120),
                            new PlanetCommand.OnControlListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onDone() {
                                    // The check only leaves FirstTracking, so a stop requested in
                                    // the meantime, or a call to stopTrack, is not overwritten
                                    // when this rotation ends.
                                    if (trackerState == TrackerState.FirstTracking) {
                                        trackerState = TrackerState.FirstTrackStopped;
                                    }

                                }

                                @Override
                                public void onSuccess(NControlResult result) {

                                }

                                @Override
                                public void onFail() {

                                }
                            });
                }else{
                    // The target is already near center, so the first move is skipped and this
                    // frame becomes the reference sample; a speed is measured five frames later.
                    trackerState = TrackerState.FirstTrackStopped;
                    lastTrackCenter = trackCenterX;
                    this.lastTrackTime = trackTime;
                    frameCount = 1;
                }
                break;
            case FirstTrackStopped:
                // This path runs only right after the first move. If the target is still more than
                // 3/10 of the width off center on the side just turned toward, the tracker moves
                // again at once instead of waiting for six samples.
                if(frameCount == 0) {
                    float moveThreshold2 = screenWidth * 3 / 10;
                    if ((lastIsClockwise && movePixel > moveThreshold2) ||
                            (!lastIsClockwise &&  movePixel < 0 && Math.abs(movePixel) > moveThreshold2)) {
                        // The image speed since the reference sample, plus the last move's speed
                        // signed by its direction, gives the target's speed. Example: a 100 px
                        // shift over 200 ms with hFov 1000 gives 0.897, and adding 0.92 clockwise
                        // gives 1.817.
                        double aSpeed = (trackCenterX - lastTrackCenter) * 1.794 * 1000.0 / hFov / (trackTime - lastTrackTime);
                        aSpeed = aSpeed + (lastIsClockwise ? 1 : -1) * lastAngleSpeed;
                        lastTrackTime = trackTime;
                        lastTrackCenter = trackCenterX;

                        // The clamped speed sets the move time, while step speed and subdivision
                        // use 1.6 times that value. For 1.817 the scaled value is 2.907, which
                        // gives subdivision 2 and speed 1831 / 2.907 = 629.
                        lastAngleSpeed = getAngleSpeed(Math.abs(aSpeed));
                        lastSubdivision = getSubDivision(lastAngleSpeed * 1.6f);
                        lastSpeed = getSpeed(lastAngleSpeed * 1.6f);
                        trackerState = TrackerState.OtherTracking;
                        double realMoveValue = Math.abs((double) movePixel / hFov * 1.794);
                        int moveTime = (int) (realMoveValue * 1000.0 / lastAngleSpeed);
                        lastIsClockwise = movePixel > 0;
                        Log.i(TAG, "lastXAngleSpeed:" + lastAngleSpeed);
                        Log.i(TAG, "lastXSubdivision:" + lastSubdivision);
                        Log.i(TAG, "lastXSpeed:" + lastSpeed);
                        Log.i(TAG, "time:" + moveTime);
                        moveTime = moveTime > this.trackTime ? this.trackTime : moveTime;
                        final int controlType = getControlType(lastIsClockwise, isRotateFlip);
                        controller.startRotate(new NControlBean(0, controlType, moveTime, 1, lastSpeed, lastSubdivision, 1, 120),
                                new PlanetCommand.OnControlListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onDone() {
                                        if (trackerState == TrackerState.OtherTracking) {
                                            trackerState = TrackerState.OtherTrackStopped;
                                        }

                                    }

                                    @Override
                                    public void onSuccess(NControlResult result) {

                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });

                        // This break leaves the switch, so frameCount is not advanced when the
                        // fast path fires.
                        break;
                    }
                }
                frameCount++;
                if(frameCount == 1){
                    lastTrackCenter = trackCenterX;
                    this.lastTrackTime = trackTime;
                }else if(frameCount >= 6){
                    Log.i(TAG, "centerX:" + trackCenterX);
                    Log.i(TAG, "lastTrackCenter:" + lastTrackCenter);
                    // The speed is averaged from the reference sample to now, which at frameCount
                    // 6 spans five frame intervals. If the interval is zero and the center moved,
                    // the quotient is infinite, and getAngleSpeed later clamps it to 4.58.
                    double angleSpeed = (trackCenterX - lastTrackCenter) * 1.794 * 1000.0 / hFov / (trackTime - lastTrackTime);
                    // The target is already drifting back toward center by itself, so sampling
                    // restarts from this frame instead of rotating.
                    if (movePixel < 0 && angleSpeed > 0) {
                        frameCount = 1;
                        lastTrackCenter = trackCenterX;
                        this.lastTrackTime = trackTime;
                        break;
                    }else if (movePixel > 0 && angleSpeed < 0) {
                        frameCount = 1;
                        lastTrackCenter = trackCenterX;
                        this.lastTrackTime = trackTime;
                        break;
                    }
                    Log.i(TAG, "calculate angleSpeed:" + angleSpeed);
                    // When the target stays inside the dead zone, nothing resets frameCount or the
                    // reference, so the average keeps spanning a growing window.
                    if (Math.abs(movePixel) > screenWidth / 10) {
                        lastTrackTime = trackTime;
                        lastTrackCenter = trackCenterX;
                        lastAngleSpeed = getAngleSpeed(Math.abs(angleSpeed));
                        // As in the other branches, speed and subdivision come from the clamped
                        // speed that the move time uses.
                        lastSubdivision = getSubDivision(lastAngleSpeed * 1.6f);
                        lastSpeed = getSpeed(lastAngleSpeed * 1.6f);
                        lastIsClockwise = movePixel > 0;
                        double realMoveValue = Math.abs((double) movePixel / hFov * 1.794);
                        int moveTime = (int) (realMoveValue * 1000.0 / lastAngleSpeed);
                        Log.i(TAG, "lastXAngleSpeed:" + lastAngleSpeed);
                        Log.i(TAG, "lastXSubdivision:" + lastSubdivision);
                        Log.i(TAG, "lastXSpeed:" + lastSpeed);
                        Log.i(TAG, "time:" + moveTime);
                        moveTime = moveTime > this.trackTime ? this.trackTime : moveTime;
                        final int controlType = getControlType(lastIsClockwise, isRotateFlip);
                        controller.startRotate(new NControlBean(0, controlType, moveTime, 1, lastSpeed, lastSubdivision, 1, 120),
                                new PlanetCommand.OnControlListener() {
                                    @Override
                                    public void onStart() {
                                        // The state moves to OtherTracking only when the
                                        // controller reports the start. Until then it stays
                                        // FirstTrackStopped, so later frames can reach this branch
                                        // again, measuring from this frame.
                                        if (trackerState == TrackerState.FirstTrackStopped) {
                                            trackerState = TrackerState.OtherTracking;
                                        }
                                    }

                                    @Override
                                    public void onDone() {
                                        if (trackerState == TrackerState.OtherTracking) {
                                            trackerState = TrackerState.OtherTrackStopped;
                                        }

                                    }

                                    @Override
                                    public void onSuccess(NControlResult result) {

                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                    }
                }
                break;
            case OtherTrackStopped:
                // Same estimate as the fast path: the image speed since the reference sample,
                // corrected by the camera's own last speed.
                double AngleSpeed = (trackCenterX - lastTrackCenter) * 1.794 * 1000.0 / hFov / (trackTime - lastTrackTime);
                AngleSpeed = AngleSpeed + (lastIsClockwise ? 1 : -1) * lastAngleSpeed;
                lastTrackTime = trackTime;
                lastTrackCenter = trackCenterX;

                // The speed parameters are refreshed even when no move follows, so that
                // OtherTrackStoppedWait can reuse them.
                lastAngleSpeed = getAngleSpeed(Math.abs(AngleSpeed));
                lastSubdivision = getSubDivision(lastAngleSpeed * 1.6f);
                lastSpeed = getSpeed(lastAngleSpeed * 1.6f);
                if (Math.abs(movePixel) > screenWidth / 10) {
                    trackerState = TrackerState.OtherTracking;
                    double realMoveValue = Math.abs((double) movePixel / hFov * 1.794);
                    int moveTime = (int) (realMoveValue * 1000.0 / lastAngleSpeed);
                    lastIsClockwise = movePixel > 0;
                    Log.i(TAG, "lastXAngleSpeed:" + lastAngleSpeed);
                    Log.i(TAG, "lastXSubdivision:" + lastSubdivision);
                    Log.i(TAG, "lastXSpeed:" + lastSpeed);
                    Log.i(TAG, "time:" + moveTime);
                    moveTime = moveTime > this.trackTime ? this.trackTime : moveTime;
                    int controlType = getControlType(lastIsClockwise, isRotateFlip);
                    controller.startRotate(new NControlBean(0, controlType, moveTime, 1, lastSpeed, lastSubdivision, 1, 120),
                            new PlanetCommand.OnControlListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onDone() {
                                    if (trackerState == TrackerState.OtherTracking) {
                                        trackerState = TrackerState.OtherTrackStopped;
                                    }

                                }

                                @Override
                                public void onSuccess(NControlResult result) {

                                }

                                @Override
                                public void onFail() {

                                }
                            });

                }else{
                    // The target is close enough to center, so the tracker holds without
                    // re-measuring until the target leaves the dead zone.
                    trackerState = TrackerState.OtherTrackStoppedWait;
                }
                break;
            case OtherTrackStoppedWait:
                // This move reuses the angular speed, step speed and subdivision stored by
                // OtherTrackStopped, with no new estimate.
                if (Math.abs(movePixel) > screenWidth / 10) {
                    trackerState = TrackerState.OtherTracking;
                    double realMoveValue = Math.abs((double) movePixel / hFov * 1.794);
                    int moveTime = (int) (realMoveValue * 1000.0 / lastAngleSpeed);
                    lastIsClockwise = movePixel > 0;
                    Log.i(TAG, "lastXAngleSpeed:" + lastAngleSpeed);
                    Log.i(TAG, "lastXSubdivision:" + lastSubdivision);
                    Log.i(TAG, "lastXSpeed:" + lastSpeed);
                    Log.i(TAG, "time:" + moveTime);
                    moveTime = moveTime > this.trackTime ? this.trackTime : moveTime;
                    int controlType = getControlType(lastIsClockwise, isRotateFlip);
                    controller.startRotate(new NControlBean(0, controlType, moveTime, 1, lastSpeed, lastSubdivision, 1, 120),
                            new PlanetCommand.OnControlListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onDone() {
                                    if (trackerState == TrackerState.OtherTracking) {
                                        trackerState = TrackerState.OtherTrackStopped;
                                    }

                                }

                                @Override
                                public void onSuccess(NControlResult result) {

                                }

                                @Override
                                public void onFail() {

                                }
                            });

                }
                break;
            case FirstTracking:
                // During the first move, a stop is requested only once the target has crossed to
                // the other side by more than a tenth of the width. For a width of 1000 while
                // turning clockwise, that means movePixel below -100.
                if ((lastIsClockwise && movePixel < 0 && Math.abs(movePixel) > screenWidth * 1 / 10)
                        || (!lastIsClockwise && movePixel > screenWidth * 1 / 10)) {
                    Log.i(TAG, "\u964d\u901f\u6216\u8005\u53cd\u5411\u4e86 ");

                    trackerState = TrackerState.FirstTrackTooFast;
                    controller.stopRotate(new PlanetCommand.OnControlListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onDone() {
                            // Only the pending-stop state is advanced, so a stopTrack issued in
                            // the meantime is not overwritten.
                            if(trackerState == TrackerState.FirstTrackTooFast){
                                trackerState = TrackerState.FirstTrackTooFastStopped;
                            }

                        }

                        @Override
                        public void onSuccess(NControlResult result) {

                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case OtherTracking:
                {
                Log.i(TAG, "lastIsClockwise: " + lastIsClockwise + ", movePixel:" + movePixel + ",  Threshold:" + screenWidth * 1 / 10);

                // Unlike FirstTracking, any crossing of the center line stops a measured-speed
                // move, with no dead zone.
                if ((lastIsClockwise && movePixel < 0)
                        || (!lastIsClockwise && movePixel > 0)) {
                    Log.i(TAG, "\u964d\u901f\u6216\u8005\u53cd\u5411\u4e86 ");

                    trackerState = TrackerState.OtherTrackTooFast;
                    controller.stopRotate(new PlanetCommand.OnControlListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onDone() {
                            if(trackerState == TrackerState.OtherTrackTooFast){
                                trackerState = TrackerState.OtherTrackTooFastStopped;
                            }

                        }

                        @Override
                        public void onSuccess(NControlResult result) {

                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            }
            break;
            case FirstTrackTooFastStopped:
            case OtherTrackTooFastStopped:
                // After a stop, a target far off center is chased again at the last measured
                // speed. Otherwise the state returns to FirstTrackStopped with frameCount 1, so a
                // fresh speed is measured.
                if (Math.abs(movePixel) > screenWidth / 10) {
                    trackerState = TrackerState.OtherTracking;
                    double realMoveValue = Math.abs((double) movePixel / hFov * 1.794);
                    int moveTime = (int) (realMoveValue * 1000.0 / lastAngleSpeed);
                    lastIsClockwise = movePixel > 0;
                    Log.i(TAG, "lastXAngleSpeed:" + lastAngleSpeed);
                    Log.i(TAG, "lastXSubdivision:" + lastSubdivision);
                    Log.i(TAG, "lastXSpeed:" + lastSpeed);
                    Log.i(TAG, "updateTrackerCenter:");
                    Log.i(TAG, "time:" + moveTime);
                    moveTime = moveTime > this.trackTime ? this.trackTime : moveTime;
                    int controlType = getControlType(lastIsClockwise, isRotateFlip);
                    controller.startRotate(new NControlBean(0, controlType, moveTime, 1, lastSpeed, lastSubdivision, 1, 120),
                            new PlanetCommand.OnControlListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onDone() {
                                    if (trackerState == TrackerState.OtherTracking) {
                                        trackerState = TrackerState.OtherTrackStopped;
                                    }

                                }

                                @Override
                                public void onSuccess(NControlResult result) {

                                }

                                @Override
                                public void onFail() {

                                }
                            });
                }else{
                    trackerState = TrackerState.FirstTrackStopped;
                    lastTrackCenter = trackCenterX;
                    this.lastTrackTime = trackTime;
                    frameCount = 1;
                }
                break;
            // This covers TrackFinish and the two *TooFast states, where frames are ignored while
            // the stop is still pending.
            default:
                break;
        }

    }

    /**
     * 根据当前追踪目标运动速度，计算步电机驱动速度
     *
     * @param v 0.12 - 4.58
     */

    public int getSpeed(double v) {
        // Uses the same bands as getSubDivision, so result times subdivision stays near speedBase
        // / v in every band. Example: v = 0.5 gives 915 / 0.5 = 1830 with subdivision 4, and 1830
        // * 4 = 7320, which is close to 3662 / 0.5 = 7324.
        int result;
        if (v >= 0.46 * 2) {
            result = (int) (speedBase / 2 / v);
        } else if (v >= 0.46) {
            result = (int) (speedBase / 4 / v);
        } else {
            int t = (int) (speedBase / 8 / 2 / v);
            result = t;
        }
        // Callers in this class pass at least 1.6 * 0.12 = 0.192, which gives 228 / 0.192 = 1187.
        // The cap is therefore reached only for v below about 0.057.
        if (result > 4000) {
            return 4000;

        }
        return result;
    }

    /**
     * Clamps the estimate to [0.12, 4.58]. Because this value divides every move time, the lower
     * bound limits how long moves get: an offset of 0.5 at 0.12 gives 4166 ms before the 500 or
     * 600 ms cap is applied.
     */
    public double getAngleSpeed(double v) {
        if (v > 4.58) {
            return 4.58;
        } else if (v < 0.12) {
            return 0.12;
        } else {
            return v;
        }
    }

    /**
     * Returns 1 when the direction and the flip differ and 2 when they agree. Callers pass
     * lastIsClockwise, which is true when the target is right of center.
     */
    public int getControlType(boolean IsClockwise, boolean IsRotateFlip) {
        if (IsClockwise) {
            return IsRotateFlip ? 2 : 1;
        } else {
            return IsRotateFlip ? 1 : 2;
        }
    }

    /**
     * Higher speeds use a coarser subdivision: 2 from 0.92 up, 4 from 0.46 up, and 16 below that.
     * These thresholds match getSpeed's bands, so the subdivision and the step speed change
     * together.
     */
    public int getSubDivision(double v) {
        if (v >= 0.46 * 2) {
            return 2;
        } else if (v >= 0.46) {
            return 4;
        }
        return 16;
    }
}
