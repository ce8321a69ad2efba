/*
 * Loads the shutter and video start/stop clips into one MediaActionSound when built, and plays the
 * clip matching a SoundType on request.
 */
package com.belrorel.tipscope.camera.utils;

import android.content.Context;
import android.media.MediaActionSound;

/**
 * The system camera sounds: shutter, start and stop of a recording.
 */
public class CameraSound {

    public enum SoundType {
        TakePhoto, StartRecord, StopRecord
    }

    private final MediaActionSound sound;

    public CameraSound(Context context) {
        sound = new MediaActionSound();
        // Loading ahead lets the first play of each clip start without the load delay.
        sound.load(MediaActionSound.SHUTTER_CLICK);
        sound.load(MediaActionSound.START_VIDEO_RECORDING);
        sound.load(MediaActionSound.STOP_VIDEO_RECORDING);
    }

    public void playSound(SoundType type) {
        switch (type) {
            case TakePhoto:
                sound.play(MediaActionSound.SHUTTER_CLICK);
                break;
            case StartRecord:
                sound.play(MediaActionSound.START_VIDEO_RECORDING);
                break;
            case StopRecord:
                sound.play(MediaActionSound.STOP_VIDEO_RECORDING);
                break;
        }
    }

    /**
     * Frees the player's resources; call it once the owning screen no longer plays sounds.
     */
    public void release() {
        sound.release();
    }
}
