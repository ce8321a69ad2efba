/*
 * Declares members injection for a community detail activity and a community content fragment,
 * both served by the same CommunityModule bindings.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fun.CommunityModule;
import com.belrorel.tipscope.ui.activity.community.CommunityDetailAct;
import com.belrorel.tipscope.ui.fragment.CommunityContentFm;

import dagger.Component;

/**
 * Activity-scoped component that depends on AppComponent; its builder needs an AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {CommunityModule.class})
public interface CommunityComponent {
    // The overload is chosen at compile time from the argument's declared type.
    void inject(CommunityDetailAct communityDetailAct);

    void inject(CommunityContentFm communityContentFm);
}
