/*
 * Holds the current camera, ratio, resolutions, white balance and switches in one lazily created
 * object that every screen reaches through getInstance. load must run first: it sets the
 * preferences wrapper, camera list, current camera and resolution table that the other methods
 * read. Camera choice flows load → selectCamera → setCurRatio, each step narrowing what the next
 * one may pick from the current camera's sizes. Each setter updates its field and, only while
 * saveConfig is true, also writes it through CameraSP; the ruler ratio and output root path skip
 * the field and always go straight to storage.
 */
package com.belrorel.tipscope.camera.standard.entity;

import android.content.Context;
import android.hardware.camera2.CameraMetadata;

import com.belrorel.tipscope.camera.CameraConstant;

import java.util.List;

/**
 * The phone camera's settings, shared by the camera screens and the settings screens they open.
 * A camera screen's CameraCore loads it when its camera first opens; until then isAvailable is
 * false. A load starts from the defaults, or from the values in CameraSP when save-config is on;
 * while it is on, every change is also written there.
 */
public class CameraSetting {
    /**
     * Created on first getInstance and kept for the process's lifetime, so every screen sees the
     * same values.
     */
    private static CameraSetting instance;

    /**
     * Assigned in load; calls that write or read storage before load find it null.
     */
    private CameraSP sp;
    private boolean available = false;
    private List<CameraEntity> cameraList;
    private CameraEntity curCamera;
    /**
     * Rebuilt by selectCamera from the current camera's config, so ratio lookups always use that
     * camera's sizes.
     */
    private CameraResolution curResolution;
    /**
     * One of the ratio tags CameraResolution uses as keys.
     */
    private String curRatio;
    private CameraResolution.Resolution curPreviewResolution;
    private CameraResolution.Resolution curOutputResolution;
    private int awbMode;
    private boolean saveConfig;
    private boolean referenceLineShow;
    private boolean soundOpen;
    private boolean vibrationOpen;
    private boolean opticalStabilizationOpen;
    private boolean noiseReductionOpen;
    private boolean addRulerWaterMark;
    private int timingPhotographTime;

    private CameraSetting() {
    }

    /**
     * synchronized so two threads calling it first at the same time cannot create two instances.
     */
    public static synchronized CameraSetting getInstance() {
        if (instance == null) {
            instance = new CameraSetting();
        }
        return instance;
    }

    /**
     * cameras must hold at least one entry, since the first one is the fallback camera; each call
     * re-reads every value, so a second load discards changes that were not stored.
     */
    public synchronized void load(Context context, List<CameraEntity> cameras) {
        sp = new CameraSP(context);
        cameraList = cameras;
        // Read first because it decides whether every other value comes from storage or from the
        // defaults.
        saveConfig = sp.isSaveConfig();
        // Without save-config only the defaults count; the stored values wait for the next time
        // it is switched on.
        boolean stored = saveConfig;
        referenceLineShow = stored ? sp.getSwitch(CameraSP.KEY_IS_REFERENCE_LINE_SHOW, CameraConstant.DEFAULT_IS_REFERENCE_LINE_SHOW) : CameraConstant.DEFAULT_IS_REFERENCE_LINE_SHOW;
        soundOpen = stored ? sp.getSwitch(CameraSP.KEY_IS_SOUND_OPEN, CameraConstant.DEFAULT_IS_SOUND_OPEN) : CameraConstant.DEFAULT_IS_SOUND_OPEN;
        vibrationOpen = stored ? sp.getSwitch(CameraSP.KEY_IS_VIBRATION_OPEN, CameraConstant.DEFAULT_IS_VIBRATION_OPEN) : CameraConstant.DEFAULT_IS_VIBRATION_OPEN;
        opticalStabilizationOpen = stored ? sp.getSwitch(CameraSP.KEY_IS_OPTICAL_STABILIZATION_OPEN, CameraConstant.DEFAULT_IS_OPTICAL_STABILIZATION_OPEN) : CameraConstant.DEFAULT_IS_OPTICAL_STABILIZATION_OPEN;
        noiseReductionOpen = stored ? sp.getSwitch(CameraSP.KEY_IS_NOISE_REDUCTION_OPEN, CameraConstant.DEFAULT_IS_NOISE_REDUCTION_OPEN) : CameraConstant.DEFAULT_IS_NOISE_REDUCTION_OPEN;
        addRulerWaterMark = stored ? sp.getSwitch(CameraSP.KEY_IS_ADD_RULER_WATERMARK, CameraConstant.DEFAULT_IS_ADD_RULER_WATERMARK) : CameraConstant.DEFAULT_IS_ADD_RULER_WATERMARK;
        timingPhotographTime = stored ? sp.getTimingPhotographTime() : CameraConstant.DEFAULT_TIME_TIMING_PHOTOGRAPH;
        curRatio = stored ? sp.getRatio() : CameraConstant.DEFAULT_TAG_RATIO;
        awbMode = stored ? sp.getAwbMode(CameraMetadata.CONTROL_AWB_MODE_AUTO) : CameraMetadata.CONTROL_AWB_MODE_AUTO;

        // Starts at the first camera; with no stored id, equals(null) is false for every entry, so
        // the first camera stays chosen.
        CameraEntity camera = cameras.get(0);
        String storedId = stored ? sp.getCameraId() : null;
        for (CameraEntity entity : cameras) {
            if (entity.getCameraId().equals(storedId)) {
                camera = entity;
            }
        }
        available = true;
        // Besides choosing the camera, this resolves ratio, resolutions and white balance for it,
        // and stores the camera id when save-config is on.
        selectCamera(camera.getCameraId());
    }

    public boolean isAvailable() {
        return available;
    }

    public List<CameraEntity> getCameraList() {
        return cameraList;
    }

    public CameraEntity getCurCamera() {
        return curCamera;
    }

    public CameraEntity.Config getCurConfig() {
        return curCamera.getConfig();
    }

    /**
     * Makes the camera of this id current, with the resolutions of the current ratio (or of the
     * first ratio it offers). Unknown ids change nothing.
     */
    public synchronized void selectCamera(String cameraId) {
        // An id not in the list leaves curCamera as it was.
        for (CameraEntity entity : cameraList) {
            if (entity.getCameraId().equals(cameraId)) {
                curCamera = entity;
            }
        }
        curResolution = new CameraResolution(curCamera.getConfig());
        // Keeps the current ratio if the camera offers it, else tries 16:9, 4:3, then 1:1; e.g. a
        // camera with only 4:3 sizes fails at 16:9 and settles on 4:3. If none succeeds, ratio and
        // resolutions keep their earlier values.
        if (!setCurRatio(curRatio)) {
            for (String tag : new String[]{CameraConstant.TAG_RATIO_16_TO_9, CameraConstant.TAG_RATIO_4_TO_3, CameraConstant.TAG_RATIO_1_TO_1}) {
                if (setCurRatio(tag)) {
                    break;
                }
            }
        }
        // A white balance the camera lacks falls back to auto.
        boolean awbFound = false;
        // ORs every comparison together, so one matching mode anywhere in the list is enough.
        for (int mode : curCamera.getConfig().getAwbModes()) {
            awbFound |= mode == awbMode;
        }
        if (!awbFound) {
            awbMode = CameraMetadata.CONTROL_AWB_MODE_AUTO;
        }
        if (saveConfig) {
            sp.setCameraId(curCamera.getCameraId());
        }
    }

    public String getCurRatio() {
        return curRatio;
    }

    /**
     * False, with nothing changed, when the current camera has no sizes of this ratio.
     */
    public synchronized boolean setCurRatio(String ratio) {
        // Null when the current camera has no sizes of this ratio.
        CameraResolution.RatioEntity entity = curResolution.getRatioEntity(ratio);
        if (entity == null) {
            return false;
        }
        curRatio = ratio;
        // The stored text is looked up in the current list; no stored text, or a size this camera
        // no longer lists, gives null and so the default below.
        CameraResolution.Resolution preview = saveConfig
                ? CameraResolution.RatioEntity.find(entity.getPreviewList(), sp.getPreviewResolution(curCamera.getCameraId(), ratio)) : null;
        CameraResolution.Resolution output = saveConfig
                ? CameraResolution.RatioEntity.find(entity.getOutputList(), sp.getOutputResolution(curCamera.getCameraId(), ratio)) : null;
        // E.g. a stored "1280 x 720" present in the preview list is restored; otherwise the
        // largest preview up to 1920 x 1080 is used.
        curPreviewResolution = preview != null ? preview : entity.getDefaultPreviewResolution();
        curOutputResolution = output != null ? output : entity.getDefaultOutputResolution();
        if (saveConfig) {
            sp.setRatio(ratio);
        }
        return true;
    }

    public CameraResolution.RatioEntity getCurRatioEntity() {
        return curResolution.getRatioEntity(curRatio);
    }

    public CameraResolution.Resolution getCurPreviewResolution() {
        return curPreviewResolution;
    }

    /**
     * resolution must be non-null while saving, since its text is the stored value; it is stored
     * under the current camera and ratio only.
     */
    public void setCurPreviewResolution(CameraResolution.Resolution resolution) {
        curPreviewResolution = resolution;
        if (saveConfig) {
            sp.setPreviewResolution(curCamera.getCameraId(), curRatio, resolution.toString());
        }
    }

    public CameraResolution.Resolution getCurOutputResolution() {
        return curOutputResolution;
    }

    public void setCurOutputResolution(CameraResolution.Resolution resolution) {
        curOutputResolution = resolution;
        if (saveConfig) {
            sp.setOutputResolution(curCamera.getCameraId(), curRatio, resolution.toString());
        }
    }

    public int getAwbMode() {
        return awbMode;
    }

    public void setAwbMode(int awbMode) {
        // No check against the camera's modes here; selectCamera resets an unsupported mode to
        // auto when a camera is chosen.
        this.awbMode = awbMode;
        if (saveConfig) {
            sp.setAwbMode(awbMode);
        }
    }

    public boolean isSaveConfig() {
        return saveConfig;
    }

    /**
     * Switching save-config on stores every current value at once.
     */
    public void setSaveConfig(boolean saveConfig) {
        this.saveConfig = saveConfig;
        // The switch itself is always written, so load knows next time whether to read the other
        // values.
        sp.setSwitch(CameraSP.KEY_IS_SAVE_CONFIG, saveConfig);
        // Switching on overwrites what was stored with the current values; switching off leaves
        // stored values in place, unread until save-config is on again.
        if (saveConfig) {
            sp.setCameraId(curCamera.getCameraId());
            sp.setRatio(curRatio);
            // Only the current camera and ratio's resolutions are written; other pairs keep
            // whatever was stored before.
            sp.setPreviewResolution(curCamera.getCameraId(), curRatio, curPreviewResolution.toString());
            sp.setOutputResolution(curCamera.getCameraId(), curRatio, curOutputResolution.toString());
            sp.setAwbMode(awbMode);
            sp.setTimingPhotographTime(timingPhotographTime);
            sp.setSwitch(CameraSP.KEY_IS_REFERENCE_LINE_SHOW, referenceLineShow);
            sp.setSwitch(CameraSP.KEY_IS_SOUND_OPEN, soundOpen);
            sp.setSwitch(CameraSP.KEY_IS_VIBRATION_OPEN, vibrationOpen);
            sp.setSwitch(CameraSP.KEY_IS_OPTICAL_STABILIZATION_OPEN, opticalStabilizationOpen);
            sp.setSwitch(CameraSP.KEY_IS_NOISE_REDUCTION_OPEN, noiseReductionOpen);
            sp.setSwitch(CameraSP.KEY_IS_ADD_RULER_WATERMARK, addRulerWaterMark);
        }
    }

    /**
     * Shared write step of the boolean setters below: store only while save-config is on.
     */
    private void putSwitch(String key, boolean value) {
        if (saveConfig) {
            sp.setSwitch(key, value);
        }
    }

    public boolean isReferenceLineShow() {
        return referenceLineShow;
    }

    public void setIsReferenceLineShow(boolean show) {
        referenceLineShow = show;
        putSwitch(CameraSP.KEY_IS_REFERENCE_LINE_SHOW, show);
    }

    public boolean isSoundOpen() {
        return soundOpen;
    }

    public void setIsSoundOpen(boolean open) {
        soundOpen = open;
        putSwitch(CameraSP.KEY_IS_SOUND_OPEN, open);
    }

    public boolean isVibrationOpen() {
        return vibrationOpen;
    }

    public void setIsVibrationOpen(boolean open) {
        vibrationOpen = open;
        putSwitch(CameraSP.KEY_IS_VIBRATION_OPEN, open);
    }

    public boolean isOpticalStabilizationOpen() {
        return opticalStabilizationOpen;
    }

    public void setOpticalStabilizationOpen(boolean open) {
        opticalStabilizationOpen = open;
        putSwitch(CameraSP.KEY_IS_OPTICAL_STABILIZATION_OPEN, open);
    }

    public boolean isNoiseReductionOpen() {
        return noiseReductionOpen;
    }

    public void setNoiseReductionOpen(boolean open) {
        noiseReductionOpen = open;
        putSwitch(CameraSP.KEY_IS_NOISE_REDUCTION_OPEN, open);
    }

    public boolean isAddRulerWaterMark() {
        return addRulerWaterMark;
    }

    public void setIsAddRulerWaterMark(boolean add) {
        addRulerWaterMark = add;
        putSwitch(CameraSP.KEY_IS_ADD_RULER_WATERMARK, add);
    }

    public int getTimingPhotographTime() {
        return timingPhotographTime;
    }

    public void setTimingPhotographTime(int time) {
        timingPhotographTime = time;
        if (saveConfig) {
            sp.setTimingPhotographTime(time);
        }
    }

    public String getCameraOutputRootPath() {
        // Read from storage on each call, whatever the save-config state.
        return sp.getCameraOutputRootPath();
    }

    /**
     * The ruler calibration is kept whether or not save-config is on.
     */
    public float getRulerRatio() {
        return sp.getRulerRatio();
    }

    public void setRulerRatio(float ratio) {
        // Written even while save-config is off, unlike the other values.
        sp.setRulerRatio(ratio);
    }
}
