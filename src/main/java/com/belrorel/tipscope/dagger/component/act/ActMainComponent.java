/*
 * Declares an activity-scoped component that depends on AppComponent, draws bindings from
 * ActMainModule, and fills the injected members of a MainAct passed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActMainModule;
import com.belrorel.tipscope.ui.activity.MainAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActMainModule.class})
public interface ActMainComponent {
    void inject(MainAct act);
}
