/*
 * Test activity that plays an external camera screen. It binds the layout id a test sets for both
 * orientations and gets its presenter from the test's factory in initInject. It then passes each
 * lifecycle step on to that presenter after the base activity has run its own. Both static fields
 * must be set before the activity is built, as ExCamScreen does, and they stay set for later
 * builds. Page actions the layout requests are only collected in pageActions.
 */
package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.cvgccamera.sdk.common.view.CameraPreviewView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.BaseExCamAct;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.mvp.base.BaseExCamPresenter;
import com.belrorel.tipscope.mvp.fun.mlCamera.MlCameraContract;
import com.belrorel.tipscope.mvp.fun.usbCamera.UsbCameraContract;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraContract;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Test host: an external camera screen on a camera screen's layout, with the presenter the test
 * names, forwarding the lifecycle as the camera screens do (their Dagger parts wait for the rest
 * of the app's DI layer).
 */
public class ExCamHostAct extends BaseExCamAct<CameraPreviewView>
        implements UsbCameraContract.View, WifiCameraContract.View, MlCameraContract.View {

    static int layoutId;
    /**
     * Applied once per activity, in initInject, with the new activity. The presenter is null until
     * then, so onInit and the lifecycle overrides depend on initInject running first.
     */
    static Function<ExCamHostAct, BaseExCamPresenter> presenterFactory;

    BaseExCamPresenter presenter;
    final List<ExCamLayout.PageAction> pageActions = new ArrayList<>();

    @Override
    protected void initInject() {
        presenter = presenterFactory.apply(this);
    }

    @Override
    protected void onInit() {
        presenter.onViewCreated();
    }

    @Override
    public boolean isLandscape() {
        return isLandscape;
    }

    @Override
    public ExCamLayout onBindExCamLayout() {
        // The bound layout must contain a view with this id, or findViewById returns null.
        return findViewById(R.id.item_ui_activity_ex_cam);
    }

    @Override
    public void onProcessPageAction(ExCamLayout.PageAction action) {
        // Records actions in arrival order instead of acting on them, so no page opens.
        pageActions.add(action);
    }

    @Override
    protected void onStart() {
        // super runs first in each lifecycle override, so the presenter always sees a step after
        // the base activity has handled it.
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected int onBindLandscapeLayoutId() {
        return layoutId;
    }

    @Override
    protected int onBindPortraitLayoutId() {
        return layoutId;
    }
}
