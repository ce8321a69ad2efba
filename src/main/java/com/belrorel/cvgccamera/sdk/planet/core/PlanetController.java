/*
 * Forwards commands for two motion axes, called pitch and rotate, to a PlanetCommand, and hands
 * limit, angle, interval and tracking work to one helper object per task and axis. Each helper is
 * built with this controller as its callback, so the events it raises come back here and go on to
 * a PlanetListener. Shared fields tie the two axes together: stop flags and change ids cancel
 * stale delayed restarts, interval start times line up the two axes' cycles, and the finish flags
 * merge two interval completions into one patch event. Whole-scene work goes through a
 * WholeSceneOperator, whose events are passed on to an optional OnPlanetWholeSceneListener.
 */
package com.belrorel.cvgccamera.sdk.planet.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.belrorel.cvgccamera.sdk.common.callback.ImgProvider;
import com.belrorel.cvgccamera.sdk.planet.callback.OnPlanetWholeSceneListener;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlResult;

import java.util.Timer;
import java.util.TimerTask;

public class PlanetController implements PlanetRotateAngleHelper.RotateAngleCallback,
        PlanetPitchAngleHelper.PitchAngleCallback, PlanetRotateInvervalHelper.RotateIntervalCallback,
        PlanetPitchInvervalHelper.PitchIntervalCallback, WholeSceneOperator.OnWholeSceneListener {

    private static final String TAG = "PlanetController";

    private PlanetCommand planetCommand;
    private PlanetRotateLimitHelper planetRotateLimitHelper;
    private PlanetPitchLimitHelper planetPitchLimitHelper;
    private PlanetPitchAngleHelper planetPitchAngleHelper;
    private PlanetRotateAngleHelper planetRotateAngleHelper;
    private PlanetRotateInvervalHelper planetRotateInvervalHelper;
    private PlanetPitchInvervalHelper planetPitchInvervalHelper;
    private PlanetPitchTrackHelper planetPitchTrackHelper;
    private PlanetRotateTrackHelper planetRotateTrackHelper;
    private WholeSceneOperator wholeSceneOperator;
    private PlanetListener planetListener;

    /**
     * Wall-clock time in ms of the latest interval start on each axis; 0 means that axis has no
     * interval run, and a start on the other axis reads it to line up its cycle.
     */
    long startRotateTime = 0;
    long startPitchTime = 0;

    /**
     * True while an axis is not mid-cycle; the interval start callbacks clear these, and a stop or
     * the first finish of a pair sets them again.
     */
    boolean rotateIntervalFinish = true;
    boolean pitchIntervalFinish = true;

    /**
     * Held by both interval finish callbacks, so reading one axis's finish flag and setting the
     * other's happen as one step.
     */
    private Object lock = new Object();

    private boolean isRotateFlip;
    private boolean isPitchFlip;

    /**
     * Set by every stop call and cleared by the speed-change methods; a delayed restart checks it,
     * so a stop issued during the one-second wait cancels the restart.
     */
    private boolean isStopPitch;
    private boolean isStopRotate;

    /**
     * Bumped by each speed change, so only the latest delayed restart of an axis runs.
     */
    private volatile int pitchChangeId;
    private volatile int rotateChangeId;

    /**
     * Receives the end of an angle move on either axis, plus one combined event per interval patch
     * once both axes are done.
     */
    public interface PlanetListener {
        void onRotateAngleStop();
        void onPitchAngleStop();
        void onIntervalPatchFinish(int patchIndex);
    }

    /**
     * The WholeSceneOperator gets this controller twice, once in its builder and once as its
     * whole-scene listener.
     */
    public PlanetController(Context context, ImgProvider imgProvider) {
        planetCommand = new PlanetCommand();
        planetRotateLimitHelper = new PlanetRotateLimitHelper(this);
        planetPitchLimitHelper = new PlanetPitchLimitHelper(this);
        planetPitchAngleHelper = new PlanetPitchAngleHelper(this);
        planetRotateAngleHelper = new PlanetRotateAngleHelper(this);
        planetRotateInvervalHelper = new PlanetRotateInvervalHelper(this);
        planetPitchInvervalHelper = new PlanetPitchInvervalHelper(this);

        planetPitchTrackHelper = new PlanetPitchTrackHelper(this);
        planetRotateTrackHelper = new PlanetRotateTrackHelper(this);
        wholeSceneOperator = new WholeSceneOperator.Builder(context,
                imgProvider, this)
                .setOnWholeSceneListener(this)
                .build();
    }

    /**
     * Stores the flag and pushes it to the whole-scene operator and the rotate track helper.
     */
    public void setRotateFlip(boolean isRotateFlip) {
        this.isRotateFlip = isRotateFlip;
        wholeSceneOperator.setRotateFlip(isRotateFlip);
        planetRotateTrackHelper.setRotateFlip(isRotateFlip);
    }

    /**
     * Stores the flag and pushes it to the whole-scene operator and the pitch track helper.
     */
    public void setPitchFlip(boolean isPitchFlip) {
        this.isPitchFlip = isPitchFlip;
        wholeSceneOperator.setPitchFlip(isPitchFlip);
        planetPitchTrackHelper.setPitchFlip(isPitchFlip);
    }

    public void setPlanetListener(PlanetListener planetListener) {
        this.planetListener = planetListener;
    }

    public void resetPitch(final PlanetCommand.OnControlListener onControlListener) {
        planetCommand.resetPitch(onControlListener);
    }

    public void resetRotate(final PlanetCommand.OnControlListener onControlListener) {
        planetCommand.resetRotate(onControlListener);
    }

    public void startPitch(final NControlBean controlBean) {
        Log.e(TAG, "俯仰  speed: " + controlBean.getSpeed());
        planetCommand.startPitch(controlBean);
    }

    public void startPitch(final NControlBean controlBean, final PlanetCommand.OnControlListener onControlListener) {
        Log.e(TAG, "俯仰  speed: " + controlBean.getSpeed());
        planetCommand.startPitch(controlBean, onControlListener);
    }
    /**
     * Unlike the other startPitch overloads, this one calls startPitchExecute on the command
     * object.
     */
    public void startPitchExcute(final NControlBean controlBean, final PlanetCommand.OnControlListener onControlListener) {
        Log.e(TAG, "俯仰  speed: " + controlBean.getSpeed());
        planetCommand.startPitchExecute(controlBean, onControlListener);
    }

    /**
     * Stops pitch first and, only after the stop succeeds, schedules a restart with the new bean
     * 1000 ms later.
     */
    public void pitchSpeedChange(final NControlBean controlBean) {
        // Clears any earlier stop so this change's restart may run; a stopPitch before the timer
        // fires sets it again.
        isStopPitch = false;
        // Example: two speed changes within a second take ids 1 and 2; when the first timer fires
        // it sees 1 != 2 and skips, so only the second speed is sent.
        final int changeId = ++pitchChangeId;
        Log.e(TAG, "先停止俯仰");
        planetCommand.stopPitch(new PlanetCommand.OnControlListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(NControlResult bean) {
                // A new Timer for each restart; cancelling it inside run ends its thread after the
                // single task.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!isStopPitch && changeId == pitchChangeId) {
                            Log.e(TAG, "后新速度俯仰  speed: " + controlBean.getSpeed());
                            planetCommand.startPitch(controlBean);
                        }
                        timer.cancel();
                    }
                }, 1000);
            }

            // A failed stop schedules no restart, so the new speed is never sent.
            @Override
            public void onFail() {

            }

            @Override
            public void onDone() {

            }
        });
    }

    public void startPitch(boolean isReverse, int speed, int location) {
        Log.e(TAG, "startPitch: ");
        planetCommand.startPitch(isReverse, speed, location);
    }

    /**
     * After a successful stop, the location returned by the stop is given to the whole-scene
     * operator as its Y position.
     */
    public void stopPitch() {
        isStopPitch = true;
        Log.e(TAG, "stopPitch: ");
        planetCommand.stopPitch(new PlanetCommand.OnControlListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(NControlResult bean) {
                wholeSceneOperator.updateLocationY(bean.getLocation());
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onDone() {

            }
        });
    }

    /**
     * Unlike the no-argument stopPitch, this one leaves the whole-scene Y position unchanged; the
     * caller's listener gets the result.
     */
    public void stopPitch(final PlanetCommand.OnControlListener onControlListener) {
        isStopPitch = true;
        Log.e(TAG, "stopPitch: ");
        planetCommand.stopPitch(onControlListener);
    }

    /**
     * 改变了角速度后，需要延迟1秒才能发命令
     * @param controlBean
     */
    public void rotateSpeedChange(final NControlBean controlBean) {
        // Same stop, wait and restart sequence as pitchSpeedChange, using the rotate stop flag and
        // rotateChangeId.
        isStopRotate = false;
        final int changeId = ++rotateChangeId;
        Log.e(TAG, "开始旋转");
        Log.e(TAG, "先停止旋转 ");
        planetCommand.stopRotate(new PlanetCommand.OnControlListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(NControlResult bean) {
                Log.e(TAG, "先停止旋转 onSuccess, 后等待新速度旋转  speed: " + controlBean.getSpeed());
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!isStopRotate && changeId == rotateChangeId) {
                            Log.e(TAG, "再新速度旋转 speed: " + controlBean.getSpeed());
                            planetCommand.startRotate(controlBean);
                        }
                        timer.cancel();
                    }
                }, 1000);
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onDone() {

            }
        });
    }

    public void startRotate(final NControlBean controlBean) {
        Log.e(TAG, "旋转  speed: " + controlBean.getSpeed());
        planetCommand.startRotate(controlBean);
    }

    public void startRotate(final NControlBean controlBean, final PlanetCommand.OnControlListener onControlListener) {
        Log.e(TAG, "旋转  speed: " + controlBean.getSpeed());
        planetCommand.startRotate(controlBean, onControlListener);
    }
    /**
     * Unlike the other startRotate overloads, this one calls startRotateExecute on the command
     * object.
     */
    public void startRotateExcute(final NControlBean controlBean, final PlanetCommand.OnControlListener onControlListener) {
        Log.e(TAG, "旋转  speed: " + controlBean.getSpeed());
        planetCommand.startRotateExecute(controlBean, onControlListener);
    }

    public void startRotate(boolean isReverse, int speed, int location) {
        Log.e(TAG, "startRotate: ");
        planetCommand.startRotate(isReverse, speed, location);
    }

    /**
     * After a successful stop, the returned location becomes the whole-scene operator's X
     * position.
     */
    public void stopRotate() {
        isStopRotate = true;
        Log.e(TAG, "stopRotate: ");
        planetCommand.stopRotate(new PlanetCommand.OnControlListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(NControlResult bean) {
                wholeSceneOperator.updateLocationX(bean.getLocation());
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onDone() {

            }
        });
    }

    /**
     * Leaves the whole-scene X position unchanged; only the caller's listener sees the result.
     */
    public void stopRotate(final PlanetCommand.OnControlListener onControlListener) {
        isStopRotate = true;
        Log.e(TAG, "stopRotate: ");
        planetCommand.stopRotate(onControlListener);
    }

    public void startRotateLimit() {
        planetRotateLimitHelper.startRotateLimit();
    }

    public void stopRotateLimit() {
        planetRotateLimitHelper.stopRotateLimit();
    }

    public void startPitchLimit() {
        planetPitchLimitHelper.startPitchLimit();
    }

    public void stopPitchLimit() {
        planetPitchLimitHelper.stopPitchLimit();
    }

    /**
     * Completion is reported back through onPitchAngleStop.
     */
    public void startPitchAngle(boolean isReverse, double angle) {
        planetPitchAngleHelper.startPitchAngle(isReverse, angle);
    }

    public void startRotateAngle(boolean isReverse, double angle) {
        planetRotateAngleHelper.startRotateAngle(isReverse, angle);
    }

    /**
     * The event is dropped when no PlanetListener is set.
     */
    @Override
    public void onRotateAngleStop() {
        if (planetListener != null) {
            planetListener.onRotateAngleStop();
        }
    }

    @Override
    public void onPitchAngleStop() {
        if (planetListener != null) {
            planetListener.onPitchAngleStop();
        }
    }

    /**
     * Example: speedTime 2000 and waitTime 3000 give a 5000 ms cycle; if pitch started 12000 ms
     * before, 12000 % 5000 = 2000, so the delay is 3000 and rotate begins on a pitch cycle
     * boundary. An exact multiple gives a full 5000 delay. If pitch is running and speedTime +
     * waitTime is 0, the modulo throws ArithmeticException.
     */
    public void startRotateInterval(boolean isReverse, int speed, int angle, int speedTime, int waitTime) {
        startRotateTime = System.currentTimeMillis();
        long delayTime = 0;
        if (startPitchTime != 0) {
            long total = (speedTime + waitTime);
            delayTime = total - (startRotateTime - startPitchTime) % total;
        }

        planetRotateInvervalHelper.startRotate(isReverse, speed, angle, speedTime, waitTime, delayTime);
    }

    /**
     * Resetting the start time to 0 stops later pitch starts from lining up with this axis. The
     * finish flag is set so pending pitch finishes report at once.
     */
    public void stopRotateInterval() {
        startRotateTime = 0;
        rotateIntervalFinish = true;
        planetRotateInvervalHelper.stopRotate();
    }

    /**
     * Here an exact multiple gives no delay. The modulo runs even when rotate is idle, so a zero
     * cycle length always throws ArithmeticException.
     */
    public void startPitchInterval(boolean isReverse, int speed, int angle, int speedTime, int waitTime) {
        startPitchTime = System.currentTimeMillis();
        long total = (speedTime + waitTime);
        long remainder = (startPitchTime - startRotateTime) % total;
        long delayTime = 0;
        if (startRotateTime != 0 && remainder != 0) {
            delayTime = total - remainder;
        }

        planetPitchInvervalHelper.startPitch(isReverse, speed, angle, speedTime, waitTime,delayTime);
    }

    public void stopPitchInterval() {
        startPitchTime = 0;
        pitchIntervalFinish = true;
        planetPitchInvervalHelper.stopPitch();
    }

    /**
     * Marks rotate as mid-cycle, so a pitch finish waits for it.
     */
    @Override
    public void onRotateIntervalStart() {
        rotateIntervalFinish = false;
    }

    @Override
    public void onPitchIntervalStart() {
        pitchIntervalFinish = false;
    }

    /**
     * Example with both axes mid-cycle: rotate finishes first, pitch is not finished, so it only
     * sets rotateIntervalFinish. The later pitch finish sees that flag and reports its own
     * patchIndex. Flags stay set until the next start callback. With no listener, the flags are
     * left unchanged.
     */
    @Override
    public void onRotateIntervalFinish(int patchIndex) {
        if (planetListener != null) {
            synchronized (lock) {
                if (pitchIntervalFinish) {
                    planetListener.onIntervalPatchFinish(patchIndex);
                } else {
                    rotateIntervalFinish = true;
                }
            }
        }
    }

    /**
     * Mirror of onRotateIntervalFinish: reports only when rotate is already done, otherwise
     * records that pitch is done.
     */
    @Override
    public void onPitchIntervalFinish(int patchIndex) {
        if (planetListener != null) {
            synchronized (lock) {
                if (rotateIntervalFinish) {
                    planetListener.onIntervalPatchFinish(patchIndex);
                } else {
                    pitchIntervalFinish = true;
                }
            }
        }
    }

    /**
     * The rotate helper gets both tracker dimensions and the pitch helper only the height; each
     * gets its own offset.
     */
    public void trackerStart(float rotateOffset, float pitchOffset,
                             int trackerWidth, int trackerHeight) {

        planetRotateTrackHelper.startTrack(rotateOffset, trackerWidth, trackerHeight);
        planetPitchTrackHelper.startTrack(pitchOffset, trackerHeight);
    }

    /**
     * Called per frame with fresh offsets and the frame time for both axis helpers.
     */
    public void trackerCenterUpdate(float rotateOffset, float pitchOffset,
                                    int trackerWidth, int trackerHeight,
                                    long frameTime) {
        planetRotateTrackHelper.updateTrackerCenter(rotateOffset, trackerWidth, trackerHeight, frameTime);
        planetPitchTrackHelper.updateTrackerCenter(pitchOffset, trackerHeight, frameTime);
    }

    public void trackerStop() {
        planetRotateTrackHelper.stopTrack();
        planetPitchTrackHelper.stopTrack();
    }

    public void startWholeScene(String savePath) {
        wholeSceneOperator.start(savePath);
    }

    public void cancelWholeScene() {
        wholeSceneOperator.cancel();
    }

    /**
     * Asks the whole-scene operator to move to the tile at x, y; onWholeSceneMoveToTileStart
     * reports the move.
     */
    public void wholeSceneTileClick(int x, int y) {
        wholeSceneOperator.moveToTile(x, y);
    }

    /**
     * Optional target for every whole-scene event below; each callback checks it for null before
     * forwarding.
     */
    private OnPlanetWholeSceneListener onPlanetWholeSceneListener;

    public void setOnPlanetWholeSceneListener(OnPlanetWholeSceneListener onPlanetWholeSceneListener) {
        this.onPlanetWholeSceneListener = onPlanetWholeSceneListener;
    }

    /**
     * This and the following callbacks pass WholeSceneOperator events on to the listener
     * unchanged.
     */
    @Override
    public void onWholeSceneStart() {
        if (onPlanetWholeSceneListener != null) {
            onPlanetWholeSceneListener.onWholeSceneStart();
        }
    }

    @Override
    public void onWholeSceneProgressUpdate(int percentage) {
        if (onPlanetWholeSceneListener != null) {
            onPlanetWholeSceneListener.onWholeSceneProgressUpdate(percentage);
        }
    }

    @Override
    public void onWholeSceneCancel() {
        if (onPlanetWholeSceneListener != null) {
            onPlanetWholeSceneListener.onWholeSceneCancel();
        }
    }

    @Override
    public void onWholeSceneSuccess(Bitmap bitmap) {
        if (onPlanetWholeSceneListener != null) {
            onPlanetWholeSceneListener.onWholeSceneSuccess(bitmap);
        }
    }

    @Override
    public void onWholeSceneError(String msg) {
        if (onPlanetWholeSceneListener != null) {
            onPlanetWholeSceneListener.onWholeSceneError(msg);
        }
    }

    @Override
    public void onWholeSceneLocationError(boolean enabled) {
        if (onPlanetWholeSceneListener != null) {
            onPlanetWholeSceneListener.onWholeSceneLocationError(enabled);
        }
    }

    @Override
    public void onWholeSceneMoveToTileStart(double centerDigitalDegreeX, double centerDigitalDegreeY,
                                            double centerTwoSystemDegreeX, double centerTwoSystemDegreeY,
                                            int tileWidth, int tileHeight) {
        if (onPlanetWholeSceneListener != null) {
            onPlanetWholeSceneListener.onWholeSceneMoveToTileStart(centerDigitalDegreeX, centerDigitalDegreeY,
                    centerTwoSystemDegreeX, centerTwoSystemDegreeY,
                    tileWidth, tileHeight);
        }
    }

    @Override
    public void onWholeSceneShownLocation(double longitude, double latitude) {
        if (onPlanetWholeSceneListener != null) {
            onPlanetWholeSceneListener.onWholeSceneShownLocation(longitude, latitude);
        }
    }
}
