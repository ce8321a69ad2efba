/*
 * Builds the injector for the MeFm fragment. Callers set all four dependencies on the Builder,
 * call build(), then pass the fragment to inject. inject fills the fragment's presenter, intent
 * manager and four list fields by calling provider methods on the three modules held in fields.
 * Nothing is cached here, so each inject call asks the modules again for every value.
 */
package com.belrorel.tipscope.dagger.component.fm;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMeFmModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMeFmPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.fm.FmMeModule;
import com.belrorel.tipscope.dagger.module.fm.FmMeModule_ProviderContributionAllListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmMeModule_ProviderContributionPhotoListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmMeModule_ProviderContributionVideoListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmMeModule_ProviderPageUiGroupListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fm.meFm.MeFmContract;
import com.belrorel.tipscope.ui.fragment.MeFm;
import com.belrorel.tipscope.ui.fragment.MeFm_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Every getter and injector method reads only the final module fields set by the private
 * constructor, so one instance can serve repeated inject calls.
 */
public final class DaggerFmMeComponent implements FmMeComponent {
  private final FmMeModule fmMeModule;

  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  /**
   * Only reachable through Builder.build(), which has already rejected every missing argument, so
   * none of these fields is null.
   */
  private DaggerFmMeComponent(FmMeModule fmMeModuleParam, BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.fmMeModule = fmMeModuleParam;
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three models all come from the same ApiModule and are passed in the order the presenter
   * provider declares: the MeFm model, the Com model, then the user model.
   */
  private MeFmContract.Presenter getPresenter() {
    return ApiModule_ProviderMeFmPresenterFactory.providerMeFmPresenter(apiModule, ApiModule_ProviderMeFmModelFactory.providerMeFmModel(apiModule), ApiModule_ProviderComModelFactory.providerComModel(apiModule), ApiModule_ProviderUserModelFactory.providerUserModel(apiModule));
  }

  /**
   * BaseUiModule supplies the activity first, and that activity is handed to the intent manager
   * provider.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(MeFm meFm) {
    injectMeFm(meFm);
  }

  /**
   * Fields are set in a fixed order, presenter first. Each value is obtained just before its
   * injector call, so a provider that throws stops the sequence and leaves the later fields unset.
   */
  private MeFm injectMeFm(MeFm instance) {
    MeFm_MembersInjector.injectFmPresenter(instance, getPresenter());
    MeFm_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    // Whether these lists are new on each call or shared is decided by FmMeModule, not here.
    MeFm_MembersInjector.injectContributionAllList(instance, FmMeModule_ProviderContributionAllListFactory.providerContributionAllList(fmMeModule));
    MeFm_MembersInjector.injectContributionPhotoList(instance, FmMeModule_ProviderContributionPhotoListFactory.providerContributionPhotoList(fmMeModule));
    MeFm_MembersInjector.injectContributionVideoList(instance, FmMeModule_ProviderContributionVideoListFactory.providerContributionVideoList(fmMeModule));
    MeFm_MembersInjector.injectPageUiGroupList(instance, FmMeModule_ProviderPageUiGroupListFactory.providerPageUiGroupList(fmMeModule));
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException. A setter called twice keeps only
   * the last value.
   */
  public static final class Builder {
    private FmMeModule fmMeModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fmMeModule(FmMeModule fmMeModule) {
      this.fmMeModule = Preconditions.checkNotNull(fmMeModule);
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

    public FmMeComponent build() {
      // FmMeModule has no default. For example,
      // builder().baseUiModule(b).apiModule(a).appComponent(c).build() throws
      // IllegalStateException naming FmMeModule at this first check, before the other three are
      // looked at.
      Preconditions.checkBuilderRequirement(fmMeModule, FmMeModule.class);
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFmMeComponent(fmMeModule, baseUiModule, apiModule, appComponent);
    }
  }
}
