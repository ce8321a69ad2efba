/*
 * Wires a MeInfoAct with its presenter, an intent manager and a dialog manager, each built from a
 * module provider when inject is called. The presenter takes the me-info model and the shared
 * ComModel, both from ApiModule. Both managers receive the activity from BaseUiModule. The Builder
 * needs BaseUiModule, ApiModule and the app component; an ActMeInfoModule may also be passed, but
 * it is only checked for null and then dropped.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMeInfoActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMeInfoActPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActMeInfoModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.meInfoAct.MeInfoActContract;
import com.belrorel.tipscope.ui.activity.user.MeInfoAct;
import com.belrorel.tipscope.ui.activity.user.MeInfoAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActMeInfoComponent implements ActMeInfoComponent {
  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  private DaggerActMeInfoComponent(BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs the me-info model and ComModel providers before the presenter provider on every call, and
   * nothing here keeps the result.
   */
  private MeInfoActContract.Presenter getPresenter() {
    return ApiModule_ProviderMeInfoActPresenterFactory.providerMeInfoActPresenter(apiModule, ApiModule_ProviderMeInfoActModelFactory.providerMeInfoActModel(apiModule), ApiModule_ProviderComModelFactory.providerComModel(apiModule));
  }

  /**
   * Both manager getters ask BaseUiModule for the activity on each call, so the activity provider
   * runs once per manager.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(MeInfoAct meInfoAct) {
    injectMeInfoAct(meInfoAct);
  }

  /**
   * The presenter is set first, then the two managers. All three come from fresh calls into the
   * providers.
   */
  private MeInfoAct injectMeInfoAct(MeInfoAct instance) {
    MeInfoAct_MembersInjector.injectActPresenter(instance, getPresenter());
    MeInfoAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    MeInfoAct_MembersInjector.injectDialogManager(instance, getDialogManager());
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
    public Builder actMeInfoModule(ActMeInfoModule actMeInfoModule) {
      // This still throws NullPointerException on null, so passing null fails even though the
      // module is not kept.
      Preconditions.checkNotNull(actMeInfoModule);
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
     * ActMeInfoModule is not checked here, so skipping its setter is fine. A missing BaseUiModule,
     * ApiModule or app component throws IllegalStateException.
     */
    public ActMeInfoComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActMeInfoComponent(baseUiModule, apiModule, appComponent);
    }
  }
}
