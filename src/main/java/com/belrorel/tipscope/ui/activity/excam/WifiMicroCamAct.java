/*
 * Drives a Wi-Fi-connected camera screen and turns its page actions into navigation and
 * orientation changes. initInject builds a Dagger component that fills wifiCameraPresenter and
 * intentManager, and onInit then tells the presenter the view exists. The ExCamLayout returned by
 * onBindExCamLayout delivers page actions to onProcessPageAction, and its device type decides
 * whether the expansion screen opens as tele or micro. The two layout-id methods supply the
 * landscape and portrait layouts, and WifiTeleCamAct changes only these.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.BaseExCamAct;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.dagger.component.fun.DaggerWifiCameraComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.WifiCameraModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraContract;

import javax.inject.Inject;

/**
 * The Wi-Fi microscope camera's screen (and, through WifiTeleCamAct, the telephoto one's). It
 * forwards every lifecycle, state and result callback to wifiCameraPresenter after the superclass
 * has run.
 */
public class WifiMicroCamAct extends BaseExCamAct<WifiCameraView> implements WifiCameraContract.View {

    @Inject
    WifiCameraContract.Presenter wifiCameraPresenter;

    @Inject
    ActivityIntentManager intentManager;

    @Override
    protected void initInject() {
        // ApiModule and BaseUiModule both receive this activity, and the component hangs off the
        // application-wide component from IApp; inject fills both @Inject fields.
        DaggerWifiCameraComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .wifiCameraModule(new WifiCameraModule())
                .build()
                .inject(this);
    }

    /**
     * This relies on initInject having run first; otherwise wifiCameraPresenter is still null.
     */
    @Override
    protected void onInit() {
        wifiCameraPresenter.onViewCreated();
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
                // The connection type is always Wi-Fi here and only the device type varies, e.g. a
                // layout reporting Tele opens the expansion screen with TYPE_DEVICE_TELE, anything
                // else with TYPE_DEVICE_MICRO.
                intentManager.startExCamExpansionAct(
                        onBindExCamLayout().getDeviceType() == ExCamLayout.DeviceType.Tele
                                ? ExCamExpansionAct.TYPE_DEVICE_TELE : ExCamExpansionAct.TYPE_DEVICE_MICRO,
                        ExCamExpansionAct.TYPE_CONNECT_WIFI);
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
        wifiCameraPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wifiCameraPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wifiCameraPresenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        wifiCameraPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wifiCameraPresenter.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        wifiCameraPresenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes into the same Bundle after the superclass, and
        // onRestoreInstanceState hands that Bundle back to it.
        wifiCameraPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered; the presenter must tell request codes apart
        // itself.
        wifiCameraPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int onBindLandscapeLayoutId() {
        // WifiTeleCamAct overrides both layout ids; injection, lifecycle forwarding and page
        // actions stay shared.
        return R.layout.activity_wifi_cam_micro_landscape;
    }

    @Override
    protected int onBindPortraitLayoutId() {
        return R.layout.activity_wifi_cam_micro_portrait;
    }
}
