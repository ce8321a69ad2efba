package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fun.UsbCameraModule;
import com.belrorel.tipscope.ui.activity.excam.UsbMicroCamAct;

import dagger.Component;

/**
 * Activity-scoped component that depends on AppComponent; its builder needs an AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {UsbCameraModule.class})
public interface UsbCameraComponent {
    void inject(UsbMicroCamAct usbMicroCamAct);
}
