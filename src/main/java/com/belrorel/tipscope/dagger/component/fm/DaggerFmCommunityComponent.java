/*
 * Fills a CommunityFm with its host activity, its presenter, an intent manager, a preference
 * manager and two lists taken from the community module. Build requires baseUiModule, apiModule
 * and appComponent. The community module may be left out, and build then creates one with its
 * no-argument constructor. inject hands off to injectCommunityFm, which draws every value from the
 * stored modules during that call. As a result, the base UI module's activity provider runs once
 * for the activity field and once more inside each manager helper.
 */
package com.belrorel.tipscope.dagger.component.fm;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCommunityFmModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCommunityFmPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderSharePreferenceManagerFactory;
import com.belrorel.tipscope.dagger.module.fm.FmCommunityModule;
import com.belrorel.tipscope.dagger.module.fm.FmCommunityModule_ProviderItemGroupListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmCommunityModule_ProviderKeywordListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.mvp.fm.communityFm.CommunityFmContract;
import com.belrorel.tipscope.ui.fragment.CommunityFm;
import com.belrorel.tipscope.ui.fragment.CommunityFm_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFmCommunityComponent implements FmCommunityComponent {
  private final FmCommunityModule fmCommunityModule;

  private final BaseUiModule baseUiModule;

  private final ApiModule apiModule;

  private DaggerFmCommunityComponent(FmCommunityModule fmCommunityModuleParam,
      BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.baseUiModule = baseUiModuleParam;
    this.apiModule = apiModuleParam;
    this.fmCommunityModule = fmCommunityModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The community model is obtained from apiModule and handed to the presenter provider. Both
   * provider calls repeat on every injection because no result is stored here.
   */
  private CommunityFmContract.Presenter getPresenter() {
    return ApiModule_ProviderCommunityFmPresenterFactory.providerCommunityFmPresenter(apiModule, ApiModule_ProviderCommunityFmModelFactory.providerCommunityFmModel(apiModule));
  }

  /**
   * The intent manager is built around the activity returned by a fresh call to baseUiModule's
   * activity provider. That value is requested separately from the one set as the fragment's
   * activity field.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * The preference manager follows the same pattern as the intent manager. It calls the activity
   * provider again rather than reusing an earlier result.
   */
  private SharePreferenceManager getSharePreferenceManager() {
    return BaseUiModule_ProviderSharePreferenceManagerFactory.providerSharePreferenceManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(CommunityFm communityFm) {
    injectCommunityFm(communityFm);
  }

  /**
   * Six fields are set in order: activity, presenter, intent manager, preferences, keyword list
   * and item group list. Calling inject twice on the same fragment repeats all six provider calls
   * and overwrites each field with whatever the modules return then.
   */
  private CommunityFm injectCommunityFm(CommunityFm instance) {
    CommunityFm_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    CommunityFm_MembersInjector.injectFmPresenter(instance, getPresenter());
    CommunityFm_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    CommunityFm_MembersInjector.injectSp(instance, getSharePreferenceManager());
    CommunityFm_MembersInjector.injectKeywordList(instance, FmCommunityModule_ProviderKeywordListFactory.providerKeywordList(fmCommunityModule));
    CommunityFm_MembersInjector.injectItemGroupList(instance, FmCommunityModule_ProviderItemGroupListFactory.providerItemGroupList(fmCommunityModule));
    return instance;
  }

  public static final class Builder {
    private FmCommunityModule fmCommunityModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fmCommunityModule(FmCommunityModule fmCommunityModule) {
      this.fmCommunityModule = Preconditions.checkNotNull(fmCommunityModule);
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

    public FmCommunityComponent build() {
      // The community module is the only one with a default. When it was never set, a new
      // FmCommunityModule is created here before the checks, so only the three remaining modules
      // can make build throw.
      if (fmCommunityModule == null) {
        this.fmCommunityModule = new FmCommunityModule();
      }
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFmCommunityComponent(fmCommunityModule, baseUiModule, apiModule, appComponent);
    }
  }
}
