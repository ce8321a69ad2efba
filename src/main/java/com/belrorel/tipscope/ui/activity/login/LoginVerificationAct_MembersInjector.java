/*
 * Injects the activity's loginPresenter field from a Dagger Provider. Both paths use the static
 * injectLoginPresenter, which writes the field directly, so the field must stay visible to this
 * package.
 */
package com.belrorel.tipscope.ui.activity.login;

import com.belrorel.tipscope.mvp.fun.login.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginVerificationAct_MembersInjector implements MembersInjector<LoginVerificationAct> {
  private final Provider<LoginContract.Presenter> loginPresenterProvider;

  public LoginVerificationAct_MembersInjector(Provider<LoginContract.Presenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginVerificationAct> create(Provider<LoginContract.Presenter> loginPresenterProvider) {
    return new LoginVerificationAct_MembersInjector(loginPresenterProvider);}

  @Override
  public void injectMembers(LoginVerificationAct instance) {
    // The provider is asked on every call. Whether that gives a shared or a new presenter depends
    // on how the provider is scoped.
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(LoginVerificationAct instance, LoginContract.Presenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
