/*
 * Fills a HomeSearchComplexFm with a presenter built from four models, its host activity, intent
 * and dialog managers, and four result lists from the search module. Build requires baseUiModule,
 * apiModule and appComponent. The search module may be left out, in which case build creates one
 * with its no-argument constructor. inject hands off to injectHomeSearchComplexFm, which calls the
 * module providers during that call and caches nothing. The activity provider is therefore asked
 * three times per injection: once for the field and once in each manager helper.
 */
package com.belrorel.tipscope.dagger.component.fm;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderHomeSearchComplexFmModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderHomeSearchComplexFmPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderSlideWikiActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.fm.FmHomeSearchComplexModule;
import com.belrorel.tipscope.dagger.module.fm.FmHomeSearchComplexModule_ProviderOfficialListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmHomeSearchComplexModule_ProviderSlideListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmHomeSearchComplexModule_ProviderUserListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmHomeSearchComplexModule_ProviderWorkListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.fm.homeSearchComplexFm.HomeSearchComplexFmContract;
import com.belrorel.tipscope.ui.fragment.HomeSearchComplexFm;
import com.belrorel.tipscope.ui.fragment.HomeSearchComplexFm_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFmHomeSearchComplexComponent implements FmHomeSearchComplexComponent {
  private final FmHomeSearchComplexModule fmHomeSearchComplexModule;

  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  private DaggerFmHomeSearchComplexComponent(
      FmHomeSearchComplexModule fmHomeSearchComplexModuleParam, BaseUiModule baseUiModuleParam,
      ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
    this.fmHomeSearchComplexModule = fmHomeSearchComplexModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter takes four models from apiModule, in argument order: the search model, the slide
   * wiki act model, the user model and the common model. All four providers are called again on
   * each injection.
   */
  private HomeSearchComplexFmContract.Presenter getPresenter() {
    return ApiModule_ProviderHomeSearchComplexFmPresenterFactory.providerHomeSearchComplexFmPresenter(apiModule, ApiModule_ProviderHomeSearchComplexFmModelFactory.providerHomeSearchComplexFmModel(apiModule), ApiModule_ProviderSlideWikiActModelFactory.providerSlideWikiActModel(apiModule), ApiModule_ProviderUserModelFactory.providerUserModel(apiModule), ApiModule_ProviderComModelFactory.providerComModel(apiModule));
  }

  /**
   * The intent manager wraps the activity from a new call to baseUiModule's activity provider. It
   * is not the call that fills the fragment's activity field.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * The dialog manager is built the same way with its own activity provider call. Any change to
   * how the activity is supplied therefore affects the field and both managers separately.
   */
  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(HomeSearchComplexFm homeSearchComplexFm) {
    injectHomeSearchComplexFm(homeSearchComplexFm);
  }

  /**
   * The presenter is set first, then the activity, both managers, and the official, work, slide
   * and user lists. Injecting again overwrites all eight fields with the values the modules return
   * at that time.
   */
  private HomeSearchComplexFm injectHomeSearchComplexFm(HomeSearchComplexFm instance) {
    HomeSearchComplexFm_MembersInjector.injectFmPresenter(instance, getPresenter());
    HomeSearchComplexFm_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    HomeSearchComplexFm_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    HomeSearchComplexFm_MembersInjector.injectDialogManager(instance, getDialogManager());
    HomeSearchComplexFm_MembersInjector.injectOfficialList(instance, FmHomeSearchComplexModule_ProviderOfficialListFactory.providerOfficialList(fmHomeSearchComplexModule));
    HomeSearchComplexFm_MembersInjector.injectWorkList(instance, FmHomeSearchComplexModule_ProviderWorkListFactory.providerWorkList(fmHomeSearchComplexModule));
    HomeSearchComplexFm_MembersInjector.injectSlideList(instance, FmHomeSearchComplexModule_ProviderSlideListFactory.providerSlideList(fmHomeSearchComplexModule));
    HomeSearchComplexFm_MembersInjector.injectUserList(instance, FmHomeSearchComplexModule_ProviderUserListFactory.providerUserList(fmHomeSearchComplexModule));
    return instance;
  }

  public static final class Builder {
    private FmHomeSearchComplexModule fmHomeSearchComplexModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws at once from checkNotNull. Never calling this setter is allowed
     * because build supplies a default module.
     */
    public Builder fmHomeSearchComplexModule(
        FmHomeSearchComplexModule fmHomeSearchComplexModule) {
      this.fmHomeSearchComplexModule = Preconditions.checkNotNull(fmHomeSearchComplexModule);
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

    public FmHomeSearchComplexComponent build() {
      // When the search module was never set, a new FmHomeSearchComplexModule is created before
      // the checks. Only the base UI module, the API module or the app component can then cause
      // build to throw IllegalStateException, checked in that order.
      if (fmHomeSearchComplexModule == null) {
        this.fmHomeSearchComplexModule = new FmHomeSearchComplexModule();
      }
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFmHomeSearchComplexComponent(fmHomeSearchComplexModule, baseUiModule, apiModule, appComponent);
    }
  }
}
