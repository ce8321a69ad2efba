/*
 * Camera screen built on BaseExCamAct with an MlCameraView, leaving the camera work to an injected
 * presenter. initInject builds the camera component and fills the presenter and the intent
 * manager, and onInit tells the presenter that the view exists. Each lifecycle, state and
 * activity-result callback first runs the superclass version, then forwards to the presenter with
 * the same arguments. Page actions from the ExCamLayout close the screen, open the album or
 * expansion screen, or switch the orientation.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.belrorel.cvgccamera.sdk.molink.core.MlCameraView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.BaseExCamAct;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.dagger.component.fun.DaggerMLCameraComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.MLCameraModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.mlCamera.MlCameraContract;

import javax.inject.Inject;

public class MlMicroCamAct extends BaseExCamAct<MlCameraView> implements MlCameraContract.View {

    @Inject
    MlCameraContract.Presenter mlCameraPresenter;

    @Inject
    ActivityIntentManager intentManager;

    @Override
    protected void initInject() {
        DaggerMLCameraComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .mLCameraModule(new MLCameraModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onInit() {
        mlCameraPresenter.onViewCreated();
    }

    /**
     * Reports the inherited isLandscape flag, which the ScreenRotate case also reads.
     */
    @Override
    public boolean isLandscape() {
        return isLandscape;
    }

    @Override
    public ExCamLayout onBindExCamLayout() {
        // Looks the ExCamLayout up by id in whichever orientation layout is set; findViewById
        // gives null when that layout lacks the id.
        return findViewById(R.id.item_ui_activity_ex_cam);
    }

    @Override
    public void onProcessPageAction(ExCamLayout.PageAction type) {
        switch (type) {
            case Close:
                // Close goes through onBackPressed, so the normal back handling applies.
                onBackPressed();
                break;
            case Album:
                intentManager.startAlbumAct();
                break;
            case Expansion:
                intentManager.startExCamExpansionAct(0, 2);
                break;
            case ScreenRotate:
                // Requests the opposite fixed orientation; isLandscape is not changed here, so the
                // new value has to come from the resulting configuration change.
                if (isLandscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mlCameraPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mlCameraPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mlCameraPresenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mlCameraPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mlCameraPresenter.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mlCameraPresenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes into the same bundle after the base class and gets it back in
        // onRestoreInstanceState, so its keys must not clash with the base class's keys.
        super.onSaveInstanceState(outState);
        mlCameraPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started from this screen reach the presenter with their original
        // request code.
        mlCameraPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int onBindLandscapeLayoutId() {
        // Landscape layout resource; like the portrait one below, it must contain the
        // item_ui_activity_ex_cam view that onBindExCamLayout looks up.
        return R.layout.activity_ml_cam_micro_landscape;
    }

    @Override
    protected int onBindPortraitLayoutId() {
        return R.layout.activity_ml_cam_micro_portrait;
    }
}
