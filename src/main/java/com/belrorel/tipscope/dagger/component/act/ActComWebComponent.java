/*
 * Declares an activity-scoped component that depends on AppComponent, draws bindings from
 * ActComWebModule, and fills the injected members of a ComWebAct passed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActComWebModule;
import com.belrorel.tipscope.ui.activity.ComWebAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActComWebModule.class})
public interface ActComWebComponent {
    void inject(ComWebAct act);
}
