package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fun.CameraModule;
import com.belrorel.tipscope.ui.activity.camera.CameraMainAct;
import com.belrorel.tipscope.ui.activity.camera.CameraPostAct;

import dagger.Component;

/**
 * Component for the phone camera screens. Its AppComponent dependency must be supplied to the
 * builder.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {CameraModule.class})
public interface CameraComponent {
    void inject(CameraMainAct act);

    void inject(CameraPostAct act);
}
