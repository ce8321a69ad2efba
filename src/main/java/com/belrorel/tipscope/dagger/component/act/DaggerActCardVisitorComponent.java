/*
 * Implements ActCardVisitorComponent, filling a CardVisitorAct's injected members from ApiModule,
 * BaseUiModule and ActCardVisitorModule. Builder collects those modules plus an AppComponent. Its
 * build method defaults only the visitor module, checks that the other three were set, and hands
 * all four to the private constructor. On each inject call the component builds a presenter from
 * three ApiModule models, then builds intent, dialog and statistics managers around the activity
 * from BaseUiModule. It also takes four lists from the visitor module, and each value goes to
 * CardVisitorAct_MembersInjector. No provided value is cached, so repeated inject calls reach
 * every provider again.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCardVisitorActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCardVisitorActPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderStatisticsManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActCardVisitorModule;
import com.belrorel.tipscope.dagger.module.act.ActCardVisitorModule_ProviderContributionAllListFactory;
import com.belrorel.tipscope.dagger.module.act.ActCardVisitorModule_ProviderContributionPhotoListFactory;
import com.belrorel.tipscope.dagger.module.act.ActCardVisitorModule_ProviderContributionVideoListFactory;
import com.belrorel.tipscope.dagger.module.act.ActCardVisitorModule_ProviderPageUiGroupListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.act.cardVisitorAct.CardVisitorActContract;
import com.belrorel.tipscope.ui.activity.user.CardVisitorAct;
import com.belrorel.tipscope.ui.activity.user.CardVisitorAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActCardVisitorComponent implements ActCardVisitorComponent {
  /**
   * Modules saved from the builder; every getter and injection step calls a provider method on one
   * of them.
   */
  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  private final ActCardVisitorModule actCardVisitorModule;

  /**
   * Reached only from Builder.build, after every argument has been null-checked or defaulted
   * there.
   */
  private DaggerActCardVisitorComponent(
      ActCardVisitorModule actCardVisitorModuleParam,
      BaseUiModule baseUiModuleParam,
      ApiModule apiModuleParam,
      AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
    this.actCardVisitorModule = actCardVisitorModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter needs three models, so ApiModule is asked for the card-visitor model, the user
   * model and the com model, which are passed back into its presenter provider. One call runs four
   * provider methods.
   */
  private CardVisitorActContract.Presenter getPresenter() {
    return ApiModule_ProviderCardVisitorActPresenterFactory.providerCardVisitorActPresenter(
        apiModule,
        ApiModule_ProviderCardVisitorActModelFactory.providerCardVisitorActModel(apiModule),
        ApiModule_ProviderUserModelFactory.providerUserModel(apiModule),
        ApiModule_ProviderComModelFactory.providerComModel(apiModule));
  }

  /**
   * Each manager getter asks BaseUiModule for the activity again and passes it to the matching
   * provider. The intent, dialog and statistics managers are therefore all built for the same
   * module-provided activity.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(
        baseUiModule,
        BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * The dialog manager is the one binding here that the card-me activity does not receive.
   */
  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(
        baseUiModule,
        BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private StatisticsManager getStatisticsManager() {
    return BaseUiModule_ProviderStatisticsManagerFactory.providerStatisticsManager(
        baseUiModule,
        BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Public entry point; delegates to injectCardVisitorAct and drops the returned instance.
   */
  @Override
  public void inject(CardVisitorAct act) {
    injectCardVisitorAct(act);
  }

  /**
   * Sets each injected member through CardVisitorAct_MembersInjector, one call per member. Here
   * the presenter is assigned before the activity, and every call builds its value at that moment.
   */
  private CardVisitorAct injectCardVisitorAct(CardVisitorAct instance) {
    CardVisitorAct_MembersInjector.injectActPresenter(instance, getPresenter());
    CardVisitorAct_MembersInjector.injectActivity(
        instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    CardVisitorAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    CardVisitorAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    CardVisitorAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    // The four list members come only from ActCardVisitorModule, either the one supplied to the
    // builder or the default created in build.
    CardVisitorAct_MembersInjector.injectContributionAllList(
        instance,
        ActCardVisitorModule_ProviderContributionAllListFactory.providerContributionAllList(
            actCardVisitorModule));
    CardVisitorAct_MembersInjector.injectContributionPhotoList(
        instance,
        ActCardVisitorModule_ProviderContributionPhotoListFactory
            .providerContributionPhotoList(actCardVisitorModule));
    CardVisitorAct_MembersInjector.injectContributionVideoList(
        instance,
        ActCardVisitorModule_ProviderContributionVideoListFactory
            .providerContributionVideoList(actCardVisitorModule));
    CardVisitorAct_MembersInjector.injectPageUiGroupList(
        instance,
        ActCardVisitorModule_ProviderPageUiGroupListFactory.providerPageUiGroupList(
            actCardVisitorModule));
    return instance;
  }

  /**
   * Holds the pieces for one component. Each setter throws on null through checkNotNull, so an
   * unset module can be told apart from a missing one, and a repeated setter call overwrites the
   * earlier value.
   */
  public static final class Builder {
    private ActCardVisitorModule actCardVisitorModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder actCardVisitorModule(ActCardVisitorModule actCardVisitorModule) {
      this.actCardVisitorModule = Preconditions.checkNotNull(actCardVisitorModule);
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
     * Example: builder().apiModule(a).appComponent(c).build() with no baseUiModule throws from the
     * first checkBuilderRequirement. Adding baseUiModule(b) lets build succeed with a fresh
     * ActCardVisitorModule.
     */
    public ActCardVisitorComponent build() {
      // Only the visitor module has a fallback; it is created with its no-argument constructor
      // when the caller did not supply one.
      if (actCardVisitorModule == null) {
        this.actCardVisitorModule = new ActCardVisitorModule();
      }
      // These checks run after the default is filled in, and in this order, so the first unset
      // dependency is the one reported.
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActCardVisitorComponent(
          actCardVisitorModule, baseUiModule, apiModule, appComponent);
    }
  }
}
