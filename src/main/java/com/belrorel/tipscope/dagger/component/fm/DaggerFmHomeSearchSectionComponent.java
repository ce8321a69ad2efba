/*
 * Wires a HomeSearchSectionFm with the activity, two managers, a presenter and four result lists,
 * each taken from a module provider when inject runs. The presenter is the widest in this set: it
 * takes the search-section model, the slide-wiki model, the user model and the shared ComModel,
 * all from ApiModule. The intent and dialog managers each receive the activity from BaseUiModule,
 * and the official, work, slide and user lists come from FmHomeSearchSectionModule. The Builder
 * requires BaseUiModule, ApiModule and the app component, but supplies a default
 * FmHomeSearchSectionModule if none is set.
 */
package com.belrorel.tipscope.dagger.component.fm;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderHomeSearchSectionFmModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderHomeSearchSectionFmPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderSlideWikiActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.fm.FmHomeSearchSectionModule;
import com.belrorel.tipscope.dagger.module.fm.FmHomeSearchSectionModule_ProviderOfficialListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmHomeSearchSectionModule_ProviderSlideListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmHomeSearchSectionModule_ProviderUserListFactory;
import com.belrorel.tipscope.dagger.module.fm.FmHomeSearchSectionModule_ProviderWorkListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.fm.homeSearchSectionFm.HomeSearchSectionFmContract;
import com.belrorel.tipscope.ui.fragment.HomeSearchSectionFm;
import com.belrorel.tipscope.ui.fragment.HomeSearchSectionFm_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFmHomeSearchSectionComponent implements FmHomeSearchSectionComponent {
  /**
   * Never null after build, which creates a default when the setter was not called.
   */
  private final FmHomeSearchSectionModule fmHomeSearchSectionModule;

  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  private DaggerFmHomeSearchSectionComponent(FmHomeSearchSectionModule fmHomeSearchSectionModuleParam, BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.fmHomeSearchSectionModule = fmHomeSearchSectionModuleParam;
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the activity from BaseUiModule on every call and passes it to the intent manager's
   * provider.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Runs four model providers in argument order (section, slide wiki, user, ComModel) before the
   * presenter provider. All come from ApiModule, and none are cached between calls.
   */
  private HomeSearchSectionFmContract.Presenter getPresenter() {
    return ApiModule_ProviderHomeSearchSectionFmPresenterFactory.providerHomeSearchSectionFmPresenter(apiModule, ApiModule_ProviderHomeSearchSectionFmModelFactory.providerHomeSearchSectionFmModel(apiModule), ApiModule_ProviderSlideWikiActModelFactory.providerSlideWikiActModel(apiModule), ApiModule_ProviderUserModelFactory.providerUserModel(apiModule), ApiModule_ProviderComModelFactory.providerComModel(apiModule));
  }

  /**
   * Asks BaseUiModule for the activity again rather than reusing the one from the intent manager
   * getter.
   */
  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(HomeSearchSectionFm homeSearchSectionFm) {
    injectHomeSearchSectionFm(homeSearchSectionFm);
  }

  /**
   * The order here sets which providers run first: the activity provider before both managers, the
   * presenter between the two managers, then the four lists.
   */
  private HomeSearchSectionFm injectHomeSearchSectionFm(HomeSearchSectionFm instance) {
    // Unlike the activity screens, this fragment receives the activity itself as a field, taken
    // straight from BaseUiModule.
    HomeSearchSectionFm_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    HomeSearchSectionFm_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    HomeSearchSectionFm_MembersInjector.injectFmPresenter(instance, getPresenter());
    HomeSearchSectionFm_MembersInjector.injectDialogManager(instance, getDialogManager());
    // The four lists depend only on FmHomeSearchSectionModule, so a default module from build
    // supplies them as well.
    HomeSearchSectionFm_MembersInjector.injectOfficialList(instance, FmHomeSearchSectionModule_ProviderOfficialListFactory.providerOfficialList(fmHomeSearchSectionModule));
    HomeSearchSectionFm_MembersInjector.injectWorkList(instance, FmHomeSearchSectionModule_ProviderWorkListFactory.providerWorkList(fmHomeSearchSectionModule));
    HomeSearchSectionFm_MembersInjector.injectSlideList(instance, FmHomeSearchSectionModule_ProviderSlideListFactory.providerSlideList(fmHomeSearchSectionModule));
    HomeSearchSectionFm_MembersInjector.injectUserList(instance, FmHomeSearchSectionModule_ProviderUserListFactory.providerUserList(fmHomeSearchSectionModule));
    return instance;
  }

  public static final class Builder {
    private FmHomeSearchSectionModule fmHomeSearchSectionModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A module set here replaces the default build would create; null throws NullPointerException
     * at once.
     */
    public Builder fmHomeSearchSectionModule(FmHomeSearchSectionModule fmHomeSearchSectionModule) {
      this.fmHomeSearchSectionModule = Preconditions.checkNotNull(fmHomeSearchSectionModule);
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
     * Only the section module is optional; each of the other three throws IllegalStateException if
     * its setter was skipped.
     */
    public FmHomeSearchSectionComponent build() {
      // Uses the no-argument constructor only when nothing was set, so a module passed in earlier
      // is left alone.
      if (fmHomeSearchSectionModule == null) {
        this.fmHomeSearchSectionModule = new FmHomeSearchSectionModule();
      }
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFmHomeSearchSectionComponent(fmHomeSearchSectionModule, baseUiModule, apiModule, appComponent);
    }
  }
}
