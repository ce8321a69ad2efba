/*
 * Declares member injection for SlideListAct and SlideRecognizeAct, using SlideWikiModule bindings
 * and what AppComponent exposes.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fun.SlideWikiModule;
import com.belrorel.tipscope.ui.activity.event.SlideListAct;
import com.belrorel.tipscope.ui.activity.event.SlideRecognizeAct;

import dagger.Component;

/**
 * Activity-scoped component that depends on AppComponent; its builder needs an AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {SlideWikiModule.class})
public interface SlideWikiComponent {
    // Fills only the members declared for SlideListAct's type.
    void inject(SlideListAct slideListAct);

    void inject(SlideRecognizeAct slideRecognizeAct);
}
