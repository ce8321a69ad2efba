/*
 * Sets LoginAct's two @Inject fields from providers. The providers are stored at construction and
 * only read when injectMembers runs. injectMembers then hands each value to a static setter that
 * writes the field directly, which works because the fields are package-private in the same
 * package.
 */
package com.belrorel.tipscope.ui.activity.login;


import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.login.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAct_MembersInjector implements MembersInjector<LoginAct> {
  private final Provider<LoginContract.Presenter> loginPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public LoginAct_MembersInjector(
      Provider<LoginContract.Presenter> loginPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<LoginAct> create(
      Provider<LoginContract.Presenter> loginPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new LoginAct_MembersInjector(loginPresenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(LoginAct instance) {
    // The presenter is set before the intent manager, and each provider is read once per call.
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  /**
   * Can be called on its own to set just this field, for example to swap in a different presenter.
   */
  public static void injectLoginPresenter(LoginAct instance, LoginContract.Presenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectIntentManager(LoginAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
