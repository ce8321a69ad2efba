/*
 * Declares an activity-scoped component that requires an AppComponent, reads bindings from
 * ActPrivateMessageModule, and fills the injected members of a PrivateMessageAct handed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActPrivateMessageModule;
import com.belrorel.tipscope.ui.activity.message.PrivateMessageAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActPrivateMessageModule.class})
public interface ActPrivateMessageComponent {
    void inject(PrivateMessageAct act);
}
