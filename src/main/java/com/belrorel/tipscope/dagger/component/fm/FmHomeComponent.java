package com.belrorel.tipscope.dagger.component.fm;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fm.FmHomeModule;
import com.belrorel.tipscope.ui.fragment.HomeFm;

import dagger.Component;

/**
 * Activity-scoped component that depends on AppComponent; its builder needs an AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FmHomeModule.class})
public interface FmHomeComponent {
    void inject(HomeFm homeFm);
}
