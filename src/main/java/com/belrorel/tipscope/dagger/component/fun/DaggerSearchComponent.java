/*
 * Builds the dependencies for the community search and home search screens. Both screens receive a
 * search presenter, an ActivityIntentManager and a search history list. The list comes from a
 * SearchModule, which is optional on the Builder because build() creates a default one when none
 * is given. The BaseUiModule, ApiModule and AppComponent must all be set. The component holds the
 * three modules and asks them for fresh results at each injection.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderSearchModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderSearchPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.SearchModule;
import com.belrorel.tipscope.dagger.module.fun.SearchModule_ProviderSearchHistoryListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.search.SearchContract;
import com.belrorel.tipscope.ui.activity.search.CommunitySearchAct;
import com.belrorel.tipscope.ui.activity.search.CommunitySearchAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.search.HomeSearchAct;
import com.belrorel.tipscope.ui.activity.search.HomeSearchAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSearchComponent implements SearchComponent {
  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  /**
   * Always non-null after build(): it holds either the module handed to the Builder or the default
   * created there, and it is the only source of the history list for both screens.
   */
  private final SearchModule searchModule;

  private DaggerSearchComponent(SearchModule searchModuleParam,
                                BaseUiModule baseUiModuleParam,
                                ApiModule apiModuleParam,
                                AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
    this.searchModule = searchModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The search model from apiModule is fetched first and fed into the same module's presenter
   * provider, so every presenter is paired with a model obtained in the same call.
   */
  private SearchContract.Presenter getPresenter() {
    return ApiModule_ProviderSearchPresenterFactory.providerSearchPresenter(
        apiModule, ApiModule_ProviderSearchModelFactory.providerSearchModel(apiModule));
  }

  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(
        baseUiModule,
        BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(CommunitySearchAct communitySearchAct) {
    injectCommunitySearchAct(communitySearchAct);
  }

  @Override
  public void inject(HomeSearchAct homeSearchAct) {
    injectHomeSearchAct(homeSearchAct);
  }

  /**
   * Sets the presenter, the intent manager and the history list. The list is requested from the
   * one stored SearchModule, so whether the two screens see the same list depends on what that
   * module's provider returns.
   */
  private CommunitySearchAct injectCommunitySearchAct(CommunitySearchAct instance) {
    CommunitySearchAct_MembersInjector.injectSearchPresenter(instance, getPresenter());
    CommunitySearchAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    CommunitySearchAct_MembersInjector.injectSearchHistoryList(instance,
        SearchModule_ProviderSearchHistoryListFactory.providerSearchHistoryList(searchModule));
    return instance;
  }

  /**
   * Gets the same three dependencies as CommunitySearchAct, from the same stored modules, in the
   * same order.
   */
  private HomeSearchAct injectHomeSearchAct(HomeSearchAct instance) {
    HomeSearchAct_MembersInjector.injectSearchPresenter(instance, getPresenter());
    HomeSearchAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    HomeSearchAct_MembersInjector.injectSearchHistoryList(instance,
        SearchModule_ProviderSearchHistoryListFactory.providerSearchHistoryList(searchModule));
    return instance;
  }

  public static final class Builder {
    private ApiModule apiModule;

    private AppComponent appComponent;

    private BaseUiModule baseUiModule;

    private SearchModule searchModule;

    private Builder() {
    }

    /**
     * Optional: if this is never called, build() substitutes a new SearchModule created with its
     * no-argument constructor. Passing null here throws NullPointerException at once rather than
     * falling back to the default.
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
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
     * The default SearchModule is filled in before the checks, so a missing search module never
     * makes the build fail. A missing BaseUiModule, ApiModule or AppComponent throws
     * IllegalStateException naming that class.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new DaggerSearchComponent(
          searchModule, baseUiModule,apiModule,appComponent);
    }
  }
}
