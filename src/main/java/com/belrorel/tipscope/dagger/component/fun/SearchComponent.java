/*
 * Declares member injection for the community and home search activities, using SearchModule
 * bindings and what AppComponent exposes.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fun.SearchModule;
import com.belrorel.tipscope.ui.activity.search.CommunitySearchAct;
import com.belrorel.tipscope.ui.activity.search.HomeSearchAct;

import dagger.Component;

/**
 * Activity-scoped component that depends on AppComponent; its builder needs an AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {SearchModule.class})
public interface SearchComponent {
    // Fills only the members declared for CommunitySearchAct's type.
    void inject(CommunitySearchAct communitySearchAct);

    void inject(HomeSearchAct homeSearchAct);
}
