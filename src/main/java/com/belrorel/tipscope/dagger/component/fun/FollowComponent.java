package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fun.FollowModule;
import com.belrorel.tipscope.ui.activity.user.FansMeAct;
import com.belrorel.tipscope.ui.activity.user.FollowersMeAct;

import dagger.Component;

/**
 * The fans and followings lists. The visitor lists extend the own lists and are injected through
 * them.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FollowModule.class})
public interface FollowComponent {
    void inject(FansMeAct fansMeAct);

    void inject(FollowersMeAct followersMeAct);
}
