/*
 * Implements ActCardMeComponent by wiring CardMeAct's injected members straight from three
 * modules. A caller gets a Builder, supplies BaseUiModule, ApiModule and AppComponent
 * (ActCardMeModule is optional and defaulted), then calls build. The resulting component keeps the
 * three modules. Each inject call asks their provider methods for an activity, a presenter, an
 * intent manager, a statistics manager and four lists, and hands each one to
 * CardMeAct_MembersInjector. Nothing is cached in this class, so every inject call reaches the
 * providers again.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCardMeActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCardMeActPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderStatisticsManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActCardMeModule;
import com.belrorel.tipscope.dagger.module.act.ActCardMeModule_ProviderContributionAllListFactory;
import com.belrorel.tipscope.dagger.module.act.ActCardMeModule_ProviderContributionPhotoListFactory;
import com.belrorel.tipscope.dagger.module.act.ActCardMeModule_ProviderContributionVideoListFactory;
import com.belrorel.tipscope.dagger.module.act.ActCardMeModule_ProviderPageUiGroupListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.act.cardMeAct.CardMeActContract;
import com.belrorel.tipscope.ui.activity.user.CardMeAct;
import com.belrorel.tipscope.ui.activity.user.CardMeAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActCardMeComponent implements ActCardMeComponent {
  /**
   * The three modules saved from the builder; every binding below is obtained by calling a
   * provider method on one of them.
   */
  private final BaseUiModule baseUiModule;

  private final ApiModule apiModule;

  private final ActCardMeModule actCardMeModule;

  /**
   * Only reachable through Builder.build, which has already null-checked or defaulted every
   * argument.
   */
  private DaggerActCardMeComponent(
      ActCardMeModule actCardMeModuleParam,
      BaseUiModule baseUiModuleParam,
      ApiModule apiModuleParam,
      AppComponent appComponentParam) {
    this.baseUiModule = baseUiModuleParam;
    this.apiModule = apiModuleParam;
    this.actCardMeModule = actCardMeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks ApiModule for the card-me model and the shared com model first, then passes both back
   * into ApiModule's presenter provider, so one call runs three provider methods.
   */
  private CardMeActContract.Presenter getPresenter() {
    return ApiModule_ProviderCardMeActPresenterFactory.providerCardMeActPresenter(
        apiModule,
        ApiModule_ProviderCardMeActModelFactory.providerCardMeActModel(apiModule),
        ApiModule_ProviderComModelFactory.providerComModel(apiModule));
  }

  /**
   * Both this getter and getStatisticsManager build their manager for the activity that
   * BaseUiModule provides, requesting that activity again on each call.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(
        baseUiModule,
        BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private StatisticsManager getStatisticsManager() {
    return BaseUiModule_ProviderStatisticsManagerFactory.providerStatisticsManager(
        baseUiModule,
        BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Public entry point; delegates to injectCardMeAct and ignores the returned instance.
   */
  @Override
  public void inject(CardMeAct act) {
    injectCardMeAct(act);
  }

  /**
   * Sets each injected member through CardMeAct_MembersInjector, one call per member. The four
   * list members come from ActCardMeModule; the activity, presenter and managers come from
   * BaseUiModule and ApiModule.
   */
  private CardMeAct injectCardMeAct(CardMeAct instance) {
    CardMeAct_MembersInjector.injectActivity(
        instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    // getPresenter runs here, so the model providers are called once per inject.
    CardMeAct_MembersInjector.injectActPresenter(instance, getPresenter());
    CardMeAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    CardMeAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    CardMeAct_MembersInjector.injectContributionAllList(
        instance,
        ActCardMeModule_ProviderContributionAllListFactory.providerContributionAllList(
            actCardMeModule));
    CardMeAct_MembersInjector.injectContributionPhotoList(
        instance,
        ActCardMeModule_ProviderContributionPhotoListFactory.providerContributionPhotoList(
            actCardMeModule));
    CardMeAct_MembersInjector.injectContributionVideoList(
        instance,
        ActCardMeModule_ProviderContributionVideoListFactory.providerContributionVideoList(
            actCardMeModule));
    CardMeAct_MembersInjector.injectPageUiGroupList(
        instance,
        ActCardMeModule_ProviderPageUiGroupListFactory.providerPageUiGroupList(
            actCardMeModule));
    return instance;
  }

  /**
   * Collects the modules and the AppComponent dependency. Each setter rejects null through
   * checkNotNull, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActCardMeModule actCardMeModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder actCardMeModule(ActCardMeModule actCardMeModule) {
      this.actCardMeModule = Preconditions.checkNotNull(actCardMeModule);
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
     * Example: builder().baseUiModule(b).apiModule(a).appComponent(c).build() succeeds with a
     * default ActCardMeModule. Leaving out apiModule makes checkBuilderRequirement throw before
     * any component is created.
     */
    public ActCardMeComponent build() {
      // ActCardMeModule is the only dependency with a fallback; it is created with its no-argument
      // constructor.
      if (actCardMeModule == null) {
        this.actCardMeModule = new ActCardMeModule();
      }
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActCardMeComponent(actCardMeModule, baseUiModule, apiModule, appComponent);
    }
  }
}
