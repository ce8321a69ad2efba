/*
 * Supplies the login presenter to the sign-in, registration, verification and forgotten-password
 * screens. Only the sign-in and registration screens also get an intent manager. The presenter is
 * assembled from two models, a login model and a com model, both taken from ApiModule. The Builder
 * needs a BaseUiModule, an ApiModule and the AppComponent, and only null-checks a LoginModule.
 * Each inject call asks the modules for every value through their static providers and sets it
 * through the activity's members injector.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderLoginModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderLoginPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.LoginModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.login.LoginContract;
import com.belrorel.tipscope.ui.activity.login.ForgotPasswordAct;
import com.belrorel.tipscope.ui.activity.login.ForgotPasswordAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.login.LoginAct;
import com.belrorel.tipscope.ui.activity.login.LoginAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.login.LoginVerificationAct;
import com.belrorel.tipscope.ui.activity.login.LoginVerificationAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.login.RegisterAct;
import com.belrorel.tipscope.ui.activity.login.RegisterAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  /**
   * Only the modules read by the providers are kept. build has already made sure they are
   * non-null.
   */
  private DaggerLoginComponent(BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The login model is passed first and the com model second, both from apiModule. All three
   * provider calls repeat on every use, so each screen's injection triggers them again.
   */
  private LoginContract.Presenter getPresenter() {
    return ApiModule_ProviderLoginPresenterFactory.providerLoginPresenter(apiModule, ApiModule_ProviderLoginModelFactory.providerLoginModel(apiModule), ApiModule_ProviderComModelFactory.providerComModel(apiModule));
  }

  /**
   * The activity comes from baseUiModule, not from the screen being injected.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(LoginVerificationAct loginVerificationAct) {
    injectLoginVerificationAct(loginVerificationAct);
  }

  @Override
  public void inject(RegisterAct registerAct) {
    injectRegisterAct(registerAct);
  }

  @Override
  public void inject(LoginAct loginAct) {
    injectLoginAct(loginAct);
  }

  @Override
  public void inject(ForgotPasswordAct forgotPasswordAct) {
    injectForgotPasswordAct(forgotPasswordAct);
  }

  /**
   * Sets the presenter first, then the intent manager. Both are in place when inject returns.
   */
  private LoginAct injectLoginAct(LoginAct instance) {
    LoginAct_MembersInjector.injectLoginPresenter(instance, getPresenter());
    LoginAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    return instance;
  }

  /**
   * ForgotPasswordAct and LoginVerificationAct get only the presenter and no intent manager.
   */
  private ForgotPasswordAct injectForgotPasswordAct(ForgotPasswordAct instance) {
    ForgotPasswordAct_MembersInjector.injectLoginPresenter(instance, getPresenter());
    return instance;
  }

  private LoginVerificationAct injectLoginVerificationAct(LoginVerificationAct instance) {
    LoginVerificationAct_MembersInjector.injectLoginPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Receives the same pair of members as LoginAct, in the same order.
   */
  private RegisterAct injectRegisterAct(RegisterAct instance) {
    RegisterAct_MembersInjector.injectLoginPresenter(instance, getPresenter());
    RegisterAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    return instance;
  }

  public static final class Builder {
    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     * method is a no-op.
     */
    @Deprecated
    public Builder loginModule(LoginModule loginModule) {
      // A null module still throws NullPointerException even though nothing is kept.
      Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder baseUiModule(BaseUiModule baseUiModule) {
      this.baseUiModule = Preconditions.checkNotNull(baseUiModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each check throws IllegalStateException naming the first class in this order that was never
     * set. There is no default for any of the three.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(baseUiModule, apiModule, appComponent);
    }
  }
}
