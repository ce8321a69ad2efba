package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fun.WifiCameraModule;
import com.belrorel.tipscope.ui.activity.excam.WifiMicroCamAct;

import dagger.Component;

/**
 * Activity-scoped component that depends on AppComponent; its builder needs an AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {WifiCameraModule.class})
public interface WifiCameraComponent {
    void inject(WifiMicroCamAct wifiMicroCamAct);
}
