/*
 * Sets ForgotPasswordAct's only injected field, loginPresenter. A value is taken from the provider
 * each time injectMembers runs and assigned directly.
 */
package com.belrorel.tipscope.ui.activity.login;

import com.belrorel.tipscope.mvp.fun.login.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordAct_MembersInjector implements MembersInjector<ForgotPasswordAct> {
  private final Provider<LoginContract.Presenter> loginPresenterProvider;

  public ForgotPasswordAct_MembersInjector(
      Provider<LoginContract.Presenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordAct> create(
      Provider<LoginContract.Presenter> loginPresenterProvider) {
    return new ForgotPasswordAct_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordAct instance) {
    // A new get() on each call means each injected activity receives whatever the provider returns
    // at that moment.
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(ForgotPasswordAct instance, LoginContract.Presenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
