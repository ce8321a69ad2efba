/*
 * Declares an activity-scoped component that depends on AppComponent, takes bindings from
 * ActCardMeModule, and fills the injected members of a CardMeAct passed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActCardMeModule;
import com.belrorel.tipscope.ui.activity.user.CardMeAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActCardMeModule.class})
public interface ActCardMeComponent {
    void inject(CardMeAct act);
}
