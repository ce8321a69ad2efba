/*
 * Turns each firmware or Wi-Fi request from the screen into one model call. The model gets a
 * listener built for the view and one action flag, so the view can tell which request an outcome
 * belongs to. The presenter holds only the view and model given to it and no request state, so
 * requests can run side by side.
 */
package com.belrorel.tipscope.mvp.fun.firmware;

import android.text.TextUtils;

import com.belrorel.cvgccamera.sdk.planet.net.bean.NGetPlanetVersionBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NUpdateFirmwareBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiChannelBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiConfigBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiEnableBean;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;

/**
 * Runs each firmware and Wi-Fi action through the model, with a listener that tags the outcome
 * with the action's flag. A new Wi-Fi password is checked here first: both fields filled, and the
 * new one long enough for WPA2; a failed check goes to actionShowableError.
 */
public class FirmwarePresenter implements FirmwareContract.Presenter {

    /**
     * WPA2 takes passwords of 8 characters or more.
     */
    private static final int WIFI_PASSWORD_MIN_LENGTH = 8;

    /**
     * Receives every outcome through the listeners built below, and the errors of the password
     * check.
     */
    private FirmwareContract.View firmwareView;
    private FirmwareContract.Model firmwareModel;

    public FirmwarePresenter(FirmwareContract.View firmwareView, FirmwareContract.Model firmwareModel) {
        this.firmwareView = firmwareView;
        this.firmwareModel = firmwareModel;
    }

    @Override
    public void loadPlanetFirmwareCurrentVersion() {
        // Asks the model through loadPlanetFirmwareLatestVersion and tags the outcome with the
        // current-version flag.
        firmwareModel.loadPlanetFirmwareLatestVersion(new FirmwareContract.FirmwareLoadDataListener.Builder<NGetPlanetVersionBean>(
                firmwareView, FirmwareContract.FLAG_ACTION_LOAD_PLANET_FIRMWARE_CURRENT_VERSION).build());
    }

    @Override
    public void updatePlanetFirmwareVersion(String file, String md5) {
        // file and md5 reach the model unchecked.
        firmwareModel.updatePlanetFirmware(file, md5, new FirmwareContract.FirmwareLoadDataListener.Builder<NUpdateFirmwareBean>(
                firmwareView, FirmwareContract.FLAG_ACTION_UPDATE_PLANET_FIRMWARE_VERSION).build());
    }

    @Override
    public void modifyWifiPassword(String passwordCurrent, String passwordNew) {
        // Runs first, so an empty field never reaches the length check. For example, an empty
        // current password with a valid new one still yields the empty-password error and sends no
        // request.
        if (TextUtils.isEmpty(passwordCurrent) || TextUtils.isEmpty(passwordNew)) {
            firmwareView.actionShowableError(IApp.getResString(R.string.error_login_empty_password),
                    FirmwareContract.FLAG_ACTION_MODIFY_WIFI_PASSWORD);
            return;
        }
        // Only the new password is measured: "abc1234" has 7 characters and is refused, while
        // "abc12345" has 8 and passes.
        if (passwordNew.length() < WIFI_PASSWORD_MIN_LENGTH) {
            firmwareView.actionShowableError(IApp.getResString(R.string.error_login_short_password),
                    FirmwareContract.FLAG_ACTION_MODIFY_WIFI_PASSWORD);
            return;
        }
        // Only the new password reaches the model; the current one is used solely in the emptiness
        // check.
        firmwareModel.modifyWifiPassword(passwordNew, new FirmwareContract.FirmwareLoadDataListener.Builder<NWifiConfigBean>(
                firmwareView, FirmwareContract.FLAG_ACTION_MODIFY_WIFI_PASSWORD).build());
    }

    @Override
    public void connectRouter(String ssid, String password) {
        // ssid and password are passed on without checks.
        firmwareModel.connectRouter(ssid, password, new FirmwareContract.FirmwareLoadDataListener.Builder<NWifiConfigBean>(
                firmwareView, FirmwareContract.FLAG_ACTION_CONNECT_ROUTER).build());
    }

    @Override
    public void enableConnect(boolean enable) {
        // Enabling and disabling both report under the same flag.
        firmwareModel.enableAPConnect(enable, new FirmwareContract.FirmwareLoadDataListener.Builder<NWifiEnableBean>(
                firmwareView, FirmwareContract.FLAG_ACTION_AP_ENABLE_CHANGE).build());
    }

    @Override
    public void modifyWifiChannel(String channel) {
        firmwareModel.modifyWifiChannel(channel, new FirmwareContract.FirmwareLoadDataListener.Builder<NWifiChannelBean>(
                firmwareView, FirmwareContract.FLAG_ACTION_MODIFY_WIFI_CHANNEL).build());
    }

    @Override
    public void planetPitchRepair() {
        // The outcome is a plain Boolean rather than a bean.
        firmwareModel.planetPitchRepair(new FirmwareContract.FirmwareLoadDataListener.Builder<Boolean>(
                firmwareView, FirmwareContract.FLAG_ACTION_PLANET_PITCH_REPAIR).build());
    }
}
