/*
 * Works out which external camera is attached: over USB from the product name of the first device
 * in the USB list, and over Wi-Fi from the prefix of the current SSID. The constructor runs only
 * the USB check, so refreshWifiState must be called separately. For SSIDs starting with ScopeCAM_P
 * or ScopeCAM_V it creates a WifiCameraController, loads its config and registers this object as
 * its listener. onParamUpdate then refines the type by the camera's maximum resolution, and
 * onLoadConfigError reports failure; both forward to the OnConnectTypeListener when one is set.
 */
package com.belrorel.tipscope.camera.excam;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.belrorel.cvgccamera.sdk.common.ActionState;
import com.belrorel.cvgccamera.sdk.wifi.WifiCameraState;
import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraController;
import com.belrorel.cvgccamera.sdk.wifi.entity.WifiCameraParam;
import com.belrorel.cvgccamera.sdk.wifi.entity.WifiCameraResolution;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class ExCamSelector implements WifiCameraController.OnControlListener {

    public enum UsbConnectType {
        MicroCamConnect, TeleCamConnect, UnknownDeviceConnect, Disconnect,
    }

    public enum WifiConnectType {
        IndependentConnect,
        PlanetConnect, PlanetMicroConnect, PlanetTeleConnect,
        MicroCamConnect, TeleCamConnect, MolinkConnect, Disconnect
    }

    public interface OnConnectTypeListener {
        void onWifiConnectTypeChanged();
        void onUnconnect();
    }

    /**
     * The constructor sets usbConnectType, but wifiConnectType stays Disconnect and connectSSID
     * stays empty until refreshWifiState runs.
     */
    private Context context;
    private UsbConnectType usbConnectType = UsbConnectType.Disconnect;
    private WifiConnectType wifiConnectType = WifiConnectType.Disconnect;
    private String connectSSID = "";

    private OnConnectTypeListener listener;

    public ExCamSelector(Context context) {
        this.context = context;
        refresh();
    }

    public OnConnectTypeListener getListener() {
        return listener;
    }

    public void setListener(OnConnectTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Only the USB state is refreshed here; Wi-Fi detection needs an explicit refreshWifiState
     * call.
     */
    public void refresh() {
        refreshUsbState();
    }

    public void refreshUsbState() {
        UsbManager usbManager = (UsbManager) context.getApplicationContext().getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();

        if (deviceList == null || deviceList.isEmpty()) {
            // 未连接设备
            usbConnectType = UsbConnectType.Disconnect;
        } else {
            // Only the first entry the map yields is examined, since this is an if and not a loop;
            // with more than one device attached, the others are ignored.
            Iterator<Map.Entry<String, UsbDevice>> iterator = deviceList.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, UsbDevice> next = iterator.next();
                UsbDevice usbDevice = next.getValue();

                // Objects.equals accepts a null product name, which then falls through to
                // UnknownDeviceConnect.
                if (Objects.equals(usbDevice.getProductName(), "cvgc_camera")) {
                    usbConnectType = UsbConnectType.MicroCamConnect;
                } else if (Objects.equals(usbDevice.getProductName(), "PC 4k Camera")) {
                    usbConnectType = UsbConnectType.TeleCamConnect;
                } else {
                    usbConnectType = UsbConnectType.UnknownDeviceConnect;
                }
            }
        }

        Log.d("DeviceType", "USB : " + usbConnectType);
    }

    public void refreshWifiState() {

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        // Quotes are stripped because Android reports a named SSID wrapped in double quotes, so
        // "ScopeCAM_Pxx" becomes ScopeCAM_Pxx before the prefix tests.
        this.connectSSID = info.getSSID().replaceAll("\"", "");
        if (TextUtils.isEmpty(connectSSID)) {
            wifiConnectType = WifiConnectType.Disconnect;
        } else if (connectSSID.startsWith("ScopeCAM_P")) {
            wifiConnectType = WifiConnectType.PlanetConnect;

            // The controller reads the camera's parameters; registering this object as its
            // listener routes the result to onParamUpdate or onLoadConfigError.
            WifiCameraController wifiCameraController = new WifiCameraController(context, null);
            wifiCameraController.loadConfig();
            wifiCameraController.setOnControlListener(this);
        } else if (connectSSID.startsWith("ScopeCAM_V")) {
            wifiConnectType = WifiConnectType.IndependentConnect;

            WifiCameraController wifiCameraController = new WifiCameraController(context, null);
            wifiCameraController.loadConfig();
            wifiCameraController.setOnControlListener(this);
        } else if (connectSSID.startsWith("ScopeCAM") || connectSSID.startsWith("KWJS")) {
            wifiConnectType = WifiConnectType.MolinkConnect;
        } else {
            // Any SSID without a known prefix counts as Disconnect, the same as an empty one.
            wifiConnectType = WifiConnectType.Disconnect;
        }

        Log.d("ConnectType", "Wifi : " + wifiConnectType);
    }

    public UsbConnectType getUsbConnectType() {
        return usbConnectType;
    }

    public WifiConnectType getWifiConnectType() {
        return wifiConnectType;
    }

    public String getConnectSSID() {
        return connectSSID;
    }

    /**
     * Refines the Wi-Fi type from the camera's maximum resolution: 3840 × 3104 selects a Micro
     * type and 3840 × 2160 a Tele type, each in its Planet form only when the current type is
     * PlanetConnect. From IndependentConnect, for example, 3840 × 2160 gives TeleCamConnect. Any
     * other size leaves the type unchanged, yet the listener is still notified.
     */
    @Override
    public void onParamUpdate(WifiCameraParam wifiCameraParam, boolean enable) {
        WifiCameraResolution.Resolution maxResolution = wifiCameraParam.getWifiCameraResolution().getMaxResolution();
        if (maxResolution.getWidth() == 3840 && maxResolution.getHeight() == 3104) {
            // 微距
            if (wifiConnectType ==WifiConnectType. PlanetConnect) {
                wifiConnectType = WifiConnectType.PlanetMicroConnect;
            } else {
                wifiConnectType = WifiConnectType.MicroCamConnect;
            }
        } else if (maxResolution.getWidth() == 3840 && maxResolution.getHeight() == 2160) {
            // 伸缩筒
            if (wifiConnectType ==WifiConnectType. PlanetConnect) {
                wifiConnectType = WifiConnectType.PlanetTeleConnect;
            } else {
                wifiConnectType = WifiConnectType.TeleCamConnect;
            }
        }

        if (listener != null) {
            listener.onWifiConnectTypeChanged();
        }
    }

    /**
     * A failed config load is reported as onUnconnect, and wifiConnectType keeps the value
     * refreshWifiState gave it.
     */
    @Override
    public void onLoadConfigError() {
        if (listener != null)
            listener.onUnconnect();
    }

    /**
     * The remaining controller callbacks are empty; only parameter updates and config errors
     * affect the detected type.
     */
    @Override
    public void onWifiStateUpdate(WifiCameraState wifiCameraState) {

    }

    @Override
    public void onStreamStart(boolean enable) {

    }

    @Override
    public void onStreamStop(boolean enable) {

    }

    @Override
    public void onLoadFPS(int i, float v) {

    }

    @Override
    public void onLoadFrame(Bitmap bitmap) {

    }

    @Override
    public void onActionStateUpdate(ActionState actionState) {

    }
}
