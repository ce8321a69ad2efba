/*
 * Hosts the planet mount's telephoto camera screen and passes each lifecycle call it overrides on
 * to the planet camera presenter, after calling super. initInject builds a planet camera
 * component, and onInit starts the presenter through onViewCreated. Page actions from the
 * ExCamLayout close the screen, open the album, or open the expansion page for a tele device
 * connected through the planet; any other action is ignored. isLandscape is fixed to true, and
 * both layout ids point at the landscape layout, so a rotation never switches to a portrait
 * layout.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.content.Intent;
import android.os.Bundle;

import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.BaseExCamAct;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.dagger.component.fun.DaggerPlanetCameraComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.PlanetCameraModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.planetCamera.PlanetCameraContract;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraContract;

import javax.inject.Inject;

/**
 * The screen of the Wi-Fi telephoto camera on the planet mount, in landscape only (the mount's
 * layout has no portrait form). Its presenter runs the camera as the Wi-Fi camera screen does, so
 * this view is a Wi-Fi camera view too; the expansion page opens with the planet's settings.
 */
public class PlanetTeleCamAct extends BaseExCamAct<WifiCameraView>
        implements PlanetCameraContract.View, WifiCameraContract.View {

    @Inject
    PlanetCameraContract.Presenter planetCameraPresenter;

    @Inject
    ActivityIntentManager intentManager;

    @Override
    protected void initInject() {
        DaggerPlanetCameraComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule((PlanetCameraContract.View) this))
                .baseUiModule(new BaseUiModule(this))
                .planetCameraModule(new PlanetCameraModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onInit() {
        // From here on the presenter drives the camera and receives the lifecycle calls forwarded
        // below.
        planetCameraPresenter.onViewCreated();
    }

    @Override
    public boolean isLandscape() {
        return true;
    }

    @Override
    public ExCamLayout onBindExCamLayout() {
        // The landscape layout has to contain item_ui_activity_ex_cam, or findViewById returns
        // null.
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
                // Both flags are fixed, because this screen only runs the tele camera through the
                // planet mount.
                intentManager.startExCamExpansionAct(ExCamExpansionAct.TYPE_DEVICE_TELE,
                        ExCamExpansionAct.TYPE_CONNECT_PLANET);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        // Each lifecycle override calls super first, so the base activity is already in the new
        // state when the presenter reacts.
        super.onStart();
        planetCameraPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        planetCameraPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        planetCameraPresenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        planetCameraPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        planetCameraPresenter.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        planetCameraPresenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter adds its state to the same Bundle after super has written the activity's,
        // and in onRestoreInstanceState it reads it back after super.
        super.onSaveInstanceState(outState);
        planetCameraPresenter.onSaveInstanceState(outState);
    }

    /**
     * A reset confirmed on the expansion page comes back here (result 209).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed to the presenter after super has
        // handled it.
        planetCameraPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int onBindLandscapeLayoutId() {
        return R.layout.activity_planet_cam_landscape;
    }

    @Override
    protected int onBindPortraitLayoutId() {
        // Portrait returns the landscape layout as well, so the same layout is used in either
        // orientation.
        return R.layout.activity_planet_cam_landscape;
    }
}
