/*
 * Supplies a HomeFm with a presenter built from three models, intent, dialog and preference
 * managers, and five lists drawn from the home module. All four builder inputs are required,
 * including fmHomeModule, which gets no default in this component. inject hands off to
 * injectHomeFm, which calls the module providers during that call and keeps nothing between
 * injections. Each manager helper fetches the activity from baseUiModule's provider on its own, so
 * one injection asks for the activity three times.
 */
package com.belrorel.tipscope.dagger.component.fm;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderHomeFmModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderHomeFmPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderSharePreferenceManagerFactory;
import com.belrorel.tipscope.dagger.module.fm.FmHomeModule;
import com.belrorel.tipscope.dagger.module.fm.FmHomeModule_ProviderBannerListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmHomeModule_ProviderFeaturedVideoListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmHomeModule_ProviderOfficialSelectionListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmHomeModule_ProviderRecommendUserListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmHomeModule_ProviderSelectionWorkListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.mvp.fm.homeFm.HomeFmContract;
import com.belrorel.tipscope.ui.fragment.HomeFm;
import com.belrorel.tipscope.ui.fragment.HomeFm_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFmHomeComponent implements FmHomeComponent {
  private final FmHomeModule fmHomeModule;

  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  private DaggerFmHomeComponent(FmHomeModule fmHomeModuleParam, BaseUiModule baseUiModuleParam,
      ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
    this.fmHomeModule = fmHomeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter receives the home model, the user model and the common model, each from its own
   * apiModule provider. Java evaluates these arguments left to right, so the providers run in that
   * order on every injection.
   */
  private HomeFmContract.Presenter getPresenter() {
    return ApiModule_ProviderHomeFmPresenterFactory.providerHomeFmPresenter(apiModule, ApiModule_ProviderHomeFmModelFactory.providerHomeFmModel(apiModule), ApiModule_ProviderUserModelFactory.providerUserModel(apiModule), ApiModule_ProviderComModelFactory.providerComModel(apiModule));
  }

  /**
   * The activity provider is called here just for this manager. The dialog and preference helpers
   * make their own separate calls.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * The dialog manager is built around the activity from another fresh provider call. This
   * component sets no separate activity field on HomeFm, so the activity reaches the fragment only
   * through the managers.
   */
  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private SharePreferenceManager getSharePreferenceManager() {
    return BaseUiModule_ProviderSharePreferenceManagerFactory.providerSharePreferenceManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(HomeFm homeFm) {
    injectHomeFm(homeFm);
  }

  /**
   * The order is presenter, intent manager, dialog manager, then the banner, official selection,
   * featured video, recommended user and selection work lists, with the preference manager last.
   * Because getSharePreferenceManager runs at the end, its activity provider call comes after all
   * five list providers.
   */
  private HomeFm injectHomeFm(HomeFm instance) {
    HomeFm_MembersInjector.injectHomeFmPresenter(instance, getPresenter());
    HomeFm_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    HomeFm_MembersInjector.injectDialogManager(instance, getDialogManager());
    HomeFm_MembersInjector.injectBannerList(instance, FmHomeModule_ProviderBannerListFactory.providerBannerList(fmHomeModule));
    HomeFm_MembersInjector.injectOfficialSelectionList(instance, FmHomeModule_ProviderOfficialSelectionListFactory.providerOfficialSelectionList(fmHomeModule));
    HomeFm_MembersInjector.injectFeaturedVideoList(instance, FmHomeModule_ProviderFeaturedVideoListFactory.providerFeaturedVideoList(fmHomeModule));
    HomeFm_MembersInjector.injectRecommendUserList(instance, FmHomeModule_ProviderRecommendUserListFactory.providerRecommendUserList(fmHomeModule));
    HomeFm_MembersInjector.injectSelectionWorkList(instance, FmHomeModule_ProviderSelectionWorkListFactory.providerSelectionWorkList(fmHomeModule));
    HomeFm_MembersInjector.injectSp(instance, getSharePreferenceManager());
    return instance;
  }

  public static final class Builder {
    private FmHomeModule fmHomeModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null here fails immediately in checkNotNull. Skipping the call instead fails later in
     * build, because this module is required.
     */
    public Builder fmHomeModule(FmHomeModule fmHomeModule) {
      this.fmHomeModule = Preconditions.checkNotNull(fmHomeModule);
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
     * The four checks run in the order home module, base UI module, API module, app component.
     * With several inputs missing, the IllegalStateException names only the first one in that
     * order.
     */
    public FmHomeComponent build() {
      Preconditions.checkBuilderRequirement(fmHomeModule, FmHomeModule.class);
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFmHomeComponent(fmHomeModule, baseUiModule, apiModule, appComponent);
    }
  }
}
