/*
 * Declares an activity-scoped component that depends on AppComponent, draws bindings from
 * ActMeInfoModule, and fills the injected members of a MeInfoAct passed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActMeInfoModule;
import com.belrorel.tipscope.ui.activity.user.MeInfoAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActMeInfoModule.class})
public interface ActMeInfoComponent {
    void inject(MeInfoAct act);
}
