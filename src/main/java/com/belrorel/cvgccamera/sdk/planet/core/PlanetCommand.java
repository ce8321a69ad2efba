package com.belrorel.cvgccamera.sdk.planet.core;

import android.util.Log;

import com.belrorel.cvgccamera.sdk.planet.net.PlanetNetWork;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlResult;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends motor commands to the mount. The start, stop and reset calls each run on a thread of
 * their own, so a stop goes out while an earlier timed move still waits for its end; the Execute
 * forms run on the caller's thread and return when the mount has answered.
 */
public class PlanetCommand {

    private static final String TAG = "PlanetCommand";

    public static final int MOTOR_ROTATE = 0;
    public static final int MOTOR_PITCH = 1;

    public static final int TYPE_STOP = 0;
    public static final int TYPE_FORWARD = 1;
    public static final int TYPE_REVERSE = 2;
    public static final int TYPE_RESET = 3;
    public static final int TYPE_QUERY = 4;

    public static final int MODE_TIME = 1;
    public static final int MODE_DISTANCE = 2;

    /**
     * Speed and micro-steps of the moves that name no subdivision: the top speed the track
     * helpers use, 4.58 degrees a second on the rotate axis and 2.29 on the pitch axis.
     */
    public static final int SPEED_DEFAULT = 400;
    public static final int SUBDIVISION_DEFAULT = 2;

    /**
     * An axis turns SPEED_BASE / (subdivision * speed) degrees a second.
     */
    public static final int ROTATE_SPEED_BASE = 3662;
    public static final int PITCH_SPEED_BASE = 1831;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Events of one command. onSuccess carries the mount's answer, onFail tells that none came;
     * onDone follows either.
     */
    public interface OnControlListener {
        void onStart();

        void onSuccess(NControlResult bean);

        void onFail();

        void onDone();
    }

    public void startRotate(NControlBean controlBean) {
        send(controlBean, null);
    }

    public void startRotate(NControlBean controlBean, OnControlListener onControlListener) {
        send(controlBean, onControlListener);
    }

    public void startRotateExecute(NControlBean controlBean, OnControlListener onControlListener) {
        execute(controlBean, onControlListener);
    }

    /**
     * Turns the rotate axis location hundredths of a degree at speed.
     */
    public void startRotate(boolean isReverse, int speed, int location) {
        send(distance(MOTOR_ROTATE, isReverse, speed, location), null);
    }

    public void stopRotate(OnControlListener onControlListener) {
        send(command(MOTOR_ROTATE, TYPE_STOP), onControlListener);
    }

    public void resetRotate(OnControlListener onControlListener) {
        send(command(MOTOR_ROTATE, TYPE_RESET), onControlListener);
    }

    public void startPitch(NControlBean controlBean) {
        send(controlBean, null);
    }

    public void startPitch(NControlBean controlBean, OnControlListener onControlListener) {
        send(controlBean, onControlListener);
    }

    public void startPitchExecute(NControlBean controlBean, OnControlListener onControlListener) {
        execute(controlBean, onControlListener);
    }

    public void startPitch(boolean isReverse, int speed, int location) {
        send(distance(MOTOR_PITCH, isReverse, speed, location), null);
    }

    public void stopPitch(OnControlListener onControlListener) {
        send(command(MOTOR_PITCH, TYPE_STOP), onControlListener);
    }

    public void resetPitch(OnControlListener onControlListener) {
        send(command(MOTOR_PITCH, TYPE_RESET), onControlListener);
    }

    static NControlBean command(int motor, int type) {
        return new NControlBean(motor, type, 0, MODE_TIME, SPEED_DEFAULT, SUBDIVISION_DEFAULT, 0, 0);
    }

    static NControlBean distance(int motor, boolean isReverse, int speed, int location) {
        NControlBean controlBean = new NControlBean(motor, isReverse ? TYPE_REVERSE : TYPE_FORWARD, 0,
                MODE_DISTANCE, speed, SUBDIVISION_DEFAULT, 0, 0);
        controlBean.setLocation(location);
        return controlBean;
    }

    private void send(final NControlBean controlBean, final OnControlListener onControlListener) {
        executor.execute(() -> execute(controlBean, onControlListener));
    }

    private void execute(NControlBean controlBean, OnControlListener onControlListener) {
        if (onControlListener != null) {
            onControlListener.onStart();
        }
        NControlResult result = null;
        try {
            result = PlanetNetWork.getInstance().control(controlBean);
        } catch (IOException e) {
            Log.e(TAG, "control failed: " + e.getMessage());
        }
        if (onControlListener != null) {
            if (result != null) {
                onControlListener.onSuccess(result);
            } else {
                onControlListener.onFail();
            }
            onControlListener.onDone();
        }
    }
}
