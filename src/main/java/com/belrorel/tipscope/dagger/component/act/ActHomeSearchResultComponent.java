/*
 * Declares an activity-scoped component that requires an AppComponent, reads bindings from
 * ActHomeSearchResultModule, and fills the injected members of a HomeSearchResultAct handed to
 * inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActHomeSearchResultModule;
import com.belrorel.tipscope.ui.activity.search.HomeSearchResultAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActHomeSearchResultModule.class})
public interface ActHomeSearchResultComponent {
    void inject(HomeSearchResultAct act);
}
