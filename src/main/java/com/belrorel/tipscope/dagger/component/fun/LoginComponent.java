/*
 * Declares member injection for the four login-flow activities, using bindings from LoginModule
 * and from what AppComponent exposes.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.fun.LoginModule;
import com.belrorel.tipscope.ui.activity.login.ForgotPasswordAct;
import com.belrorel.tipscope.ui.activity.login.LoginAct;
import com.belrorel.tipscope.ui.activity.login.LoginVerificationAct;
import com.belrorel.tipscope.ui.activity.login.RegisterAct;

import dagger.Component;

/**
 * Activity-scoped component that depends on AppComponent; its builder needs an AppComponent
 * before build().
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {LoginModule.class})
public interface LoginComponent {
    // Each overload fills only the members of its declared activity type, so a subclass passed
    // here gets only LoginVerificationAct's members.
    void inject(LoginVerificationAct loginVerificationAct);

    void inject(RegisterAct registerAct);

    void inject(LoginAct loginAct);

    void inject(ForgotPasswordAct forgotPasswordAct);
}
