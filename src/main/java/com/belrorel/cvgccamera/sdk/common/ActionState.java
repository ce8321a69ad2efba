package com.belrorel.cvgccamera.sdk.common;

/**
 * What a camera is busy with. Only one action runs at a time; a new one starts from Normal.
 */
public enum ActionState {
    Normal, Photographing, Recording, TLRecording, StackAvgRunning, ScreenRecording
}
