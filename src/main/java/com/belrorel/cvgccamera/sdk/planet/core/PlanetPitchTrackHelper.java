/*
 * Turns the device through PlanetController so that a tracked target's centre, given along one
 * axis of the frame, is drawn back toward the middle of the frame. updateTrackerCenter runs a
 * state machine held in trackerState. It makes a first move at fixed settings, then further moves
 * whose speed comes from how fast the target drifts between frames. Each move is sent with a
 * listener whose onDone moves the state on. Crossing past centre stops the motion, and offsets
 * within a tenth of the frame usually send no command. Callers set the flip flag, call startTrack,
 * pass each new centre to updateTrackerCenter and end with stopTrack.
 */
package com.belrorel.cvgccamera.sdk.planet.core;

import android.util.Log;

import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlResult;

public class PlanetPitchTrackHelper {

    private static final String TAG = "PitchTrackerHelper";
    PlanetController controller;
    int subDivision = 2;
    /**
     * Numerator of getSpeed; it is divided by 2, 4 or 16 in int arithmetic before the angle speed,
     * so 1831 becomes 915, 457 or 114.
     */
    int speedBase = 1831;
    /**
     * Upper bound in milliseconds on most move durations sent from the tracking states.
     */
    int trackTime = 300;
    /**
     * lastTrackTime and lastTrackCenter form the base sample that drift speed is measured from;
     * each speed estimate divides the centre change since this sample by the elapsed time.
     */
    long lastTrackTime;
    float lastTrackCenter;
    float originTrackCenter;
    int frameCount; //FirstTrackStopped 状态下累计的帧数
    /**
     * Speed of the last commanded move after getAngleSpeed clamps it; later moves divide their
     * distance by it to get a duration.
     */
    double lastAngleSpeed;
    int lastSubdivision;
    int lastSpeed;
    /**
     * Set from the sign of diff, so true means the target sat past the middle on the positive side
     * when the move was sent.
     */
    boolean lastIsClockwise;

    /**
     * Read only through getControlType, where it swaps the two control types so the same target
     * offset turns the other way.
     */
    boolean isPitchFlip = false;
    public void setPitchFlip(boolean pitchFlip) {
        isPitchFlip = pitchFlip;
    }

    /**
     * Package-private, so the helper is made by code in this package that passes the controller
     * all commands go to.
     */
    PlanetPitchTrackHelper(PlanetController controller) {
        this.controller = controller;
    }

    /**
     * Shared between updateTrackerCenter and the onDone callbacks; every callback changes it only
     * if it still holds the state that sent the command.
     */
    private TrackerState trackerState = TrackerState.Normal;

    /**
     * Puts the machine back at Normal so the next frame decides the first move; lastAngleSpeed,
     * lastSubdivision and lastSpeed keep their old values.
     */
    public void startTrack(float startTrackCenter, int frameSize) {
        trackerState = TrackerState.Normal;
        lastTrackTime = System.currentTimeMillis();
        lastTrackCenter = startTrackCenter;
        originTrackCenter = startTrackCenter;
        frameCount = 0;
    }
    /**
     * TrackFinish falls to the default branch, so later frames do nothing until startTrack runs
     * again.
     */
    public void stopTrack() {
        trackerState = TrackerState.TrackFinish;
        controller.stopPitch();
    }

    /**
     * diff is the signed offset from the middle, with frameSize / 2 in int arithmetic; for
     * frameSize 1080 the middle is 540 and the 10% threshold below is 108.
     */
    public void updateTrackerCenter(float center, int frameSize, long frameTime) {
        Log.i(TAG, "trackerState: " + trackerState);
        float diff = center - frameSize / 2;
        long currentTime = frameTime;

        switch (trackerState) {
            case Normal:{
                //第一次开始
                if (Math.abs(diff) > frameSize / 10) { //脱离了中心位置10%
                    //根据距中心的距离计算转动时间
                    int time = (int) (Math.abs((double) diff / frameSize * 1.794) * 1000 / 0.46);

                    trackerState = TrackerState.FirstTracking;
                    lastIsClockwise = diff > 0;

                    time = time > 800 ? 800 : time;
                    int controlType = getControlType(lastIsClockwise, isPitchFlip);
                    // The first move uses fixed speed and subdivision values rather than lastSpeed
                    // and lastSubdivision.
                    controller.startRotate(new NControlBean(1, controlType, time,  1, 625, 4,0, 0), new PlanetCommand.OnControlListener() {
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
                            // Checking the state first keeps a reversal or stopTrack that happened
                            // during the move from being overwritten when the move ends.
                            if(trackerState == TrackerState.FirstTracking) {
                                trackerState = TrackerState.FirstTrackStopped;
                            }
                        }

                    });
                } else {
                    //已经在中间，则不需要启动
                    trackerState = TrackerState.FirstTrackStopped;
                    lastTrackCenter = center;
                    lastTrackTime = currentTime;
                    frameCount = 1;
                }
                break;
            }
            case FirstTracking: {
                // The target has passed the middle by more than a tenth of the frame on the side
                // opposite the move, so the motion is stopped.
                if ((lastIsClockwise && (diff < 0) && (Math.abs(diff) > frameSize * 1 / 10) )||( !lastIsClockwise && diff > frameSize * 1 / 10)) {
                    Log.i(TAG, "反向了 ");
                    trackerState = TrackerState.FirstTrackTooFast;
                    controller.stopPitch(new PlanetCommand.OnControlListener() {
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
                            // Only a stop issued from FirstTracking leads to
                            // FirstTrackTooFastStopped, where the next frame decides whether to
                            // move again.
                            if(trackerState == TrackerState.FirstTrackTooFast){
                                trackerState = TrackerState.FirstTrackTooFastStopped;
                            }
                        }

                    });
                }
                break;
            }
            case FirstTrackStopped:{
                // frameCount is still 0 only on the first frame after the first move ends. If the
                // target is then more than 30% past the middle on the side it was moved toward,
                // the fixed first move fell short and a measured move is sent at once.
                if (frameCount == 0 && ((lastIsClockwise && diff > frameSize * 3 / 10 )|| (!lastIsClockwise && diff < 0 && Math.abs(diff) > frameSize * 3 / 10))) {
                    double timeUs = currentTime - lastTrackTime;//时间
                    float degree = (center - lastTrackCenter);
                    // Centre change in pixels is scaled by 1.794 / frameSize and divided by
                    // milliseconds; with frameSize 1000, a 50 px change over 500 ms gives 50 *
                    // 1.794 * 1000 / 1000 / 500 = 0.1794.
                    double degreePerSecond = degree * 1.794 * 1000 / (float) frameSize / timeUs;

                    // Adds the observed drift to the signed speed of the previous move; for
                    // lastIsClockwise true, lastAngleSpeed 0.5 and drift 0.2 the sum is 0.7, which
                    // gives subdivision 2 and speed 915 / 1.12 = 816.
                    double angleSpeed = (lastIsClockwise ? 1 : -1) * lastAngleSpeed + degreePerSecond;

                    lastTrackTime = currentTime;
                    lastTrackCenter = center;

                    lastAngleSpeed = getAngleSpeed(Math.abs(angleSpeed));
                    lastSubdivision = getSubDivision(lastAngleSpeed * 1.6f);
                    lastSpeed = getSpeed(lastAngleSpeed * 1.6f);

                    trackerState = TrackerState.OtherTracking;

                    // Duration is the offset as a fraction of the frame, scaled and divided by the
                    // measured speed; diff 400 of 1000 at speed 0.7 gives 1025 ms, capped to
                    // trackTime.
                    int time = (int) (Math.abs((double) diff / frameSize * 1.794) * 1000 / lastAngleSpeed);
                    lastIsClockwise = diff > 0;

                    Log.i(TAG, "lastXAngleSpeed:" + lastAngleSpeed);
                    Log.i(TAG, "lastXSubdivision:" + lastSubdivision);
                    Log.i(TAG, "lastXSpeed:" + lastSpeed);
                    Log.i(TAG, "time:" + time);
                    time = time > trackTime ? trackTime : time;
                    int controlType = getControlType(lastIsClockwise, isPitchFlip);
                    controller.startRotate(new NControlBean(1, controlType, time, 1, lastSpeed, lastSubdivision,1, 120), new PlanetCommand.OnControlListener() {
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
                            if(trackerState == TrackerState.OtherTracking){
                                trackerState = TrackerState.OtherTrackStopped;
                            }
                        }

                    });

                } else {
                    // The target has no motion of its own yet, so frames are counted and the first
                    // one becomes the base sample for a drift measurement.
                    frameCount++;
                    if (frameCount == 1) {
                        lastTrackCenter = center;
                        lastTrackTime = currentTime;
                    } else {
                        // From the sixth frame on, each frame measures drift from the same base
                        // sample, so the window grows while the target stays near the middle.
                        if (frameCount >= 6) { //累计6帧后计算一次速度
                            Log.i(TAG, "centerY:" + center);
                            Log.i(TAG, "lastTrackCenter:" + lastTrackCenter);
                            // 计算角度速度
                            double timeUs = currentTime - lastTrackTime;
                            float degree = (center - lastTrackCenter);
                            double degreePerSecond = degree * 1.794 * 1000 / (float) frameSize / timeUs;

                            // A drift whose sign opposes the offset means the target is moving
                            // back toward the middle by itself, so counting restarts from this
                            // frame.
                            if ((diff < 0 && degreePerSecond > 0) || (diff > 0 && degreePerSecond < 0)) {
                                frameCount = 1;
                                lastTrackCenter = center;
                                lastTrackTime = currentTime;
                                break;
                            }
                            Log.i(TAG, "calculate angleSpeed:" + degreePerSecond);
                            // Only an offset beyond a tenth of the frame starts a move; otherwise
                            // the counter keeps growing and the next frame measures again.
                            if (Math.abs(diff) > frameSize / 10) { //脱离了中心位置10%
                                trackerState = TrackerState.OtherTracking;
                                lastTrackTime = currentTime;
                                lastTrackCenter = center;

                                // Here the speed comes from the drift alone, with no earlier move
                                // speed added in as in the OtherTrackStopped case.
                                lastAngleSpeed = getAngleSpeed(Math.abs(degreePerSecond));
                                lastSubdivision = getSubDivision(lastAngleSpeed * 1.6f);
                                lastSpeed = getSpeed(lastAngleSpeed * 1.6f);

                                lastIsClockwise = diff > 0;
                                int time = (int) (Math.abs((double) diff / frameSize * 1.794) * 1000 / lastAngleSpeed);

                                time = time < 200 ? 200 : time;
                                int controlType = getControlType(lastIsClockwise, isPitchFlip);
                                Log.i(TAG, "lastYAngleSpeed:" + lastAngleSpeed);
                                Log.i(TAG, "lastYSubdivision:" + lastSubdivision);
                                Log.i(TAG, "lastYSpeed:" + lastSpeed);
                                Log.i(TAG, "time:" + time);

                                controller.startRotate(new NControlBean(1, controlType, trackTime, 1, lastSpeed, lastSubdivision,0, 0), new PlanetCommand.OnControlListener() {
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
                                        if(trackerState == TrackerState.OtherTracking){
                                            trackerState = TrackerState.OtherTrackStopped;
                                        }
                                    }

                                });
                            }
                        }

                    }
                }
                break;
            }
            case FirstTrackTooFastStopped:
            // Both stop states reached from a reversal share this logic. A move is only re-sent if
            // the target is still outside the 10% band, reusing the stored speed without measuring
            // again.
            case OtherTrackTooFastStopped:{
                //如果距离中心点过大，则以上次的速度重新启动
                if (Math.abs(diff) > frameSize / 10) { //脱离了中心位置10%
                    trackerState = TrackerState.OtherTracking;
                    int time = (int) (Math.abs((double) diff / frameSize * 1.794) * 1000 / lastAngleSpeed);
                    lastIsClockwise = diff > 0;

                    Log.i(TAG, "lastXAngleSpeed:" + lastAngleSpeed);
                    Log.i(TAG, "lastXSubdivision:" + lastSubdivision);
                    Log.i(TAG, "lastXSpeed:" + lastSpeed);
                    Log.i(TAG, "time:" + time);
                    time = time > trackTime ? trackTime : time;
                    int controlType = getControlType(lastIsClockwise, isPitchFlip);
                    controller.startPitch(new NControlBean(1, controlType, time, 1, lastSpeed, lastSubdivision, 0, 0), new PlanetCommand.OnControlListener() {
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
                            if(trackerState == TrackerState.OtherTracking){
                                trackerState = TrackerState.OtherTrackStopped;
                            }
                        }

                    });
                } else {
                    // Near the middle, measuring starts over through FirstTrackStopped with this
                    // frame as the base sample.
                    trackerState = TrackerState.FirstTrackStopped;
                    frameCount = 1;
                    lastTrackCenter = center;
                    lastTrackTime = currentTime;
                }
                break;
            }
            case OtherTracking:{
                // Unlike FirstTracking, any crossing of the middle stops the move, with no 10%
                // margin.
                if ((lastIsClockwise && (diff < 0) )|| (!lastIsClockwise && diff > 0)) {
                    Log.i(TAG, "降速或者反向了 ");
                    trackerState = TrackerState.OtherTrackTooFast;
                    controller.stopPitch(new PlanetCommand.OnControlListener() {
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
                            if(trackerState == TrackerState.OtherTrackTooFast){
                                trackerState = TrackerState.OtherTrackTooFastStopped;
                            }
                        }

                    });

                }
                break;
            }
            case OtherTrackStopped:{
                // 计算速度
                double timeUs = currentTime - lastTrackTime;
                float degree = (center - lastTrackCenter);
                // Drift is measured from the base sample saved when the previous move was sent, so
                // it spans that whole move.
                double degreePerSecond = degree * 1.794 * 1000 / (float) frameSize / timeUs;

                double angleSpeed = (lastIsClockwise ? 1 : -1) * lastAngleSpeed + degreePerSecond;

                lastTrackTime = currentTime;
                lastTrackCenter = center;
                // 计算角度速度
                lastAngleSpeed = getAngleSpeed(Math.abs(angleSpeed));
                // These two take the clamped speed, so they stay within the 0.06 to 2.29
                // range that lastAngleSpeed keeps.
                lastSubdivision = getSubDivision(lastAngleSpeed * 1.6f);
                lastSpeed = getSpeed(lastAngleSpeed * 1.6f);

                if (Math.abs(diff) > frameSize / 10) { //脱离了中心位置10%
                    trackerState = TrackerState.OtherTracking;
                    int time = (int) (Math.abs((double) diff / frameSize * 1.794) * 1000 / lastAngleSpeed);
                    lastIsClockwise = diff > 0;

                    Log.i(TAG, "lastYAngleSpeed:" + lastAngleSpeed);
                    Log.i(TAG, "lastYSubdivision:" + lastSubdivision);
                    Log.i(TAG, "lastYSpeed:" + lastSpeed);
                    Log.i(TAG, "time:" + time);
                    time = time > trackTime ? trackTime : time;
                    int controlType = getControlType(lastIsClockwise, isPitchFlip);
                    controller.startRotate(new NControlBean(1, controlType, time, 1 , lastSpeed, lastSubdivision, 0, 0), new PlanetCommand.OnControlListener() {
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
                            if(trackerState == TrackerState.OtherTracking){
                            trackerState = TrackerState.OtherTrackStopped;
                        }
                        }

                    });
                } else {
                    // Inside the 10% band the new speed is stored but no move is sent; the wait
                    // state reuses it once the target leaves the band.
                    trackerState = TrackerState.OtherTrackStoppedWait;
                }
                break;
            }
            // Sends a move at the stored speed only once the offset exceeds a tenth of the frame;
            // while it stays inside, frames are ignored.
            case OtherTrackStoppedWait:{
                //如果距离中心点过大
                if (Math.abs(diff) > frameSize / 10) { //脱离了中心位置10%
                    trackerState = TrackerState.OtherTracking;
                    int time = (int) (Math.abs((double) diff / frameSize * 1.794) * 1000 / lastAngleSpeed);
                    lastIsClockwise = diff > 0;

                    Log.i(TAG, "lastYAngleSpeed:" + lastAngleSpeed);
                    Log.i(TAG, "lastYSubdivision:" + lastSubdivision);
                    Log.i(TAG, "lastYSpeed:" + lastSpeed);
                    Log.i(TAG, "time:" + time);
                    time = time > trackTime ? trackTime : time;
                    int controlType = getControlType(lastIsClockwise, isPitchFlip);
                    controller.startRotate(new NControlBean(1, controlType, time,  1, lastSpeed, lastSubdivision,0, 0), new PlanetCommand.OnControlListener() {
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
                            if(trackerState == TrackerState.OtherTracking){
                                trackerState = TrackerState.OtherTrackStopped;
                            }
                        }

                    });
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The thresholds match getSubDivision, so subdivision 2, 4 or 16 pairs with dividing speedBase
     * by 2, 4 or 16. For example, 0.5 gives 915 / 0.5 = 1830, 0.3 gives 457 / 0.3 = 1523, and 0.1
     * gives 1140, with the last band capped at 4000.
     */
    public int getSpeed(double angleSpeed) {
        if (angleSpeed >= 0.46) {
            return (int) (speedBase / 2 / angleSpeed);
        } else if (angleSpeed >= 0.23) {
            return (int) (speedBase / 4 / angleSpeed);
        } else {
            return Math.min((int) (speedBase / 16 / angleSpeed), 4000);
        }
    }

    /**
     * Clamps a non-negative speed into 0.06 to 2.29, so 3.0 becomes 2.29 and 0.01 becomes 0.06,
     * keeping later duration divisions away from zero.
     */
    public double getAngleSpeed(double degreePerSecond) {
        if (degreePerSecond > 2.29) {
            return 2.29;
        } else if (degreePerSecond < 0.06) {
            return 0.06;
        } else {
            return degreePerSecond;
        }
    }

    /**
     * Returns 2 when isClockwise equals isPitchFlip and 1 otherwise, so setting the flip swaps the
     * two types for every direction.
     */
    public int getControlType(boolean isClockwise, boolean isPitchFlip) {
        if(isClockwise ? isPitchFlip : !isPitchFlip) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Callers pass lastAngleSpeed * 1.6, so values from 0.06 to 2.29 become 0.096 to 3.664; at or
     * above 0.46 the result is 2, from 0.23 up it is 4, and below that it is 16.
     */
    public int getSubDivision(double angleSpeed) {
        if (angleSpeed >= 0.46) {
            return 2;
        } else if (angleSpeed >= 0.23) {
            return 4;
        } else {
            return 16;
        }
    }

    /**
     * First states cover the fixed first move and the measuring that follows. Other states cover
     * later moves at measured speeds. TooFast states wait for a stop caused by crossing the
     * middle. TrackFinish has no case in the switch.
     */
    enum TrackerState {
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
}
