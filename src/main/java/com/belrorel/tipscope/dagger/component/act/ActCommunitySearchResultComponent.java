/*
 * Declares an activity-scoped component that requires an AppComponent, reads bindings from
 * ActCommunitySearchResultModule, and fills the injected members of a CommunitySearchResultAct
 * handed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActCommunitySearchResultModule;
import com.belrorel.tipscope.ui.activity.search.CommunitySearchResultAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActCommunitySearchResultModule.class})
public interface ActCommunitySearchResultComponent {
    void inject(CommunitySearchResultAct act);
}
