/*
 * Builds the injector for the MessageFm fragment. The Builder collects modules, and build()
 * supplies a default FmMessageModule when none was given. inject then sets the fragment's
 * presenter, activity, intent manager, preference manager and message list. Each value is fetched
 * from the modules at the moment of injection and is not kept by this class.
 */
package com.belrorel.tipscope.dagger.component.fm;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMessageFmModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMessageFmPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderSharePreferenceManagerFactory;
import com.belrorel.tipscope.dagger.module.fm.FmMessageModule;
import com.belrorel.tipscope.dagger.module.fm.FmMessageModule_ProviderMessageListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.mvp.fm.messageFm.MessageFmContract;
import com.belrorel.tipscope.ui.fragment.MessageFm;
import com.belrorel.tipscope.ui.fragment.MessageFm_MembersInjector;

import dagger.internal.Preconditions;

/**
 * The module fields are final and written once by the constructor, so every later inject call
 * reads the same three module objects.
 */
public final class DaggerFmMessageComponent implements FmMessageComponent {
  private final FmMessageModule fmMessageModule;

  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  private DaggerFmMessageComponent(FmMessageModule fmMessageModuleParam, BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.fmMessageModule = fmMessageModuleParam;
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Here the presenter takes a single model, built from the same ApiModule that builds the
   * presenter.
   */
  private MessageFmContract.Presenter getPresenter() {
    return ApiModule_ProviderMessageFmPresenterFactory.providerMessageFmPresenter(apiModule, ApiModule_ProviderMessageFmModelFactory.providerMessageFmModel(apiModule));
  }

  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Built like the intent manager, from the activity that BaseUiModule returns at the time of this
   * call.
   */
  private SharePreferenceManager getSharePreferenceManager() {
    return BaseUiModule_ProviderSharePreferenceManagerFactory.providerSharePreferenceManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(MessageFm messageFm) {
    injectMessageFm(messageFm);
  }

  /**
   * BaseUiModule's activity provider is called three times in one injection: once for the activity
   * field and once for each of the two managers.
   */
  private MessageFm injectMessageFm(MessageFm instance) {
    MessageFm_MembersInjector.injectFmPresenter(instance, getPresenter());
    MessageFm_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    MessageFm_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    MessageFm_MembersInjector.injectSp(instance, getSharePreferenceManager());
    // The message list comes from FmMessageModule, which may be the default one created in
    // build().
    MessageFm_MembersInjector.injectMessageList(instance, FmMessageModule_ProviderMessageListFactory.providerMessageList(fmMessageModule));
    return instance;
  }

  /**
   * Setters reject null with a NullPointerException. Calling one again replaces the earlier value.
   */
  public static final class Builder {
    private FmMessageModule fmMessageModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fmMessageModule(FmMessageModule fmMessageModule) {
      this.fmMessageModule = Preconditions.checkNotNull(fmMessageModule);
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
     * Only the module is optional. A missing BaseUiModule, ApiModule or AppComponent each throws
     * IllegalStateException naming that class, checked in that order.
     */
    public FmMessageComponent build() {
      // The default module is stored on the builder, so a second build() on the same builder
      // reuses that instance.
      if (fmMessageModule == null) {
        this.fmMessageModule = new FmMessageModule();
      }
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFmMessageComponent(fmMessageModule, baseUiModule, apiModule, appComponent);
    }
  }
}
