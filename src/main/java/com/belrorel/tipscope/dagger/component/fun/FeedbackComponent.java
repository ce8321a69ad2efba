/*
 * Declares member injection for FeedbackAct and FeedbackWriteAct, using bindings from
 * FeedbackModule and from what AppComponent exposes.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fun.FeedbackModule;
import com.belrorel.tipscope.ui.activity.setting.FeedbackAct;
import com.belrorel.tipscope.ui.activity.setting.FeedbackWriteAct;

import dagger.Component;

/**
 * Activity-scoped component that depends on AppComponent; its builder needs an AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FeedbackModule.class})
public interface FeedbackComponent {
    // Injection follows the parameter's declared type, so a subclass passed here gets only
    // FeedbackAct's members.
    void inject(FeedbackAct feedbackAct);

    void inject(FeedbackWriteAct feedbackWriteAct);
}
