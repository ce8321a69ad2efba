/*
 * Turns the camera2 characteristics of one camera device into a value object whose fields are all
 * final. The constructor maps the lens-facing key to a facing type and a display name built from a
 * localized string and the id. It then hands the same characteristics to Config, which reads each
 * capability once into final fields. Getters only return those fields, and arrays come back as the
 * held references, not copies.
 */
package com.belrorel.tipscope.camera.standard.entity;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.util.Range;
import android.util.Size;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.CameraConstant;

/**
 * One camera of the phone: its id, a display name ("Back camera 0"), the way it faces and what
 * it can do (Config).
 */
public class CameraEntity {
    private final String cameraId;
    private final String name;
    private final CameraConstant.FacingType facing;
    private final Config config;

    public CameraEntity(Context context, String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        // LENS_FACING may be absent; a null, like an actual back lens, falls through to the last
        // branch and becomes Back.
        Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
        int nameRes;
        if (lensFacing != null && lensFacing == CameraMetadata.LENS_FACING_FRONT) {
            facing = CameraConstant.FacingType.Front;
            nameRes = R.string.text_camera_front;
        } else if (lensFacing != null && lensFacing == CameraMetadata.LENS_FACING_EXTERNAL) {
            facing = CameraConstant.FacingType.External;
            nameRes = R.string.text_camera_external;
        } else {
            facing = CameraConstant.FacingType.Back;
            nameRes = R.string.text_camera_back;
        }
        // For example, id "1" on a front lens yields the front string, one space, then "1".
        this.name = context.getString(nameRes) + " " + cameraId;
        // Config reads the same characteristics object, so the name and the capabilities always
        // describe the same device.
        this.config = new Config(characteristics);
    }

    public String getCameraId() {
        return cameraId;
    }

    public String getName() {
        return name;
    }

    public CameraConstant.FacingType getFacing() {
        return facing;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * What the camera reports about itself, read once from its characteristics.
     */
    public static class Config {
        private final int[] awbModes;
        private final int[] afModes;
        private final float maxDigitalZoom;
        private final Rect activeArraySize;
        private final Range<Integer> aeCompensationRange;
        private final boolean flashAvailable;
        private final boolean opticalStabilizationAvailable;
        private final int sensorOrientation;
        private final Size[] previewSizes;
        private final Size[] outputSizes;
        private final Size[] recordSizes;

        Config(CameraCharacteristics c) {
            awbModes = c.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
            afModes = c.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
            // Unlike the flash key below, the zoom and orientation values are unboxed straight
            // from get(), so the constructor expects the camera to report them.
            maxDigitalZoom = c.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            activeArraySize = c.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            aeCompensationRange = c.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            // Boolean.TRUE.equals turns a missing flash key into false instead of unboxing null.
            flashAvailable = Boolean.TRUE.equals(c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
            int[] oisModes = c.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
            boolean ois = false;
            // The flag is OR-accumulated over every listed mode without stopping early, so {OFF,
            // ON} gives true and {OFF} gives false.
            for (int mode : oisModes) {
                ois |= mode == CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON;
            }
            opticalStabilizationAvailable = ois;
            // Camera2 reports this as the clockwise rotation, in degrees, that makes the sensor
            // image upright.
            sensorOrientation = c.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // Sizes are asked for each kind of output target: SurfaceTexture for preview, JPEG for
            // stills and MediaRecorder for video.
            StreamConfigurationMap map = c.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            previewSizes = map.getOutputSizes(SurfaceTexture.class);
            outputSizes = map.getOutputSizes(ImageFormat.JPEG);
            recordSizes = map.getOutputSizes(MediaRecorder.class);
        }

        public int[] getAwbModes() {
            return awbModes;
        }

        /**
         * A camera that offers no focus mode besides OFF has a fixed focus: nothing to lock
         * before a shot.
         */
        public boolean isAfSupported() {
            // Returns at the first mode other than OFF: {OFF, AUTO} gives true at AUTO, while
            // {OFF} or an empty array gives false.
            for (int mode : afModes) {
                if (mode != CameraMetadata.CONTROL_AF_MODE_OFF) {
                    return true;
                }
            }
            return false;
        }

        public float getMaxDigitalZoom() {
            return maxDigitalZoom;
        }

        public Rect getActiveArraySize() {
            return activeArraySize;
        }

        public Range<Integer> getAeCompensationRange() {
            return aeCompensationRange;
        }

        public boolean isFlashAvailable() {
            return flashAvailable;
        }

        public boolean isOpticalStabilizationAvailable() {
            return opticalStabilizationAvailable;
        }

        public int getSensorOrientation() {
            return sensorOrientation;
        }

        /**
         * These sizes come from the SurfaceTexture query, so they are the ones usable for a
         * preview surface.
         */
        public Size[] getPreviewSizes() {
            return previewSizes;
        }

        public Size[] getOutputSizes() {
            return outputSizes;
        }

        /**
         * These sizes come from the MediaRecorder query, so they are the ones usable for video
         * recording.
         */
        public Size[] getRecordSizes() {
            return recordSizes;
        }
    }
}
