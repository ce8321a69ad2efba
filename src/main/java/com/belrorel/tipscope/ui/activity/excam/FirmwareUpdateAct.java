/*
 * Compares the firmware version reported by the planet device with the version of the firmware
 * file bundled in assets, and sends that file for an update when one is needed. initData reads the
 * bundled file name and derives latestVersion from it. A click on the check-update item asks the
 * presenter for the current version; an action 1 result goes to checkUpdate, which shows either a
 * no-update message or a confirm dialog. Confirming copies the asset into the cache directory,
 * hashes it with MD5 and passes the path and hash to the presenter. planetFirmware and
 * latestVersion are the state shared along this path.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrorel.cvgccamera.sdk.planet.net.bean.NGetPlanetVersionBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NUpdateFirmwareBean;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerFirmwareComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.FirmwareModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.CheckUpdateManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.firmware.FirmwareContract;
import com.belrorel.tipscope.ui.dialog.UpdateFirmwareDialog;
import com.belrorel.tipscope.utils.AssetsUtils;

import java.io.File;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

import javax.inject.Inject;

public class FirmwareUpdateAct extends BaseMvpAct implements FirmwareContract.View {

    private static final String TAG = "FirmwareUpdateAct";

    @Inject
    FirmwareContract.Presenter firmwarePresenter;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;

    /**
     * Assigned by FirmwareUpdateAct_ViewBinding and nulled on its unbind; of these, only the
     * version text is written here, by initData.
     */
    ImageView ivBackActivityFirmwareUpdate;
    RelativeLayout itemPlanetCheckUpdateActivityFirmwareUpdate;
    RelativeLayout itemWifiBoxCheckUpdateActivityFirmwareUpdate;
    TextView tvPlanetPlanetVersionNameActivityFirmwareUpdate;

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_firmware_update;
    }

    @Override
    protected void initInject() {
        DaggerFirmwareComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .firmwareModule(new FirmwareModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    /**
     * Asset file name of the bundled firmware; after copying it is also the file name inside the
     * cache directory.
     */
    private String planetFirmware;
    /**
     * Version part of planetFirmware; it stays null when the name is empty, and checkUpdate then
     * treats this as nothing to update.
     */
    private String latestVersion;

    @Override
    protected void initData() {
        // 读取 assets 目录下的 firmware文件
        planetFirmware = AssetsUtils.getPlanetFirmware(this);
        // An empty name leaves latestVersion null and the label unchanged.
        if (planetFirmware.length() > 0) {
            // 设置 版本名字：取第一个'_'之后、最后一个'.'之前的部分
            latestVersion = planetFirmware.substring(planetFirmware.indexOf('_') + 1, planetFirmware.lastIndexOf('.'));
            tvPlanetPlanetVersionNameActivityFirmwareUpdate.setText("V" + latestVersion);
        }
    }

    /**
     * Cancel does nothing, so only confirm moves the update forward.
     */
    private void showUpdateFirmwareDialog() {
        dialogManager.showFirmwareUpdateDialog(new UpdateFirmwareDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                // 确认了固件升级
                // 先把固件从asset目录中拷贝到cache目录
                boolean success = AssetsUtils.copyAssetAndWrite(FirmwareUpdateAct.this, planetFirmware);
                // When the copy reports failure, nothing further happens and no message is shown.
                if (success) {
                    // 拷贝成功, 然后进行升级操作
                    File file = new File(getCacheDir(), planetFirmware);
                    Log.e(TAG, "firmwareFile Path: " + file.getAbsolutePath());
                    // 设置上拷贝后的本地路径; the mount takes the file only with its MD5
                    String md5;
                    // Reads the whole file into memory to hash it; try-with-resources closes the
                    // source on both the success and the failure path, and hex() gives 32
                    // lowercase hex characters.
                    try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                        md5 = source.readByteString().md5().hex();
                    } catch (IOException e) {
                        // If reading fails, the update request is not sent.
                        return;
                    }
                    firmwarePresenter.updatePlanetFirmwareVersion(file.getAbsolutePath(), md5);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Offers an update only when both versions are present and CheckUpdateManager says the current
     * one needs replacing; TextUtils.isEmpty also treats null as empty, so a missing latestVersion
     * leads to the no-update message.
     */
    private void checkUpdate(NGetPlanetVersionBean data) {
        // 星云的当前版本号
        Log.e(TAG, "checkUpdate: " + data.toString());
        String currentVersion = data.getCurrentVersion();
        // true: 更新  反之 不更新
        if (TextUtils.isEmpty(currentVersion) ||
                TextUtils.isEmpty(latestVersion) ||
                !CheckUpdateManager.isNeedDownloadApk(currentVersion, latestVersion)) {
            showMessage(IApp.getResString(R.string.text_no_need_to_update));
            return;
        }
        // 弹窗提示 升级
        showUpdateFirmwareDialog();
    }

    @Override
    public void actionSuccess(Object data, int action) {
        switch (action) {
            case 1:
                // An action 1 result is cast to the version bean, so a result of another type
                // under that code would throw ClassCastException.
                NGetPlanetVersionBean getPlanetVersionBean = (NGetPlanetVersionBean) data;
                checkUpdate(getPlanetVersionBean);
                break;
            case 2:
                NUpdateFirmwareBean updateFirmwareBean = (NUpdateFirmwareBean) data;
                break;
            default:
                break;
        }
    }

    @Override
    public void actionError(String displayMsg, int action) {
        switch (action) {
            case 1: {
                // For action 1, this fixed not-connected message is shown in place of displayMsg;
                // errors for other actions show nothing.
                String errorMsg = IApp.getResString(R.string.text_phone_wifi_may_not_connected_to_planet);
                showMessage(errorMsg);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void actionShowableError(String displayMsg, int action) {

    }

    /**
     * Bound to the back image, the check-update item and the version label; only the first two ids
     * have cases, so a click on the label falls to default.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_planet_check_update_activity_firmware_update: // 检查更新
                // 从 星云 拿到当前使用的固件版本号
                firmwarePresenter.loadPlanetFirmwareCurrentVersion();
                break;
            case R.id.iv_back_activity_firmware_update:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
