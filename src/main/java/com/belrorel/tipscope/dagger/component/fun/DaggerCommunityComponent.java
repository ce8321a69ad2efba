/*
 * Injects the community detail activity and the community content fragment from a CommunityModule,
 * an ApiModule and a BaseUiModule. Each public inject delegates to a private method that asks the
 * modules for each dependency in turn and hands it to the screen's injector helper. The getters
 * share the pattern of fetching the activity from BaseUiModule and passing it to a manager
 * provider. Because nothing is cached, two screens injected by one component each trigger separate
 * provider calls for the presenter and the managers.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCommunityModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCommunityPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderShareManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderSharePreferenceManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderStatisticsManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.CommunityModule;
import com.belrorel.tipscope.dagger.module.fun.CommunityModule_ProviderCommentListFactory;
import com.belrorel.tipscope.dagger.module.fun.CommunityModule_ProviderGridLayoutManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.CommunityModule_ProviderLikeListFactory;
import com.belrorel.tipscope.dagger.module.fun.CommunityModule_ProviderLinearLayoutManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.CommunityModule_ProviderStaggeredGridLayoutManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.CommunityModule_ProviderUiGroupListFactory;
import com.belrorel.tipscope.dagger.module.fun.CommunityModule_ProviderWorkListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.ShareManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.fun.community.CommunityContract;
import com.belrorel.tipscope.ui.activity.community.CommunityDetailAct;
import com.belrorel.tipscope.ui.activity.community.CommunityDetailAct_MembersInjector;
import com.belrorel.tipscope.ui.fragment.CommunityContentFm;
import com.belrorel.tipscope.ui.fragment.CommunityContentFm_MembersInjector;

import dagger.internal.Preconditions;

/**
 * All getters read the three final module fields set once by the constructor.
 */
public final class DaggerCommunityComponent implements CommunityComponent {
  private final CommunityModule communityModule;

  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  /**
   * Reached only via Builder.build(), which requires all four arguments, so the module fields are
   * never null here.
   */
  private DaggerCommunityComponent(CommunityModule communityModuleParam, BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.communityModule = communityModuleParam;
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Argument order differs from the MeFm presenter: the community model, then the user model, then
   * the Com model, all from the same ApiModule. Swapping two same-typed models would compile and
   * still be wrong.
   */
  private CommunityContract.Presenter getPresenter() {
    return ApiModule_ProviderCommunityPresenterFactory.providerCommunityPresenter(apiModule, ApiModule_ProviderCommunityModelFactory.providerCommunityModel(apiModule), ApiModule_ProviderUserModelFactory.providerUserModel(apiModule), ApiModule_ProviderComModelFactory.providerComModel(apiModule));
  }

  /**
   * This and the two getters below follow one pattern: ask BaseUiModule for the activity at call
   * time and pass it to the manager's provider.
   */
  private ShareManager getShareManager() {
    return BaseUiModule_ProviderShareManagerFactory.providerShareManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private StatisticsManager getStatisticsManager() {
    return BaseUiModule_ProviderStatisticsManagerFactory.providerStatisticsManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Only the content fragment receives this preference manager; the detail activity does not.
   */
  private SharePreferenceManager getSharePreferenceManager() {
    return BaseUiModule_ProviderSharePreferenceManagerFactory.providerSharePreferenceManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(CommunityDetailAct communityDetailAct) {
    injectCommunityDetailAct(communityDetailAct);
  }

  @Override
  public void inject(CommunityContentFm communityContentFm) {
    injectCommunityContentFm(communityContentFm);
  }

  /**
   * Sets nine fields, and the activity is requested first. The three lists come from
   * CommunityModule, so whether they are fresh for each screen is up to that module.
   */
  private CommunityDetailAct injectCommunityDetailAct(CommunityDetailAct instance) {
    CommunityDetailAct_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    CommunityDetailAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    CommunityDetailAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    CommunityDetailAct_MembersInjector.injectCommunityPresenter(instance, getPresenter());
    CommunityDetailAct_MembersInjector.injectShareManager(instance, getShareManager());
    CommunityDetailAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    CommunityDetailAct_MembersInjector.injectUiGroupList(instance, CommunityModule_ProviderUiGroupListFactory.providerUiGroupList(communityModule));
    CommunityDetailAct_MembersInjector.injectCommentList(instance, CommunityModule_ProviderCommentListFactory.providerCommentList(communityModule));
    CommunityDetailAct_MembersInjector.injectLikeList(instance, CommunityModule_ProviderLikeListFactory.providerLikeList(communityModule));
    return instance;
  }

  /**
   * Sets eleven fields, starting with three layout managers from CommunityModule. The fragment
   * gets a preference manager but none of the detail screen's three lists, only the work list.
   */
  private CommunityContentFm injectCommunityContentFm(CommunityContentFm instance) {
    CommunityContentFm_MembersInjector.injectLinearLayoutManager(instance, CommunityModule_ProviderLinearLayoutManagerFactory.providerLinearLayoutManager(communityModule));
    CommunityContentFm_MembersInjector.injectGridLayoutManager(instance, CommunityModule_ProviderGridLayoutManagerFactory.providerGridLayoutManager(communityModule));
    CommunityContentFm_MembersInjector.injectStaggeredGridLayoutManager(instance, CommunityModule_ProviderStaggeredGridLayoutManagerFactory.providerStaggeredGridLayoutManager(communityModule));
    CommunityContentFm_MembersInjector.injectWorkList(instance, CommunityModule_ProviderWorkListFactory.providerWorkList(communityModule));
    CommunityContentFm_MembersInjector.injectCommunityPresenter(instance, getPresenter());
    CommunityContentFm_MembersInjector.injectSp(instance, getSharePreferenceManager());
    CommunityContentFm_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    CommunityContentFm_MembersInjector.injectShareManager(instance, getShareManager());
    CommunityContentFm_MembersInjector.injectDialogManager(instance, getDialogManager());
    CommunityContentFm_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    CommunityContentFm_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    return instance;
  }

  /**
   * Setters reject null with a NullPointerException. Calling one again overwrites the earlier
   * value.
   */
  public static final class Builder {
    private CommunityModule communityModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder communityModule(CommunityModule communityModule) {
      this.communityModule = Preconditions.checkNotNull(communityModule);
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
     * CommunityModule has no default here, unlike AlbumModule in the album builder. All four
     * checks must pass in order, and the first missing value throws IllegalStateException naming
     * its class.
     */
    public CommunityComponent build() {
      Preconditions.checkBuilderRequirement(communityModule, CommunityModule.class);
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommunityComponent(communityModule, baseUiModule, apiModule, appComponent);
    }
  }
}
