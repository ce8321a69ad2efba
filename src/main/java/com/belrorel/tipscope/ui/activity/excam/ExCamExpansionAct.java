/*
 * Settings page for an external camera: it shows and saves image flips, vibration, sound, the
 * calibration watermark and, for a planet connection, motor flips, and it links to other device
 * pages. initDataFromBundle reads deviceType and connectType. initView uses them to pick the
 * title, decide which extra sections are visible and choose which per-connection store fills the
 * switches. Flip switches write to the store for the current connection, while vibration, sound
 * and watermark always go to ExCamSP. After confirmation, the reset item returns result code 209
 * to the caller and closes the page.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.belrorel.cvgccamera.sdk.molink.entity.MlCameraSP;
import com.belrorel.cvgccamera.sdk.planet.entity.PlanetSP;
import com.belrorel.cvgccamera.sdk.usb.entity.UsbCameraSP;
import com.belrorel.cvgccamera.sdk.wifi.entity.WifiCameraSP;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.excam.ExCamSP;
import com.belrorel.tipscope.camera.standard.entity.CameraSP;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.ui.dialog.TipDialog;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 外置相机的扩展板页面（目前位置、行星相机）
 */
public class ExCamExpansionAct extends BaseMvpAct
        implements ComContract.View,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Both injected fields come from the component built in initInject and are used by onClick
     * without checks.
     */
    @Inject
    DialogManager dialogManager;
    @Inject
    ActivityIntentManager intentManager;

    @BindView(R.id.iv_back_activity_ex_cam_expansion)
    ImageView ivBackActivityExCamExpansion;
    @BindView(R.id.sw_flip_horizontal_activity_ex_cam_expansion)
    Switch swFlipHorizontalActivityExCamExpansion;
    @BindView(R.id.sw_flip_vertical_activity_ex_cam_expansion)
    Switch swFlipVerticalActivityExCamExpansion;
    @BindView(R.id.sw_vibration_activity_ex_cam_expansion)
    Switch swVibrationActivityExCamExpansion;
    @BindView(R.id.sw_sound_activity_ex_cam_expansion)
    Switch swSoundActivityExCamExpansion;
    @BindView(R.id.sw_calibration_watermark_activity_ex_cam_expansion)
    Switch swCalibrationWatermarkActivityExCamExpansion;
    @BindView(R.id.tv_title_activity_ex_cam_expansion)
    TextView tvTitleActivityExCamExpansion;
    @BindView(R.id.item_watermark_activity_ex_cam_expansion)
    LinearLayout itemWatermarkActivityExCamExpansion;
    @BindView(R.id.tv_output_path_activity_ex_cam_expansion)
    TextView tvOutputPathActivityExCamExpansion;
    @BindView(R.id.item_planet_activity_ex_cam_expansion)
    LinearLayout itemPlanetActivityExCamExpansion;
    @BindView(R.id.sw_flip_rotate_activity_ex_cam_expansion)
    Switch swFlipRotateActivityExCamExpansion;
    @BindView(R.id.sw_flip_pitch_activity_ex_cam_expansion)
    Switch swFlipPitchActivityExCamExpansion;

    /**
     * Used only to show the output root path; created in initDataFromBundle.
     */
    CameraSP cameraSP;
    /**
     * Device and connection codes reuse the same numbers, so 1 means tele for deviceType but Wi-Fi
     * for connectType; they are read from separate bundle keys.
     */
    public static final int TYPE_DEVICE_MICRO = 0;
    public static final int TYPE_DEVICE_TELE = 1;
    public static final int TYPE_CONNECT_USB = 0;
    public static final int TYPE_CONNECT_WIFI = 1;
    public static final int TYPE_CONNECT_MOLINK = 2;
    public static final int TYPE_CONNECT_PLANET = 3;
    /**
     * Read from the bundle keys "deviceType" and "connectType"; missing keys give micro and USB.
     */
    private int deviceType;
    private int connectType;
    /**
     * Holds the settings shared by all connection types.
     */
    private ExCamSP.Editor exCamSPEditor;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_ex_cam_expansion;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }


    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        // initView depends on these fields and on exCamSPEditor being set here, so this method
        // must run before it.
        deviceType = bundle.getInt("deviceType", TYPE_DEVICE_MICRO);
        connectType = bundle.getInt("connectType", TYPE_CONNECT_USB);
        exCamSPEditor = ExCamSP.getEditor(this);
        cameraSP = new CameraSP(this);
    }

    @Override
    protected void initInject() {
        DaggerComComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Micro shows the watermark item and never the planet item. Tele hides the watermark and
        // shows the planet item only for a planet connection, so deviceType 1 with connectType 3
        // is the only case where the planet item appears.
        if (deviceType == TYPE_DEVICE_MICRO) {
            tvTitleActivityExCamExpansion.setText(R.string.text_micro_camera_setting);
            itemWatermarkActivityExCamExpansion.setVisibility(View.VISIBLE);
            itemPlanetActivityExCamExpansion.setVisibility(View.GONE);
        } else {
            tvTitleActivityExCamExpansion.setText(R.string.text_tele_camera_setting);
            itemWatermarkActivityExCamExpansion.setVisibility(View.GONE);
            if (connectType == TYPE_CONNECT_PLANET) {
                itemPlanetActivityExCamExpansion.setVisibility(View.VISIBLE);
            } else {
                itemPlanetActivityExCamExpansion.setVisibility(View.GONE);
            }
        }
        // A connectType outside 0 to 3 fills no switch, leaving the layout's defaults.
        switch (connectType) {
            case TYPE_CONNECT_USB:
                initUsbView();
                break;
            case TYPE_CONNECT_WIFI:
                initWifiView();
                break;
            case TYPE_CONNECT_MOLINK:
                initMolinkView();
                break;
            case TYPE_CONNECT_PLANET:
                initPlanetView();
                break;
        }
        // Listeners are attached after the init methods call setChecked, so loading stored values
        // does not write them back through onCheckedChanged.
        swFlipHorizontalActivityExCamExpansion.setOnCheckedChangeListener(this);
        swFlipVerticalActivityExCamExpansion.setOnCheckedChangeListener(this);
        swVibrationActivityExCamExpansion.setOnCheckedChangeListener(this);
        swSoundActivityExCamExpansion.setOnCheckedChangeListener(this);
        swCalibrationWatermarkActivityExCamExpansion.setOnCheckedChangeListener(this);
        swFlipRotateActivityExCamExpansion.setOnCheckedChangeListener(this);
        swFlipPitchActivityExCamExpansion.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化usb的相机
     */
    private void initUsbView() {
        // Flip values come from the USB store. The other three switches and the path come from the
        // shared stores, the same in every init method.
        UsbCameraSP.Editor editor = UsbCameraSP.getEditor(this);
        swFlipHorizontalActivityExCamExpansion.setChecked(editor.isFlipHorizontal());
        swFlipVerticalActivityExCamExpansion.setChecked(editor.isFlipVertical());

        swVibrationActivityExCamExpansion.setChecked(exCamSPEditor.isVibrationOpen());
        swSoundActivityExCamExpansion.setChecked(exCamSPEditor.isSoundOpen());
        swCalibrationWatermarkActivityExCamExpansion.setChecked(exCamSPEditor.isAddCalibrationWatermark());
        tvOutputPathActivityExCamExpansion.setText(cameraSP.getCameraOutputRootPath());
    }

    private void initWifiView() {
        WifiCameraSP.Editor editor = WifiCameraSP.getEditor(this);
        swFlipHorizontalActivityExCamExpansion.setChecked(editor.isFlipHorizontal());
        swFlipVerticalActivityExCamExpansion.setChecked(editor.isFlipVertical());

        swVibrationActivityExCamExpansion.setChecked(exCamSPEditor.isVibrationOpen());
        swSoundActivityExCamExpansion.setChecked(exCamSPEditor.isSoundOpen());
        swCalibrationWatermarkActivityExCamExpansion.setChecked(exCamSPEditor.isAddCalibrationWatermark());
        tvOutputPathActivityExCamExpansion.setText(cameraSP.getCameraOutputRootPath());
    }

    /**
     * Planet shares the Wi-Fi camera store for image flips, matching switchFlipHorizontal and
     * switchFlipVertical, and adds the two motor flip switches from PlanetSP.
     */
    private void initPlanetView() {
        WifiCameraSP.Editor editor = WifiCameraSP.getEditor(this);
        swFlipHorizontalActivityExCamExpansion.setChecked(editor.isFlipHorizontal());
        swFlipVerticalActivityExCamExpansion.setChecked(editor.isFlipVertical());

        swVibrationActivityExCamExpansion.setChecked(exCamSPEditor.isVibrationOpen());
        swSoundActivityExCamExpansion.setChecked(exCamSPEditor.isSoundOpen());
        swCalibrationWatermarkActivityExCamExpansion.setChecked(exCamSPEditor.isAddCalibrationWatermark());
        tvOutputPathActivityExCamExpansion.setText(cameraSP.getCameraOutputRootPath());

        // The motor switches are set only here; for other connections they keep their layout
        // state.
        swFlipRotateActivityExCamExpansion.setChecked(PlanetSP.getEditor(this).isMotoRotateFlip());
        swFlipPitchActivityExCamExpansion.setChecked(PlanetSP.getEditor(this).isMotorPitchFlip());
    }

    private void initMolinkView() {
        MlCameraSP.Editor editor = MlCameraSP.getEditor(this);
        swFlipHorizontalActivityExCamExpansion.setChecked(editor.isFlipHorizontal());
        swFlipVerticalActivityExCamExpansion.setChecked(editor.isFlipVertical());

        swVibrationActivityExCamExpansion.setChecked(exCamSPEditor.isVibrationOpen());
        swSoundActivityExCamExpansion.setChecked(exCamSPEditor.isSoundOpen());
        swCalibrationWatermarkActivityExCamExpansion.setChecked(exCamSPEditor.isAddCalibrationWatermark());
        tvOutputPathActivityExCamExpansion.setText(cameraSP.getCameraOutputRootPath());
    }

    /**
     * Writes to the same store its init method read, so a saved value shows next time only for
     * that connection: a flip set over USB is not seen over Wi-Fi. An unknown connectType saves
     * nothing.
     */
    private void switchFlipHorizontal(boolean isFlip) {
        switch (connectType) {
            case TYPE_CONNECT_USB:
                UsbCameraSP.getEditor(this).setIsFlipHorizontal(isFlip);
                break;
            case TYPE_CONNECT_WIFI:
            // Planet falls through to the Wi-Fi store.
            case TYPE_CONNECT_PLANET:
                WifiCameraSP.getEditor(this).setIsFlipHorizontal(isFlip);
                break;
            case TYPE_CONNECT_MOLINK:
                MlCameraSP.getEditor(this).setIsFlipHorizontal(isFlip);
                break;
        }
    }

    private void switchFlipVertical(boolean isFlip) {
        switch (connectType) {
            case TYPE_CONNECT_USB:
                UsbCameraSP.getEditor(this).setIsFlipVertical(isFlip);
                break;
            case TYPE_CONNECT_WIFI:
            case TYPE_CONNECT_PLANET:
                WifiCameraSP.getEditor(this).setIsFlipVertical(isFlip);
                break;
            case TYPE_CONNECT_MOLINK:
                MlCameraSP.getEditor(this).setIsFlipVertical(isFlip);
                break;
        }
    }


    /**
     * Back closes the page and reset asks for confirmation first; every other target opens another
     * page through ActivityIntentManager.
     */
    @OnClick({R.id.iv_back_activity_ex_cam_expansion,
            R.id.item_firmware_activity_ex_cam_expansion,
            R.id.item_reset_activity_ex_cam_expansion,
            R.id.item_modify_wifi_channel_activity_ex_cam_expansion,
            R.id.item_modify_password_activity_ex_cam_expansion,
            R.id.item_connect_router_activity_ex_cam_expansion,
            R.id.item_pitch_repair_activity_ex_cam_expansion
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_ex_cam_expansion:
                onBackPressed();
                break;
            case R.id.item_firmware_activity_ex_cam_expansion:
                intentManager.startFirmwareAct();
                break;
            case R.id.item_reset_activity_ex_cam_expansion:
                dialogManager.showTipDialog(IApp.getResString(R.string.text_planet_reset_dialog_content),
                        new TipDialog.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                // 209 is the result the calling page receives; cancelling leaves
                                // the page open and sets no result.
                                setResult(209);
                                finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.item_modify_wifi_channel_activity_ex_cam_expansion:
                // 修改行星的wifi频率
                intentManager.startModifyChannelAct();
                break;
            case R.id.item_modify_password_activity_ex_cam_expansion:
                // 修改ap密码
                intentManager.startModifyPasswordAct();
                break;
            case R.id.item_connect_router_activity_ex_cam_expansion:
                // 连接路由器
                intentManager.startConnectRouterAct();
                break;
            case R.id.item_pitch_repair_activity_ex_cam_expansion:
                // 微调俯仰位置
                intentManager.startPitchRepairAct();
                break;
        }
    }

    /**
     * One listener serves all seven switches, told apart by view id, and each change is saved at
     * once.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sw_flip_horizontal_activity_ex_cam_expansion:
                switchFlipHorizontal(isChecked);
                break;
            case R.id.sw_flip_vertical_activity_ex_cam_expansion:
                switchFlipVertical(isChecked);
                break;
            case R.id.sw_vibration_activity_ex_cam_expansion:
                // These three settings go to ExCamSP whatever the connection type.
                exCamSPEditor.setVibrationOpen(isChecked);
                break;
            case R.id.sw_sound_activity_ex_cam_expansion:
                exCamSPEditor.setSoundOpen(isChecked);
                break;
            case R.id.sw_calibration_watermark_activity_ex_cam_expansion:
                exCamSPEditor.setAddCalibrationWatermark(isChecked);
                break;
            case R.id.sw_flip_rotate_activity_ex_cam_expansion:
                // Motor flips always go to PlanetSP, whatever connectType is.
                PlanetSP.getEditor(this).setMotorRotateFlip(isChecked);
                break;
            case R.id.sw_flip_pitch_activity_ex_cam_expansion:
                PlanetSP.getEditor(this).setMotorPitchFlip(isChecked);
                break;
        }
    }

    /**
     * This page makes no presenter calls, so the callbacks have nothing to handle.
     */
    @Override
    public void actionSuccess(Object data, int actionType) {

    }

    @Override
    public void actionError(String message, int actionType) {

    }
}
