/*
 * Shows and edits the camera settings held in the shared CameraSetting instance. After injection,
 * initView fetches the instance, shows an error dialog that closes the screen when it isn't
 * available, and registers this class as listener on every switch. onResume then copies the
 * current values into the switches and labels, and onCheckedChanged writes each toggle straight
 * back to the instance. Tapping a row opens the option screen with a code for that row, and a
 * camera change reported back through onActivityResult is handed on to this screen's caller before
 * it closes.
 */
package com.belrorel.tipscope.ui.activity.camera;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.CameraConstant;
import com.belrorel.tipscope.camera.standard.entity.CameraSetting;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as its own OnCheckedChangeListener, so one callback serves all seven switches and tells
 * them apart by view id.
 */
public class CameraSettingAct extends BaseMvpAct implements ComContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_back_activity_camera_setting)
    ImageView ivBackActivityCameraSetting;
    @BindView(R.id.item_switch_camera_activity_camera_setting)
    RelativeLayout itemSwitchCameraActivityCameraSetting;
    @BindView(R.id.item_switch_preview_resolution_activity_camera_setting)
    RelativeLayout itemSwitchPreviewResolutionActivityCameraSetting;
    @BindView(R.id.item_switch_output_resolution_activity_camera_setting)
    RelativeLayout itemSwitchOutputResolutionActivityCameraSetting;
    @BindView(R.id.item_switch_awb_mode_activity_camera_setting)
    RelativeLayout itemSwitchAwbModeActivityCameraSetting;
    @BindView(R.id.sw_reference_line_activity_camera_setting)
    Switch swReferenceLineActivityCameraSetting;
    @BindView(R.id.sw_sound_activity_camera_setting)
    Switch swSoundActivityCameraSetting;
    @BindView(R.id.sw_vibration_activity_camera_setting)
    Switch swVibrationActivityCameraSetting;
    @BindView(R.id.sw_optical_stabilization_activity_camera_setting)
    Switch swOpticalStabilizationActivityCameraSetting;
    @BindView(R.id.sw_noise_reduction_activity_camera_setting)
    Switch swNoiseReductionActivityCameraSetting;
    @BindView(R.id.sw_calibration_watermark_activity_camera_setting)
    Switch swCalibrationWatermarkActivityCameraSetting;
    @BindView(R.id.tv_output_path_activity_camera_setting)
    TextView tvOutputPathActivityCameraSetting;
    @BindView(R.id.tv_current_camera_activity_camera_setting)
    TextView tvCurrentCameraActivityCameraSetting;
    @BindView(R.id.tv_current_preview_resolution_activity_camera_setting)
    TextView tvCurrentPreviewResolutionActivityCameraSetting;
    @BindView(R.id.tv_current_output_resolution_activity_camera_setting)
    TextView tvCurrentOutputResolutionActivityCameraSetting;
    @BindView(R.id.tv_current_awb_mode_activity_camera_setting)
    TextView tvCurrentAwbModeActivityCameraSetting;
    @BindView(R.id.sw_save_config_activity_camera_setting)
    Switch swSaveConfigActivityCameraSetting;

    /**
     * Filled through CameraSettingAct_MembersInjector; showErrorDialog relies on dialogManager, so
     * injection has to have happened before initView runs.
     */
    @Inject
    ComContract.Presenter comPresenter;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;

    /**
     * Instance from CameraSetting.getInstance(); the switches write into it directly, so a toggle
     * is handed to it as soon as it happens, with no save step in this class.
     */
    private CameraSetting cameraSetting;

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_camera_setting;
    }

    @Override
    protected void initInject() {
        // Builds the component from the app-wide component plus this screen's modules; inject then
        // fills comPresenter, intentManager and dialogManager.
        DaggerComComponent.builder()
                .appComponent(IApp.getAppComponent())
                .baseUiModule(new BaseUiModule(this))
                .apiModule(new ApiModule(this))
                .comModule(new ComModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // When the settings aren't available the error dialog is shown but the listeners below are
        // still registered; onResume skips filling the views in that case, so the switches keep
        // their layout defaults until the dialog's callback finishes the screen.
        cameraSetting = CameraSetting.getInstance();
        if (!cameraSetting.isAvailable())
            showErrorDialog();
        // Listeners are registered here, before onResume sets the checked states, so any switch
        // whose state changes there also reaches onCheckedChanged and writes back the value it was
        // just given, leaving the stored setting unchanged.
        swSaveConfigActivityCameraSetting.setOnCheckedChangeListener(this);
        swReferenceLineActivityCameraSetting.setOnCheckedChangeListener(this);
        swVibrationActivityCameraSetting.setOnCheckedChangeListener(this);
        swSoundActivityCameraSetting.setOnCheckedChangeListener(this);
        swOpticalStabilizationActivityCameraSetting.setOnCheckedChangeListener(this);
        swNoiseReductionActivityCameraSetting.setOnCheckedChangeListener(this);
        swCalibrationWatermarkActivityCameraSetting.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same availability check as initView; without it the getters below would be read while
        // isAvailable() is false.
        if (!cameraSetting.isAvailable()) {
            return;
        }
        swSaveConfigActivityCameraSetting.setChecked(cameraSetting.isSaveConfig());
        swReferenceLineActivityCameraSetting.setChecked(cameraSetting.isReferenceLineShow());
        swVibrationActivityCameraSetting.setChecked(cameraSetting.isVibrationOpen());
        swSoundActivityCameraSetting.setChecked(cameraSetting.isSoundOpen());
        swOpticalStabilizationActivityCameraSetting.setChecked(cameraSetting.isOpticalStabilizationOpen());
        swNoiseReductionActivityCameraSetting.setChecked(cameraSetting.isNoiseReductionOpen());
        swCalibrationWatermarkActivityCameraSetting.setChecked(cameraSetting.isAddRulerWaterMark());
        // Labels are refreshed on every resume, so a preview, output or white-balance choice made
        // on the option screen shows up on return without going through onActivityResult.
        tvCurrentCameraActivityCameraSetting.setText(cameraSetting.getCurCamera().getName());
        tvCurrentPreviewResolutionActivityCameraSetting.setText(cameraSetting.getCurPreviewResolution().toString());
        tvCurrentOutputResolutionActivityCameraSetting.setText(cameraSetting.getCurOutputResolution().toString());
        tvCurrentAwbModeActivityCameraSetting.setText(CameraConstant.getAWBModeDes(cameraSetting.getAwbMode()));
        tvOutputPathActivityCameraSetting.setText(cameraSetting.getCameraOutputRootPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 117: camera option request, 207: camera switched
        if (requestCode == 117 && resultCode == 207) {
            // Example: if the option screen returns 207 with a camera name, the label is updated,
            // the same Intent is returned to this screen's caller with 207, and this screen
            // closes, so the change travels up one more level; any other request or result code
            // does nothing here.
            String cameraName = data.getStringExtra("cameraName");
            tvCurrentCameraActivityCameraSetting.setText(cameraName);
            setResult(207, data);
            finish();
        }
    }

    @Override
    public void actionSuccess(Object data, int requestCode) {

    }

    @Override
    public void actionError(String errorMsg, int requestCode) {

    }

    /**
     * The dialog's callback finishes the activity, so an unavailable setting closes the screen
     * once the dialog invokes that callback.
     */
    private void showErrorDialog() {
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), () -> {
            finish();
        });
    }

    /**
     * The back arrow behaves like the system back key; each of the four rows opens the option
     * screen with a different code from 1 to 4, and the rows themselves change nothing in this
     * class.
     */
    @OnClick({R.id.iv_back_activity_camera_setting, R.id.item_switch_camera_activity_camera_setting, R.id.item_switch_preview_resolution_activity_camera_setting, R.id.item_switch_output_resolution_activity_camera_setting, R.id.item_switch_awb_mode_activity_camera_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_camera_setting:
                onBackPressed();
                break;
            case R.id.item_switch_camera_activity_camera_setting:
                intentManager.startCameraOptionAct(1);
                break;
            case R.id.item_switch_preview_resolution_activity_camera_setting:
                intentManager.startCameraOptionAct(2);
                break;
            case R.id.item_switch_output_resolution_activity_camera_setting:
                intentManager.startCameraOptionAct(3);
                break;
            case R.id.item_switch_awb_mode_activity_camera_setting:
                intentManager.startCameraOptionAct(4);
                break;
            default:
        }
    }

    /**
     * One branch per switch, each passing the new state to a single setter; the save-config switch
     * is handled the same way as the others, with nothing else done when it changes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sw_reference_line_activity_camera_setting:
                cameraSetting.setIsReferenceLineShow(isChecked);
                break;
            case R.id.sw_sound_activity_camera_setting:
                cameraSetting.setIsSoundOpen(isChecked);
                break;
            case R.id.sw_vibration_activity_camera_setting:
                cameraSetting.setIsVibrationOpen(isChecked);
                break;
            case R.id.sw_optical_stabilization_activity_camera_setting:
                cameraSetting.setOpticalStabilizationOpen(isChecked);
                break;
            case R.id.sw_noise_reduction_activity_camera_setting:
                cameraSetting.setNoiseReductionOpen(isChecked);
                break;
            case R.id.sw_calibration_watermark_activity_camera_setting:
                cameraSetting.setIsAddRulerWaterMark(isChecked);
                break;
            case R.id.sw_save_config_activity_camera_setting:
                cameraSetting.setSaveConfig(isChecked);
                break;
            default:
        }
    }
}
