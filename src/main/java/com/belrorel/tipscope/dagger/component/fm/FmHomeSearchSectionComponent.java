package com.belrorel.tipscope.dagger.component.fm;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fm.FmHomeSearchSectionModule;
import com.belrorel.tipscope.ui.fragment.HomeSearchSectionFm;

import dagger.Component;

/**
 * Activity-scoped component that depends on AppComponent; its builder needs an AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FmHomeSearchSectionModule.class})
public interface FmHomeSearchSectionComponent {
    void inject(HomeSearchSectionFm homeSearchSectionFm);
}
