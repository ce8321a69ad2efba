/*
 * Collects the camera module's constants: facing types, error codes, handler message flags,
 * aspect-ratio labels, pixel-count limits, view show times and the default values of on/off
 * settings. Two helpers turn stored values into display text, one for the self-timer options and
 * one for Camera2 auto-white-balance modes. A third helper builds a logger tagged with TAG whose
 * debug switch is DEBUG.
 */
package com.belrorel.tipscope.camera;

import android.hardware.camera2.CaptureRequest;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.utils.CameraLogger;

public class CameraConstant {

    public enum FacingType {
        Front, Back, External
    }

    public static final boolean DEBUG = true;
    public static final String TAG = "CVGC_STANDARD_CAMERA";

    /**
     * Error codes run from 0 to 6, one per stage that can fail, from loading the config through
     * stopping a recording; the handler flags below reuse the same small integers starting at 0,
     * so a value only means something together with the group it came from.
     */
    public static final int ERROR_DEFAULT = 0;
    public static final int ERROR_LOAD_CAMERA_CONFIG = 1;
    public static final int ERROR_OPEN_CAMERA = 2;
    public static final int ERROR_CREATE_PREVIEW = 3;
    public static final int ERROR_TAKE_PHOTO = 4;
    public static final int ERROR_START_RECORD = 5;
    public static final int ERROR_STOP_RECORD = 6;

    public static final int HANDLER_FLAG_ERROR = 0;
    public static final int HANDLER_FLAG_CAMERA_PREPARED = 1;
    public static final int HANDLER_FLAG_TAKE_PHOTO_SUCCESS = 2;
    public static final int HANDLER_FLAG_START_RECORD_SUCCESS = 3;
    public static final int HANDLER_FLAG_RECORD_SUCCESS = 4;
    public static final int HANDLER_FLAG_PROCESS_RECORD_PROGRESS = 5;
    public static final int HANDLER_FLAG_PHOTOGRAPH_COUNTING_DOWN = 6;

    /**
     * Ratio tags are plain strings with a space on each side of the colon; DEFAULT_TAG_RATIO below
     * reuses TAG_RATIO_16_TO_9 rather than repeating the literal.
     */
    public static final String TAG_RATIO_16_TO_9 = "16 : 9";
    public static final String TAG_RATIO_4_TO_3 = "4 : 3";
    public static final String TAG_RATIO_1_TO_1 = "1 : 1";

    /**
     * Limits are pixel counts given as width times height, so the minimum is 480 × 360 = 172,800
     * pixels.
     */
    public static final long RESOLUTION_DEFAULT_PIXEL_MIN = 480 * 360;

    /**
     * 4000 × 3000 = 12,000,000 is multiplied in int arithmetic and only then widened to long; it
     * fits within int, but larger factors would overflow before the cast.
     */
    public static final long RESOLUTION_DEFAULT_PIXEL_MAX = (long)(4000 * 3000);
    /**
     * The recording ceiling of 6,250,000 pixels is just over half the 12,000,000 photo maximum.
     */
    public static final long RESOLUTION_RECORD_PIXEL_MAX = 6250000L;


    public static final int DEFAULT_VIDEO_MAX_RECORD_TIME = 0; // s
    public static final int DEFAULT_VIDEO_FRAME = 24;

    public static final int DEFAULT_FOCUS_VIEW_MAX_SHOW_TIME = 3; // s
    public static final int DEFAULT_ROCKER_VIEW_MAX_SHOW_TIME = 5; // s
    public static final int DEFAULT_BRIGHTNESS_VIEW_MAX_SHOW_TIME = 5; // s
    public static final int DEFAULT_ZOOM_VIEW_MAX_SHOW_TIME = 5; // s

    public static final boolean DEFAULT_IS_SAVE_CONFIG = false;
    public static final boolean DEFAULT_IS_ONLY_BACK_CAMERA_AVAILABLE = false;
    public static final boolean DEFAULT_IS_ADD_LOGO_WATERMARK = false;
    public static final boolean DEFAULT_IS_FLASHLIGHT_OPEN = false;

    public static final boolean DEFAULT_IS_OPTICAL_STABILIZATION_OPEN = true;
    public static final boolean DEFAULT_IS_SHADE_CORRECTION_OPEN = false;
    public static final boolean DEFAULT_IS_COLOR_ABERRATION_CORRECTION_OPEN = false;
    public static final boolean DEFAULT_IS_NOISE_REDUCTION_OPEN = true;
    public static final boolean DEFAULT_IS_EDGE_ENHANCEMENT_OPEN = false;
    public static final boolean DEFAULT_IS_VIBRATION_OPEN = false;
    public static final boolean DEFAULT_IS_SOUND_OPEN = false;

    public static final int DEFAULT_TIME_TIMING_PHOTOGRAPH = 0;
    /**
     * The self-timer delays are listed in seconds; getTimeOptionsOfTimingPhotograph builds labels
     * at the same indices, and DEFAULT_TIME_TIMING_PHOTOGRAPH equals the 0 at index 0.
     */
    public static final int[] TIMES_TIMING_PHOTOGRAPH = new int[]{0, 2, 5, 10};
    public static final boolean DEFAULT_IS_REFERENCE_LINE_SHOW = false;
    public static final String DEFAULT_TAG_RATIO = CameraConstant.TAG_RATIO_16_TO_9;

    public static final long DEFAULT_VIBRATION_TIME = 200L;

    public static final boolean DEFAULT_IS_ADD_TIME_WATERMARK = false;
    public static final boolean DEFAULT_IS_ADD_RULER_WATERMARK = false;

    /**
     * Builds one label per entry of TIMES_TIMING_PHOTOGRAPH in the same order, so a chosen index
     * maps straight back to its delay: {0, 2, 5, 10} gives {"Close", "2S", "5S", "10S"}.
     */
    public static String[] getTimeOptionsOfTimingPhotograph() {
        String[] times = new String[TIMES_TIMING_PHOTOGRAPH.length];
        for (int i = 0; i < TIMES_TIMING_PHOTOGRAPH.length; i++) {
            // A zero delay is labelled Close rather than 0S.
            if (TIMES_TIMING_PHOTOGRAPH[i] == 0) {
                times[i] = "Close";
            } else {
                times[i] = TIMES_TIMING_PHOTOGRAPH[i] + "S";
            }
        }
        return times;
    }

    /**
     * Maps a Camera2 CaptureRequest AWB mode constant to localized text through IApp.getResString;
     * OFF reads as the close string, and any int not listed falls to the unknown string.
     */
    public static String getAWBModeDes(int mode) {

        switch (mode) {
            case CaptureRequest.CONTROL_AWB_MODE_AUTO:
                return IApp.getResString(R.string.text_auto);
            case CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT:
                return IApp.getResString(R.string.text_incandescent);
            case CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT:
                return IApp.getResString(R.string.text_fluorescent);
            case CaptureRequest.CONTROL_AWB_MODE_WARM_FLUORESCENT:
                return IApp.getResString(R.string.text_warm_fluorescent);
            case CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT:
                return IApp.getResString(R.string.text_daylight);
            case CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT:
                return IApp.getResString(R.string.text_cloudy_daylight);
            case CaptureRequest.CONTROL_AWB_MODE_TWILIGHT:
                return IApp.getResString(R.string.text_twilight);
            case CaptureRequest.CONTROL_AWB_MODE_SHADE:
                return IApp.getResString(R.string.text_shade);
            case CaptureRequest.CONTROL_AWB_MODE_OFF:
                return IApp.getResString(R.string.text_close);
            default:
                return IApp.getResString(R.string.text_unknown);
        }
    }

    /**
     * Calls CameraLogger.create on every call, passing the CVGC_STANDARD_CAMERA tag and the DEBUG
     * flag.
     */
    public static CameraLogger GetLogger() {
        return CameraLogger.create(TAG, DEBUG);
    }

}
