/*
 * Declares an activity-scoped component that depends on AppComponent, draws bindings from
 * ActTaskModule, and fills the injected members of a TaskAct passed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActTaskModule;
import com.belrorel.tipscope.ui.activity.task.TaskAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActTaskModule.class})
public interface ActTaskComponent {
    void inject(TaskAct act);
}
