/*
 * Drives a USB-connected camera screen and turns its page actions into navigation and orientation
 * changes. initInject builds a Dagger component that fills usbCameraPresenter and intentManager,
 * and onInit then tells the presenter the view exists. The ExCamLayout returned by
 * onBindExCamLayout delivers page actions to onProcessPageAction, and its device type decides
 * whether the expansion screen opens as tele or micro. The two layout-id methods supply the
 * landscape and portrait layouts, and UsbTeleCamAct changes only these.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.belrorel.cvgccamera.sdk.usb.core.UsbCameraView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.BaseExCamAct;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.dagger.component.fun.DaggerUsbCameraComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.UsbCameraModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.usbCamera.UsbCameraContract;

import javax.inject.Inject;

/**
 * The USB microscope camera's screen (and, through UsbTeleCamAct, the telephoto one's). It
 * forwards every lifecycle, state and result callback to usbCameraPresenter after the superclass
 * has run.
 */
public class UsbMicroCamAct extends BaseExCamAct<UsbCameraView> implements UsbCameraContract.View {

    @Inject
    UsbCameraContract.Presenter usbCameraPresenter;

    @Inject
    ActivityIntentManager intentManager;

    @Override
    protected void initInject() {
        // ApiModule and BaseUiModule both receive this activity, and the component hangs off the
        // application-wide component from IApp; inject fills both @Inject fields.
        DaggerUsbCameraComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .usbCameraModule(new UsbCameraModule())
                .build()
                .inject(this);
    }

    /**
     * This relies on initInject having run first; otherwise usbCameraPresenter is still null.
     */
    @Override
    protected void onInit() {
        usbCameraPresenter.onViewCreated();
    }

    @Override
    public boolean isLandscape() {
        return isLandscape;
    }

    @Override
    public ExCamLayout onBindExCamLayout() {
        // Looks the layout up by id in the current content view, so it belongs to whichever
        // orientation layout is showing; findViewById returns null if that layout lacks the id.
        return findViewById(R.id.item_ui_activity_ex_cam);
    }

    @Override
    public void onProcessPageAction(ExCamLayout.PageAction type) {
        switch (type) {
            case Close:
                onBackPressed();
                break;
            case Album:
                intentManager.startAlbumAct();
                break;
            case Expansion:
                // The connection type is always USB here and only the device type varies, e.g. a
                // layout reporting Tele opens the expansion screen with TYPE_DEVICE_TELE, anything
                // else with TYPE_DEVICE_MICRO.
                intentManager.startExCamExpansionAct(
                        onBindExCamLayout().getDeviceType() == ExCamLayout.DeviceType.Tele
                                ? ExCamExpansionAct.TYPE_DEVICE_TELE : ExCamExpansionAct.TYPE_DEVICE_MICRO,
                        ExCamExpansionAct.TYPE_CONNECT_USB);
                break;
            case ScreenRotate:
                // Asks for the opposite of the current isLandscape value: landscape requests
                // portrait, portrait requests landscape.
                if (isLandscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            // Any other page action is ignored by this screen.
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        // Each lifecycle override calls super first, so the base class has finished its own step
        // before the presenter is told.
        super.onStart();
        usbCameraPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        usbCameraPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        usbCameraPresenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        usbCameraPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        usbCameraPresenter.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        usbCameraPresenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes into the same Bundle after the superclass, and
        // onRestoreInstanceState hands that Bundle back to it.
        usbCameraPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered; the presenter must tell request codes apart
        // itself.
        usbCameraPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int onBindLandscapeLayoutId() {
        // UsbTeleCamAct overrides both layout ids; injection, lifecycle forwarding and page
        // actions stay shared.
        return R.layout.activity_usb_cam_micro_landscape;
    }

    @Override
    protected int onBindPortraitLayoutId() {
        return R.layout.activity_usb_cam_micro_portrait;
    }
}
