/*
 * Declares member injection for the like, comment and private-message activities, using
 * MessageModule bindings and what AppComponent exposes.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fun.MessageModule;
import com.belrorel.tipscope.ui.activity.message.MessageCommentAct;
import com.belrorel.tipscope.ui.activity.message.MessageLikeAct;
import com.belrorel.tipscope.ui.activity.message.MessagePrivateAct;

import dagger.Component;

/**
 * Activity-scoped component that depends on AppComponent; its builder needs an AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {MessageModule.class})
public interface MessageComponent {
    // In DaggerMessageComponent this sets five members, including the message list that
    // MessageModule provides.
    void inject(MessageLikeAct messageLikeAct);

    void inject(MessageCommentAct messageCommentAct);

    void inject(MessagePrivateAct messagePrivateAct);
}
