/*
 * Centered dialog offering the phone's micro and macro lenses and external micro and tele cameras
 * over USB, WiFi or Planet; a tap reports the pick to the OnCameraSelectListener and dismisses.
 * ButterKnife.bind in onCreate fills the view fields and must follow setContentView, because the
 * views are looked up in that content. Each onStart creates or refreshes an ExCamSelector and
 * repaints the USB rows, while the WiFi rows change only when the selector calls
 * onWifiConnectTypeChanged back.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.excam.ExCamSelector;
import com.belrorel.tipscope.utils.ToastUtils;

public class CameraSelectDialog extends Dialog implements ExCamSelector.OnConnectTypeListener {
    /**
     * Icon shown on a row's nav image when the selector reports that camera as connected; the next
     * constant marks it unavailable.
     */
    private static final int DRAWABLE_RES_ID_NAV_AVAILABLE = R.drawable.ic_camera_select_nav_available;
    private static final int DRAWABLE_RES_ID_NAV_UNAVAILABLE = R.drawable.ic_camera_select_nav_unavailable;
    /**
     * Row views assigned by the binding in onCreate; they are null before that and after unbind.
     */
    FrameLayout itemPhoneMicroLensDialogCameraSelect;
    FrameLayout itemPhoneMacroLensDialogCameraSelect;
    ImageView ivNavUsbMicroCamDialogCameraSelect;
    FrameLayout itemUsbMicroCamDialogCameraSelect;
    ImageView ivNavUsbTeleCamDialogCameraSelect;
    FrameLayout itemUsbTeleCamDialogCameraSelect;
    ImageView ivNavWifiMicroCamDialogCameraSelect;
    FrameLayout itemWifiMicroCamDialogCameraSelect;
    ImageView ivNavWifiTeleCamDialogCameraSelect;
    FrameLayout itemWifiTeleCamDialogCameraSelect;
    FrameLayout flUsbMicroCamDialogCameraSelect;
    FrameLayout flUsbTeleCamDialogCameraSelect;
    FrameLayout flWifiMicroCamDialogCameraSelect;
    FrameLayout flWifiTeleCamDialogCameraSelect;
    ImageView ivNavPlanetTeleCamDialogCameraSelect;
    FrameLayout flPlanetTeleCamDialogCameraSelect;
    private Context context;
    private OnCameraSelectListener listener;
    /**
     * Built on the first onStart and kept for later shows, so the dialog registers as its listener
     * only once.
     */
    private ExCamSelector exCamSelector;


    public CameraSelectDialog(Context context, OnCameraSelectListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);

        setContentView(R.layout.dialog_camera_select);

        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);

        // Context must be an Activity for this cast; width is 9/10 of the display, e.g. 1080 px
        // gives 972 with integer division.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth() * 9 / 10;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (exCamSelector == null) {
            exCamSelector = new ExCamSelector(context);
            exCamSelector.setListener(this);
        } else {
            exCamSelector.refresh();
        }

        // Must follow the branch above, because refreshUi reads exCamSelector and would throw on
        // null.
        refreshUi();
    }

    /**
     * Every check reads the same getUsbConnectType value, so at most one USB row is marked.
     * Example: MicroCamConnect gives the micro row the available icon and a GONE overlay, while
     * the tele row keeps the unavailable icon and a VISIBLE overlay; other types leave both
     * unavailable.
     */
    private void refreshUi() {
        ivNavUsbMicroCamDialogCameraSelect.setImageDrawable(IApp.getResDrawable(
                exCamSelector.getUsbConnectType() == ExCamSelector.UsbConnectType.MicroCamConnect ? DRAWABLE_RES_ID_NAV_AVAILABLE : DRAWABLE_RES_ID_NAV_UNAVAILABLE));
        ivNavUsbTeleCamDialogCameraSelect.setImageDrawable(IApp.getResDrawable(
                exCamSelector.getUsbConnectType() == ExCamSelector.UsbConnectType.TeleCamConnect ? DRAWABLE_RES_ID_NAV_AVAILABLE : DRAWABLE_RES_ID_NAV_UNAVAILABLE));
        flUsbMicroCamDialogCameraSelect.setVisibility(exCamSelector.getUsbConnectType() == ExCamSelector.UsbConnectType.MicroCamConnect ? View.GONE : View.VISIBLE);
        flUsbTeleCamDialogCameraSelect.setVisibility(exCamSelector.getUsbConnectType() == ExCamSelector.UsbConnectType.TeleCamConnect ? View.GONE : View.VISIBLE);
    }

    /**
     * Phone lens rows go to onCameraSelect, USB rows to onExCamSelect with the selector passed
     * along, WiFi and Planet rows to onExWifiCamSelect. The listener is called without a null
     * check, so one must be given.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_phone_micro_lens_dialog_camera_select:
                listener.onCameraSelect(CameraDeviceType.MicroLens);
                break;
            case R.id.item_phone_macro_lens_dialog_camera_select:
                listener.onCameraSelect(CameraDeviceType.MacroLens);
                break;
            case R.id.item_usb_micro_cam_dialog_camera_select:
                listener.onExCamSelect(ExCamDeviceType.MicroCam, ExCamConnectType.Usb, exCamSelector);
                break;
            case R.id.item_usb_tele_cam_dialog_camera_select:
                listener.onExCamSelect(ExCamDeviceType.TeleCam, ExCamConnectType.Usb, exCamSelector);
                break;
            case R.id.item_wifi_micro_cam_dialog_camera_select:
                listener.onExWifiCamSelect(ExCamDeviceType.MicroCam, ExCamConnectType.Wifi);
                break;
            case R.id.item_wifi_tele_cam_dialog_camera_select:
                listener.onExWifiCamSelect(ExCamDeviceType.TeleCam, ExCamConnectType.Wifi);
                break;
            case R.id.item_planet_tele_cam_dialog_camera_select:
                listener.onExWifiCamSelect(ExCamDeviceType.TeleCam, ExCamConnectType.Planet);
                break;
            default:
                break;
        }
        // Reached for every id, including unknown ones, so any tap closes the dialog after the
        // listener returns.
        dismiss();
    }

    /**
     * Called back by ExCamSelector. The micro row counts as connected for MicroCamConnect,
     * MolinkConnect or PlanetMicroConnect, the tele row for TeleCamConnect or PlanetTeleConnect; a
     * connected row gets the available icon and a GONE overlay, e.g. PlanetTeleConnect leaves the
     * micro row unavailable.
     */
    @Override
    public void onWifiConnectTypeChanged() {
        ivNavWifiMicroCamDialogCameraSelect.setImageDrawable(
                IApp.getResDrawable(
                        exCamSelector.getWifiConnectType() == ExCamSelector.WifiConnectType.MicroCamConnect ||
                                exCamSelector.getWifiConnectType() == ExCamSelector.WifiConnectType.MolinkConnect ||
                                exCamSelector.getWifiConnectType() == ExCamSelector.WifiConnectType.PlanetMicroConnect
                                ? DRAWABLE_RES_ID_NAV_AVAILABLE : DRAWABLE_RES_ID_NAV_UNAVAILABLE));
        ivNavWifiTeleCamDialogCameraSelect.setImageDrawable(
                IApp.getResDrawable(
                        exCamSelector.getWifiConnectType() == ExCamSelector.WifiConnectType.TeleCamConnect ||
                                exCamSelector.getWifiConnectType() == ExCamSelector.WifiConnectType.PlanetTeleConnect ? DRAWABLE_RES_ID_NAV_AVAILABLE : DRAWABLE_RES_ID_NAV_UNAVAILABLE));
        flWifiMicroCamDialogCameraSelect.setVisibility(exCamSelector.getWifiConnectType() == ExCamSelector.WifiConnectType.MicroCamConnect ||
                exCamSelector.getWifiConnectType() == ExCamSelector.WifiConnectType.MolinkConnect ||
                exCamSelector.getWifiConnectType() == ExCamSelector.WifiConnectType.PlanetMicroConnect ? View.GONE : View.VISIBLE);
        flWifiTeleCamDialogCameraSelect.setVisibility(exCamSelector.getWifiConnectType() == ExCamSelector.WifiConnectType.TeleCamConnect ||
                exCamSelector.getWifiConnectType() == ExCamSelector.WifiConnectType.PlanetTeleConnect ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onUnconnect() {
        // Skips the warning toast when no context was kept.
        if (context != null) {
            ToastUtils.longShow(context, IApp.getResString(R.string.text_warning_not_connected_wifi_box_and_usb));
        }
    }

    public enum ExCamDeviceType {
        MicroCam,
        TeleCam
    }

    /**
     * Transport reported with an external camera pick; Usb comes from the USB rows, Wifi and
     * Planet from the wireless rows.
     */
    public enum ExCamConnectType {
        Usb,
        Wifi,
        Planet,
    }

    public enum CameraDeviceType {
        MicroLens,
        MacroLens
    }

    /**
     * Receives the pick from onClick, which calls it before the dialog dismisses; USB picks also
     * carry the dialog's ExCamSelector so the caller can reuse its state.
     */
    public interface OnCameraSelectListener {
        void onCameraSelect(CameraDeviceType deviceType);

        void onExCamSelect(ExCamDeviceType deviceType, ExCamConnectType connectType, ExCamSelector exCamSelector);

        void onExUsbCamSelect(ExCamDeviceType deviceType, ExCamSelector exCamSelector);

        void onExWifiCamSelect(ExCamDeviceType deviceType, ExCamConnectType connectType);

    }
}
