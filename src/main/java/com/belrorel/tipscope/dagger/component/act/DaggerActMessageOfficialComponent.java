/*
 * Wires the message-official screen's dependencies into a MessageOfficialAct through a component
 * assembled by a nested builder. Builder collects the modules, fills in a default
 * ActMessageOfficialModule, and checks that the UI module, API module and app component were all
 * supplied. inject() then reads providers from the stored modules and sets the screen's presenter,
 * intent manager, shared-preference manager and official-message list. The component keeps no
 * cached objects, so each inject call asks the modules for every dependency again.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMessageOfficialActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMessageOfficialActPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderSharePreferenceManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActMessageOfficialModule;
import com.belrorel.tipscope.dagger.module.act.ActMessageOfficialModule_ProvideOfficialMessageListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.mvp.act.messageOfficialAct.MessageOfficialActContract;
import com.belrorel.tipscope.ui.activity.message.MessageOfficialAct;
import com.belrorel.tipscope.ui.activity.message.MessageOfficialAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActMessageOfficialComponent implements ActMessageOfficialComponent {
  /**
   * The component holds these modules for its whole life, and every injection pulls its providers
   * from them.
   */
  private final BaseUiModule baseUiModule;

  private final ApiModule apiModule;

  private final ActMessageOfficialModule actMessageOfficialModule;

  /**
   * Only Builder.build() calls this constructor, and it passes arguments that have already been
   * checked as non-null.
   */
  private DaggerActMessageOfficialComponent(
      ActMessageOfficialModule actMessageOfficialModuleParam,
      BaseUiModule baseUiModuleParam,
      ApiModule apiModuleParam,
      AppComponent appComponentParam) {
    this.baseUiModule = baseUiModuleParam;
    this.apiModule = apiModuleParam;
    this.actMessageOfficialModule = actMessageOfficialModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the model from apiModule first, then passes it, with apiModule, to the presenter
   * provider. Both provider methods run again on each call.
   */
  private MessageOfficialActContract.Presenter getPresenter() {
    MessageOfficialActContract.Presenter object =
        ApiModule_ProviderMessageOfficialActPresenterFactory.providerMessageOfficialActPresenter(
            apiModule,
            ApiModule_ProviderMessageOfficialActModelFactory.providerMessageOfficialActModel(
                apiModule));
    return object;
  }

  /**
   * The activity comes from baseUiModule's own provider and is handed straight to the
   * intent-manager provider, so both objects come from the same module instance.
   */
  private ActivityIntentManager getActivityIntentManager() {
    ActivityIntentManager object =
        BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(
            baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    return object;
  }

  /**
   * Takes the activity from baseUiModule the same way the intent manager does, then builds the
   * shared-preference manager from it.
   */
  private SharePreferenceManager getSharePreferenceManager() {
    SharePreferenceManager object =
        BaseUiModule_ProviderSharePreferenceManagerFactory.providerSharePreferenceManager(
            baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    return object;
  }

  @Override
  public void inject(MessageOfficialAct messageOfficialAct) {
    injectMessageOfficialAct(messageOfficialAct);
  }

  private MessageOfficialAct injectMessageOfficialAct(MessageOfficialAct instance) {
    // Sets the fields in this order: presenter, intent manager, shared-preference manager, message
    // list. Each value comes from a fresh provider call.
    MessageOfficialAct_MembersInjector.injectActPresenter(instance, getPresenter());
    MessageOfficialAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    MessageOfficialAct_MembersInjector.injectSp(instance, getSharePreferenceManager());
    // The list is the only dependency that comes from the screen-specific module, so this is the
    // only place actMessageOfficialModule is read.
    MessageOfficialAct_MembersInjector.injectMessageList(
        instance,
        ActMessageOfficialModule_ProvideOfficialMessageListFactory.provideOfficialMessageList(
            actMessageOfficialModule));
    return instance;
  }

  /**
   * Gathers modules in any order through chained setters. Each setter rejects null right away with
   * a NullPointerException, so bad input is caught before build().
   */
  public static final class Builder {
    private ActMessageOfficialModule actMessageOfficialModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder actMessageOfficialModule(ActMessageOfficialModule actMessageOfficialModule) {
      this.actMessageOfficialModule = Preconditions.checkNotNull(actMessageOfficialModule);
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
     * For example, builder().baseUiModule(b).apiModule(a).appComponent(c).build() works and
     * creates a default message module. If apiModule is left out, build() throws an
     * IllegalStateException that names ApiModule.
     */
    public ActMessageOfficialComponent build() {
      // The screen module is the only one that gets a default, created with its no-argument
      // constructor. The other three have to be set by the caller.
      if (actMessageOfficialModule == null) {
        this.actMessageOfficialModule = new ActMessageOfficialModule();
      }
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActMessageOfficialComponent(
          actMessageOfficialModule, baseUiModule, apiModule, appComponent);
    }
  }
}
