/*
 * Declares an activity-scoped component that depends on AppComponent, draws bindings from
 * ActPointModule, and fills the injected members of a PointAct passed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActPointModule;
import com.belrorel.tipscope.ui.activity.task.PointAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActPointModule.class})
public interface ActPointComponent {
    void inject(PointAct act);
}
