/*
 * Acts as a one-shot router that picks a camera screen and closes itself at once.
 * DaggerComComponent supplies the presenter and intent manager in initInject. initView then asks
 * ExCamSelector for the connection type, starts the matching activity through intentManager, and
 * calls finish whatever the result. The screen runs full screen and does not observe the network,
 * and its data and action callbacks do nothing.
 */
package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.excam.ExCamSelector;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;

import javax.inject.Inject;

/**
 * Opened when a USB device is plugged in: the screen of the camera it is (microscope or
 * telephoto, told by ExCamSelector from the device's product name) is started, and this screen
 * closes. Another device opens nothing.
 */
public class UsbStartupAct extends BaseMvpAct implements ComContract.View {

    @Inject
    ComContract.Presenter comPresenter;

    @Inject
    ActivityIntentManager intentManager;

    @Override
    protected void initInject() {
        DaggerComComponent.builder().appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule()).build()
                .inject(this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_usb_startup;
    }

    @Override
    protected boolean getFullScreen() {
        return true;
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void initView() {
        // A new ExCamSelector is built with this activity on each call. intentManager is used
        // here, so initInject must already have run, or the field is still null.
        switch (new ExCamSelector(this).getUsbConnectType()) {
            case MicroCamConnect:
                intentManager.startUsbMicroAct();
                break;
            case TeleCamConnect:
                intentManager.startUsbTeleAct();
                break;
            default:
                break;
        }
        // finish comes after the start call, so the camera screen is requested before this one
        // closes. When no case matches, the screen simply closes.
        finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void actionSuccess(Object data, int code) {

    }

    @Override
    public void actionError(String msg, int code) {

    }
}
