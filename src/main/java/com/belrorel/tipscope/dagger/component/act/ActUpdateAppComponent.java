/*
 * Declares an activity-scoped component that depends on AppComponent, draws bindings from
 * ActUpdateAppModule, and fills the injected members of an UpdateAppAct passed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActUpdateAppModule;
import com.belrorel.tipscope.ui.activity.UpdateAppAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActUpdateAppModule.class})
public interface ActUpdateAppComponent {
    void inject(UpdateAppAct act);
}
