/*
 * Injects RegisterAct's presenter and intent-manager fields from two Dagger Providers.
 * injectMembers gets a value from each provider and writes it through the static setters. The
 * setters assign the fields directly, so both fields must stay visible to this package.
 */
package com.belrorel.tipscope.ui.activity.login;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.login.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAct_MembersInjector implements MembersInjector<RegisterAct> {
  private final Provider<LoginContract.Presenter> loginPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public RegisterAct_MembersInjector(Provider<LoginContract.Presenter> loginPresenterProvider, Provider<ActivityIntentManager> intentManagerProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<RegisterAct> create(Provider<LoginContract.Presenter> loginPresenterProvider, Provider<ActivityIntentManager> intentManagerProvider) {
    return new RegisterAct_MembersInjector(loginPresenterProvider, intentManagerProvider);}

  @Override
  public void injectMembers(RegisterAct instance) {
    // Both providers are asked on each call. The presenter is set first, then the intent manager,
    // and each is independent of the other.
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  public static void injectLoginPresenter(RegisterAct instance, LoginContract.Presenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectIntentManager(RegisterAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
