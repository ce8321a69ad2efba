/*
 * Declares member injection for five excam activities, ConnectRouterAct, FirmwareUpdateAct,
 * ModifyPasswordAct, ModifyWifiChannelAct and PlanetPitchRepairAct, using bindings from
 * FirmwareModule and from what AppComponent exposes.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fun.FirmwareModule;
import com.belrorel.tipscope.ui.activity.excam.ConnectRouterAct;
import com.belrorel.tipscope.ui.activity.excam.FirmwareUpdateAct;
import com.belrorel.tipscope.ui.activity.excam.ModifyPasswordAct;
import com.belrorel.tipscope.ui.activity.excam.ModifyWifiChannelAct;
import com.belrorel.tipscope.ui.activity.excam.PlanetPitchRepairAct;

import dagger.Component;

/**
 * Activity-scoped component that depends on AppComponent; its builder needs an AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FirmwareModule.class})
public interface FirmwareComponent {
    // Java picks the overload from the argument's declared type, so each activity must be passed
    // as its own class to get its own members filled.
    void inject(ConnectRouterAct connectRouterAct);

    void inject(FirmwareUpdateAct firmwareUpdateAct);

    void inject(ModifyPasswordAct modifyPasswordAct);

    void inject(ModifyWifiChannelAct modifyWifiChannelAct);

    void inject(PlanetPitchRepairAct planetPitchRepairAct);
}
