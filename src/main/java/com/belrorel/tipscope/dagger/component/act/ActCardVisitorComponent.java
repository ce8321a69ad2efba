/*
 * Declares an activity-scoped component that needs an AppComponent, uses ActCardVisitorModule for
 * bindings, and fills the injected members of whichever CardVisitorAct is passed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActCardVisitorModule;
import com.belrorel.tipscope.ui.activity.user.CardVisitorAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActCardVisitorModule.class})
public interface ActCardVisitorComponent {
    void inject(CardVisitorAct act);
}
