/*
 * Declares an activity-scoped component that requires an AppComponent, reads bindings from
 * ActMessageOfficialModule, and fills the injected members of a MessageOfficialAct handed to
 * inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActMessageOfficialModule;
import com.belrorel.tipscope.ui.activity.message.MessageOfficialAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActMessageOfficialModule.class})
public interface ActMessageOfficialComponent {
    void inject(MessageOfficialAct act);
}
