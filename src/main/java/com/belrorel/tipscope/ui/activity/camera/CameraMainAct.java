/*
 * Runs the camera screen over a CameraView: the presenter takes photos, records and follows the
 * lifecycle, and reports back through the CameraContract.View methods here. Ratio, photo countdown
 * and ruler ratio live in the shared CameraSetting instance, while mode, isCalibrating and
 * rulerZoom belong to this screen. Zoom flows from the zoom bar into the CameraView and then
 * through onZoomChanged, which updates the bar and rescales the ruler. Calibration stores the
 * ruler length as a share of view width times zoom, so the same length can be rebuilt at any later
 * zoom.
 */
package com.belrorel.tipscope.ui.activity.camera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.CameraConstant;
import com.belrorel.tipscope.camera.standard.entity.CameraSetting;
import com.belrorel.tipscope.camera.utils.LayoutHelper;
import com.belrorel.tipscope.camera.utils.OutputUtil;
import com.belrorel.tipscope.camera.utils.TimeLapseTextTimer;
import com.belrorel.tipscope.camera.view.common.CameraSeekBar;
import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.common.TimeLapseLayout;
import com.belrorel.tipscope.camera.view.standard.CameraView;
import com.belrorel.tipscope.dagger.component.fun.DaggerCameraComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.CameraModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.camera.CameraContract;
import com.belrorel.tipscope.ui.dialog.CalibrationCourseDialog;
import com.belrorel.tipscope.ui.dialog.CalibrationTipDialog;

import java.util.Locale;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The phone camera. Modes photo, video and time-lapse take turns (the alternative mode's text
 * switches to it); a tap on the current mode text sets the photo countdown, the mode-change icon
 * the picture ratio. The ruler shows a calibrated scale that follows the zoom; calibrating means
 * dragging it to the length of 1 mm under the lens and saving.
 */
public class CameraMainAct extends BaseMvpAct implements CameraContract.View {

    /**
     * The three capture modes in the order the alternative-mode text steps through them, each with
     * its label string.
     */
    private enum Mode {
        Photo(R.string.text_mode_photo), Record(R.string.text_mode_record), TimeLapse(R.string.text_mode_time_lapse);

        private final int textRes;

        Mode(int textRes) {
            this.textRes = textRes;
        }

        Mode next() {
            // Wraps around: TimeLapse has ordinal 2, and (2 + 1) % 3 gives 0, which is Photo.
            return values()[(ordinal() + 1) % values().length];
        }
    }

    @BindView(R.id.view_camera_activity_camera_main)
    CameraView viewCameraActivityCameraMain;
    @BindView(R.id.iv_close_activity_camera_main)
    ImageView ivCloseActivityCameraMain;
    @BindView(R.id.iv_flashlight_activity_camera_main)
    ImageView ivFlashlightActivityCameraMain;
    @BindView(R.id.iv_ruler_activity_camera_main)
    ImageView ivRulerActivityCameraMain;
    @BindView(R.id.iv_expansion_activity_camera_main)
    ImageView ivExpansionActivityCameraMain;
    @BindView(R.id.item_header_activity_camera_main)
    LinearLayout itemHeaderActivityCameraMain;
    @BindView(R.id.sb_zoom_activity_camera_main)
    CameraSeekBar sbZoomActivityCameraMain;
    @BindView(R.id.sb_brightness_activity_camera_main)
    CameraSeekBar sbBrightnessActivityCameraMain;
    @BindView(R.id.item_center_activity_camera_main)
    RelativeLayout itemCenterActivityCameraMain;
    @BindView(R.id.tv_record_time_activity_camera_main)
    TextView tvRecordTimeActivityCameraMain;
    @BindView(R.id.iv_album_activity_camera_main)
    ImageView ivAlbumActivityCameraMain;
    @BindView(R.id.iv_action_activity_camera_main)
    ImageView ivActionActivityCameraMain;
    @BindView(R.id.iv_mode_change_activity_camera_main)
    ImageView ivModeChangeActivityCameraMain;
    @BindView(R.id.tv_current_mode_activity_camera_main)
    TextView tvCurrentModeActivityCameraMain;
    @BindView(R.id.tv_alternative_mode_activity_camera_main)
    TextView tvAlternativeModeActivityCameraMain;
    @BindView(R.id.iv_selected_mode_bar_activity_camera_main)
    ImageView ivSelectedModeBarActivityCameraMain;
    @BindView(R.id.item_bottom_activity_camera_main)
    RelativeLayout itemBottomActivityCameraMain;
    @BindView(R.id.iv_save_calibration_activity_camera_main)
    ImageView ivSaveCalibrationActivityCameraMain;
    @BindView(R.id.tv_cancel_calibration_activity_camera_main)
    TextView tvCancelCalibrationActivityCameraMain;
    @BindView(R.id.tv_save_calibration_activity_camera_main)
    TextView tvSaveCalibrationActivityCameraMain;
    @BindView(R.id.tv_reset_calibration_activity_camera_main)
    TextView tvResetCalibrationActivityCameraMain;
    @BindView(R.id.item_measure_distance_activity_camera_main)
    RelativeLayout itemMeasureDistanceActivityCameraMain;
    @BindView(R.id.ruler_activity_camera_main)
    RulerView rulerActivityCameraMain;

    @Inject
    CameraContract.Presenter cameraPresenter;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;

    /**
     * Looked up with findViewById in initView; shown only in time-lapse mode, where it supplies
     * the recording rate.
     */
    private TimeLapseLayout timeLapseLayout;
    /**
     * Built on the record-time text and a main-looper handler; start is called with each rate
     * picked in the time-lapse layout.
     */
    private TimeLapseTextTimer timeLapseTextTimer;
    private LayoutHelper layoutHelper;
    /**
     * Shared singleton; the countdown time, ratio and ruler ratio are read from and written to it.
     */
    private final CameraSetting cameraSetting = CameraSetting.getInstance();
    /**
     * Each new instance of this screen starts in photo mode.
     */
    private Mode mode = Mode.Photo;
    /**
     * True from startCalibration until save or cancel; while set, the ruler icon and a second
     * calibration start are ignored.
     */
    private boolean isCalibrating = false;
    /**
     * The zoom the ruler's length was last set for; a zoom change scales the ruler along.
     */
    private float rulerZoom = 1f;

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected boolean getFullScreen() {
        return true;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_camera_main;
    }

    @Override
    protected void initInject() {
        DaggerCameraComponent.builder()
                .appComponent(IApp.getAppComponent())
                .baseUiModule(new BaseUiModule(this))
                .apiModule(new ApiModule(this))
                .cameraModule(new CameraModule())
                .build()
                .inject(this);
    }

    /**
     * actionSelect is passed on by the callers but changes nothing on this screen.
     */
    @Override
    protected void initDataFromBundle(Bundle bundle) {
    }

    @Override
    protected void initView() {
        // Keeps the screen on while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        timeLapseLayout = findViewById(R.id.time_lapse_activity_camera_main);
        // A main-looper handler, so anything the timer posts through it runs on the UI thread.
        timeLapseTextTimer = new TimeLapseTextTimer(new Handler(Looper.getMainLooper()), tvRecordTimeActivityCameraMain);
        timeLapseLayout.setOnRateSelectListener(rate -> timeLapseTextTimer.start(rate));
        tvCurrentModeActivityCameraMain.setOnClickListener(v -> switchTimingPhotograph());
        // Long press goes straight to calibration; returning true keeps the ordinary click, which
        // toggles the ruler, from following.
        ivRulerActivityCameraMain.setOnLongClickListener(v -> {
            startCalibration();
            return true;
        });

        layoutHelper = new LayoutHelper(viewCameraActivityCameraMain, itemHeaderActivityCameraMain,
                itemCenterActivityCameraMain, itemBottomActivityCameraMain);
        layoutHelper.bindMeasureDistanceLayout(itemMeasureDistanceActivityCameraMain, ivSaveCalibrationActivityCameraMain);
        layoutHelper.setRulerView(rulerActivityCameraMain);

        sbZoomActivityCameraMain.setOnSeekBarChangeListener((seekBar, progress) -> {
            // Maps progress linearly onto 1 to the maximum zoom; with maximum zoom 5 and bar
            // maximum 100, progress 50 gives 1 + 4 * 50 / 100 = 3.
            float zoom = 1 + (viewCameraActivityCameraMain.getMaxZoom() - 1) * progress / seekBar.getMax();
            viewCameraActivityCameraMain.setZoom(zoom);
            // The zoom the view reports back, not the computed one, drives the label, bar and
            // ruler.
            onZoomChanged(viewCameraActivityCameraMain.getZoom());
        });
        sbBrightnessActivityCameraMain.setOnSeekBarChangeListener((seekBar, progress) -> {
            Range<Integer> range = cameraSetting.getCurConfig().getAeCompensationRange();
            // Progress 0 stands for the lowest exposure compensation; with a range of -12 to 12,
            // progress 12 sets 0, and the label shows that value rather than the progress.
            viewCameraActivityCameraMain.setExposure(range.getLower() + progress);
            seekBar.setText(String.valueOf(range.getLower() + progress));
        });

        // timeLapseLayout was looked up above, as updateMode changes its visibility.
        cameraPresenter.onViewCreated();
        updateMode();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraPresenter.onResume();
    }

    @Override
    protected void onPause() {
        // A running recording is stopped before the presenter pauses and before super.onPause.
        if (cameraPresenter.isRecording()) {
            cameraPresenter.stopRecord();
        }
        cameraPresenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        cameraPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * A camera picked in the settings (result 207) is opened here; every other change there is
     * applied by the presenter's onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 116 && resultCode == 207) {
            viewCameraActivityCameraMain.switchCamera(data.getStringExtra("cameraId"));
        }
    }

    //---------------------------------------------- modes ----------------------------------------------//

    private void updateMode() {
        String current = IApp.getResString(mode.textRes);
        // Without an available setting the countdown counts as 0, leaving the label bare.
        int time = cameraSetting.isAvailable() ? cameraSetting.getTimingPhotographTime() : 0;
        if (mode == Mode.Photo && time > 0) {
            // Example: a countdown of 3 appends a space and 3S to the photo label.
            current += " " + time + "S";
        }
        tvCurrentModeActivityCameraMain.setText(current);
        // The alternative text always names the next mode, which is what a tap on it switches to.
        tvAlternativeModeActivityCameraMain.setText(mode.next().textRes);
        timeLapseLayout.setVisibility(mode == Mode.TimeLapse ? View.VISIBLE : View.GONE);
        // Resets the action icon to its idle form for the new mode.
        updateActionIcon(false);
    }

    private void updateActionIcon(boolean isRecording) {
        int icon;
        switch (mode) {
            case Record:
                icon = isRecording ? R.drawable.ic_action_recording_ex_cam : R.drawable.ic_action_record_ex_cam;
                break;
            case TimeLapse:
                icon = isRecording ? R.drawable.ic_action_time_lapse_recording_ex_cam : R.drawable.ic_action_time_lapse_record_ex_cam;
                break;
            // Photo mode has one icon whether or not anything records.
            default:
                icon = R.drawable.ic_action_take_photo_ex_cam;
        }
        ivActionActivityCameraMain.setImageResource(icon);
    }

    /**
     * Steps through the countdowns of CameraConstant.TIMES_TIMING_PHOTOGRAPH, photo mode only.
     */
    private void switchTimingPhotograph() {
        if (mode != Mode.Photo || !cameraSetting.isAvailable()) {
            return;
        }
        int[] times = CameraConstant.TIMES_TIMING_PHOTOGRAPH;
        // If the stored time is not in the table, index stays 0 and the first entry is chosen.
        int index = 0;
        for (int i = 0; i < times.length; i++) {
            if (times[i] == cameraSetting.getTimingPhotographTime()) {
                // Picks the entry after the current one, wrapping: with three entries and the last
                // one current, (2 + 1) % 3 gives 0.
                index = (i + 1) % times.length;
            }
        }
        cameraSetting.setTimingPhotographTime(times[index]);
        // The option texts are read with the same index, so both tables must list countdowns in
        // the same order.
        showMessage(CameraConstant.getTimeOptionsOfTimingPhotograph()[index]);
        updateMode();
    }

    /**
     * Steps to the next ratio the camera offers (16 : 9, 4 : 3, 1 : 1).
     */
    private void switchRatio() {
        String[] ratios = {CameraConstant.TAG_RATIO_16_TO_9, CameraConstant.TAG_RATIO_4_TO_3, CameraConstant.TAG_RATIO_1_TO_1};
        // An unknown current ratio leaves index 0, so the search then starts after 16 : 9.
        int index = 0;
        for (int i = 0; i < ratios.length; i++) {
            if (ratios[i].equals(cameraSetting.getCurRatio())) {
                index = i;
            }
        }
        // Tries each other ratio once in order, skipping those the view refuses; for 4 : 3 that is
        // 1 : 1, then 16 : 9. If all refuse, nothing changes and no message shows.
        for (int i = 1; i < ratios.length; i++) {
            if (viewCameraActivityCameraMain.switchRatio(ratios[(index + i) % ratios.length])) {
                showMessage(cameraSetting.getCurRatio());
                // Posted to the view's queue so the bars are fitted after the current main-thread
                // work.
                viewCameraActivityCameraMain.post(() -> layoutHelper.adjustLayout(cameraSetting.getCurRatio()));
                return;
            }
        }
    }

    private void action() {
        if (mode == Mode.Photo) {
            cameraPresenter.takePhoto();
        } else if (cameraPresenter.isRecording()) {
            cameraPresenter.stopRecord();
        } else {
            // Video mode records at rate 1; time-lapse uses the rate chosen in its layout.
            cameraPresenter.startRecord(mode == Mode.TimeLapse ? timeLapseLayout.getRate() : 1);
        }
    }

    private void switchFlashlight() {
        if (!cameraSetting.isAvailable() || !cameraSetting.getCurConfig().isFlashAvailable()) {
            showMessage(IApp.getResString(R.string.text_flashlight_unavailable));
            return;
        }
        boolean open = !viewCameraActivityCameraMain.isFlashlightOpen();
        viewCameraActivityCameraMain.setFlashlight(open);
        // Full opacity marks the flashlight as on, half as off.
        ivFlashlightActivityCameraMain.setAlpha(open ? 1f : 0.5f);
    }

    //---------------------------------------------- ruler ----------------------------------------------//

    /**
     * The calibrated length for the current zoom, from the stored share of the view's width.
     */
    private float getCalibratedLength() {
        // Example: ruler ratio 0.1, view width 1080 and zoom 2 give 0.1 * 1080 * 2 = 216.
        return cameraSetting.getRulerRatio() * viewCameraActivityCameraMain.getWidth() * viewCameraActivityCameraMain.getZoom();
    }

    private void showRuler() {
        // Resets the zoom baseline so later zoom changes scale the ruler from here; without a
        // calibration it keeps whatever length it had.
        rulerZoom = viewCameraActivityCameraMain.getZoom();
        if (cameraSetting.getRulerRatio() > 0) {
            rulerActivityCameraMain.setLength(getCalibratedLength());
        }
        rulerActivityCameraMain.setVisibility(View.VISIBLE);
    }

    private void switchRuler() {
        // Ignored while calibrating, so the ruler cannot be hidden during it.
        if (!cameraSetting.isAvailable() || isCalibrating) {
            return;
        }
        // Visible ruler: hide it. Calibrated: show it. Never calibrated: ask first; the negative
        // choice shows the ruler uncalibrated, the positive one starts calibration.
        if (isRulerShow()) {
            rulerActivityCameraMain.setVisibility(View.GONE);
        } else if (cameraSetting.getRulerRatio() > 0) {
            showRuler();
        } else {
            dialogManager.showCalibrationTipDialog(new CalibrationTipDialog.OnClickListener() {
                @Override
                public void onNegative() {
                    showRuler();
                }

                @Override
                public void onPositive() {
                    startCalibration();
                }
            });
        }
    }

    private void startCalibration() {
        if (!cameraSetting.isAvailable() || isCalibrating) {
            return;
        }
        // The flag is set first, so repeated long presses or ruler taps during calibration return
        // early.
        isCalibrating = true;
        showRuler();
        // The ruler becomes draggable and the measure-distance layout appears; confirming the
        // course dialog calls startRulerCourseAct.
        rulerActivityCameraMain.setAdjustable(true);
        layoutHelper.switchMeasureDistanceLayoutShow(true);
        dialogManager.showCalibrationCourseDialog(new CalibrationCourseDialog.OnClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                intentManager.startRulerCourseAct();
            }
        });
    }

    private void stopCalibration() {
        isCalibrating = false;
        rulerActivityCameraMain.setAdjustable(false);
        layoutHelper.switchMeasureDistanceLayoutShow(false);
    }

    private void saveCalibration() {
        // Stores the inverse of getCalibratedLength: a length of 216 at width 1080 and zoom 2
        // saves 216 / 2160 = 0.1, usable at any later zoom.
        cameraSetting.setRulerRatio(rulerActivityCameraMain.getLength()
                / (viewCameraActivityCameraMain.getWidth() * viewCameraActivityCameraMain.getZoom()));
        stopCalibration();
        showMessage(IApp.getResString(R.string.text_success));
    }

    private void cancelCalibration() {
        stopCalibration();
        // Puts the ruler back to the saved length; if none was ever saved, the dragged length
        // stays.
        if (cameraSetting.getRulerRatio() > 0) {
            rulerActivityCameraMain.setLength(getCalibratedLength());
        }
    }

    /**
     * Back to a quarter of the view's width; saving is still needed to keep it.
     */
    private void resetCalibration() {
        // Example: a view 1080 wide gives a ruler 270 long.
        rulerActivityCameraMain.setLength(viewCameraActivityCameraMain.getWidth() / 4f);
    }

    //---------------------------------------------- clicks ----------------------------------------------//

    @OnClick({R.id.iv_close_activity_camera_main, R.id.iv_flashlight_activity_camera_main, R.id.iv_ruler_activity_camera_main,
            R.id.iv_expansion_activity_camera_main, R.id.iv_album_activity_camera_main, R.id.iv_action_activity_camera_main,
            R.id.iv_mode_change_activity_camera_main, R.id.tv_alternative_mode_activity_camera_main,
            R.id.iv_save_calibration_activity_camera_main, R.id.tv_cancel_calibration_activity_camera_main,
            R.id.tv_save_calibration_activity_camera_main, R.id.tv_reset_calibration_activity_camera_main})
    public void onViewClicked(View v) {
        // While recording only the action (stop) is taken.
        if (cameraPresenter.isRecording() && v.getId() != R.id.iv_action_activity_camera_main) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_close_activity_camera_main:
                onBackPressed();
                break;
            case R.id.iv_flashlight_activity_camera_main:
                switchFlashlight();
                break;
            case R.id.iv_ruler_activity_camera_main:
                switchRuler();
                break;
            case R.id.iv_expansion_activity_camera_main:
                intentManager.startCameraSettingAct();
                break;
            case R.id.iv_album_activity_camera_main:
                intentManager.startAlbumAct();
                break;
            case R.id.iv_action_activity_camera_main:
                action();
                break;
            case R.id.iv_mode_change_activity_camera_main:
                // Ratio changes need an available camera setting; otherwise the tap does nothing.
                if (cameraSetting.isAvailable()) {
                    switchRatio();
                }
                break;
            case R.id.tv_alternative_mode_activity_camera_main:
                // The alternative text steps the mode forward one place, then relabels everything.
                mode = mode.next();
                updateMode();
                break;
            case R.id.iv_save_calibration_activity_camera_main:
            // The save icon and the save text do the same.
            case R.id.tv_save_calibration_activity_camera_main:
                saveCalibration();
                break;
            case R.id.tv_cancel_calibration_activity_camera_main:
                cancelCalibration();
                break;
            case R.id.tv_reset_calibration_activity_camera_main:
                resetCalibration();
                break;
        }
    }

    //---------------------------------------------- CameraContract.View ----------------------------------------------//

    @Override
    public CameraView onBindCameraView() {
        return viewCameraActivityCameraMain;
    }

    @Override
    public RulerView onBindRulerView() {
        return rulerActivityCameraMain;
    }

    @Override
    public boolean isRulerShow() {
        return rulerActivityCameraMain.getVisibility() == View.VISIBLE;
    }

    /**
     * Fits the bars to the ratio and sets the seek bars to the camera's zoom and exposure.
     */
    @Override
    public void onPreviewPrepared() {
        layoutHelper.adjustLayout(cameraSetting.getCurRatio());
        float maxZoom = viewCameraActivityCameraMain.getMaxZoom();
        // Inverse of the zoom bar mapping: zoom 3 with maximum 5 and bar maximum 100 gives (3 - 1)
        // / (5 - 1) * 100 = 50.
        sbZoomActivityCameraMain.setProgress(Math.round((viewCameraActivityCameraMain.getZoom() - 1) / (maxZoom - 1) * sbZoomActivityCameraMain.getMax()));
        onZoomChanged(viewCameraActivityCameraMain.getZoom());
        Range<Integer> range = cameraSetting.getCurConfig().getAeCompensationRange();
        // The bar spans the compensation range, and progress is the offset from its lower end:
        // range -12 to 12 gives maximum 24, exposure 0 gives 12.
        sbBrightnessActivityCameraMain.setMax(range.getUpper() - range.getLower());
        sbBrightnessActivityCameraMain.setProgress(viewCameraActivityCameraMain.getExposure() - range.getLower());
        sbBrightnessActivityCameraMain.setText(String.valueOf(viewCameraActivityCameraMain.getExposure()));
        // Run again so the countdown label reflects the setting as it now stands.
        updateMode();
    }

    @Override
    public void onZoomChanged(float zoom) {
        // Locale.US keeps a dot as decimal mark on every device, so zoom 2.5 reads 2.5x.
        sbZoomActivityCameraMain.setText(String.format(Locale.US, "%.1fx", zoom));
        float maxZoom = viewCameraActivityCameraMain.getMaxZoom();
        // Same mapping as in onPreviewPrepared, so the bar follows whichever side set the zoom.
        sbZoomActivityCameraMain.setProgress(Math.round((zoom - 1) / (maxZoom - 1) * sbZoomActivityCameraMain.getMax()));
        // Scales the ruler by the zoom step: length 200 drawn at zoom 2 becomes 300 at zoom 3,
        // covering the same stretch of the image.
        rulerActivityCameraMain.setLength(rulerActivityCameraMain.getLength() * zoom / rulerZoom);
        // The new zoom becomes the baseline for the next step.
        rulerZoom = zoom;
    }

    @Override
    public void onCountingDown(int second) {
        // The countdown reuses the record-time text; photo success or failure hides it again.
        tvRecordTimeActivityCameraMain.setVisibility(View.VISIBLE);
        tvRecordTimeActivityCameraMain.setText(String.valueOf(second));
    }

    @Override
    public void onTakePhotoSuccess(String path) {
        tvRecordTimeActivityCameraMain.setVisibility(View.GONE);
        showMessage(IApp.getResString(R.string.text_success) + " : " + path);
    }

    @Override
    public void onTakePhotoFail() {
        tvRecordTimeActivityCameraMain.setVisibility(View.GONE);
        showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onRecordStart() {
        updateActionIcon(true);
        // Shows 0 at once instead of waiting for the first time report.
        onRecordTime(0);
    }

    @Override
    public void onRecordTime(int second) {
        tvRecordTimeActivityCameraMain.setVisibility(View.VISIBLE);
        // Time-lapse uses its own time format from OutputUtil.
        tvRecordTimeActivityCameraMain.setText(mode == Mode.TimeLapse
                ? OutputUtil.getTLRecordTimeText(second) : OutputUtil.getRecordTimeText(second));
    }

    @Override
    public void onRecordSuccess(String path) {
        // Success and failure both restore the idle icon and hide the time.
        updateActionIcon(false);
        tvRecordTimeActivityCameraMain.setVisibility(View.GONE);
        showMessage(IApp.getResString(R.string.text_success) + " : " + path);
    }

    @Override
    public void onRecordFail() {
        updateActionIcon(false);
        tvRecordTimeActivityCameraMain.setVisibility(View.GONE);
        showMessage(IApp.getResString(R.string.text_fail));
    }
}
