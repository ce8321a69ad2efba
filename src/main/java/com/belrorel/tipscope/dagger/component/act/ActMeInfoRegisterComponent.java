/*
 * Declares an activity-scoped component that requires an AppComponent, reads bindings from
 * ActMeInfoRegisterModule, and fills the injected members of a MeInfoRegisterAct handed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActMeInfoRegisterModule;
import com.belrorel.tipscope.ui.activity.user.MeInfoRegisterAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActMeInfoRegisterModule.class})
public interface ActMeInfoRegisterComponent {
    void inject(MeInfoRegisterAct act);
}
