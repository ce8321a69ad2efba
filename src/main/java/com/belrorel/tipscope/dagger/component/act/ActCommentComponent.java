/*
 * Declares an activity-scoped component that depends on AppComponent, draws bindings from
 * ActCommentModule, and fills the injected members of a CommentAct passed to inject.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.act.ActCommentModule;
import com.belrorel.tipscope.ui.activity.CommentAct;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActCommentModule.class})
public interface ActCommentComponent {
    void inject(CommentAct act);
}
