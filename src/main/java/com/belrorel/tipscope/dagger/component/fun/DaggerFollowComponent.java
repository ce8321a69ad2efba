/*
 * Injects the follow presenter and an intent manager into the two follower-list screens, FansMeAct
 * and FollowersMeAct, which receive the same pair of members. The Builder requires a BaseUiModule,
 * an ApiModule and the AppComponent, and only null-checks a FollowModule if one is passed. Each
 * inject call gets the presenter and the manager from the modules through their static providers
 * at that moment. It then sets them through the activity's members injector.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderFollowModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderFollowPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.FollowModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.follow.FollowContract;
import com.belrorel.tipscope.ui.activity.user.FansMeAct;
import com.belrorel.tipscope.ui.activity.user.FansMeAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.user.FollowersMeAct;
import com.belrorel.tipscope.ui.activity.user.FollowersMeAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFollowComponent implements FollowComponent {
  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  private DaggerFollowComponent(BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the follow model from apiModule, then hands it to that module's presenter provider. Both
   * providers run again on each call.
   */
  private FollowContract.Presenter getPresenter() {
    return ApiModule_ProviderFollowPresenterFactory.providerFollowPresenter(apiModule, ApiModule_ProviderFollowModelFactory.providerFollowModel(apiModule));
  }

  /**
   * The activity given to the manager comes from baseUiModule, so the BaseUiModule passed to the
   * builder decides which activity the manager is built with.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(FansMeAct fansMeAct) {
    injectFansMeAct(fansMeAct);
  }

  @Override
  public void inject(FollowersMeAct followersMeAct) {
    injectFollowersMeAct(followersMeAct);
  }

  /**
   * Both screens get their members in the same order, presenter then intent manager. Both are set
   * before inject returns.
   */
  private FansMeAct injectFansMeAct(FansMeAct instance) {
    FansMeAct_MembersInjector.injectFollowPresenter(instance, getPresenter());
    FansMeAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    return instance;
  }

  private FollowersMeAct injectFollowersMeAct(FollowersMeAct instance) {
    FollowersMeAct_MembersInjector.injectFollowPresenter(instance, getPresenter());
    FollowersMeAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    return instance;
  }

  public static final class Builder {
    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     * method is a no-op.
     */
    @Deprecated
    public Builder followModule(FollowModule followModule) {
      // A null argument still throws NullPointerException here, although the module takes no part
      // in building.
      Preconditions.checkNotNull(followModule);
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
     * Throws IllegalStateException for the first of baseUiModule, apiModule and appComponent left
     * unset. None of the three has a default.
     */
    public FollowComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFollowComponent(baseUiModule, apiModule, appComponent);
    }
  }
}
