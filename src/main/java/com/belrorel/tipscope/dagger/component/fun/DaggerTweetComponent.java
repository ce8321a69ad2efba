/*
 * Fills the members of the tweet detail activity from a TweetModule, an ApiModule and a
 * BaseUiModule. A caller builds it through Builder, then calls inject once with the activity. The
 * private injector hands eleven values to TweetDetailAct_MembersInjector and returns the same
 * instance. BaseUiModule supplies the activity and four managers, and each manager is built from
 * its own providerActivity call. ApiModule supplies the presenter and TweetModule supplies five
 * lists. No created object is stored in the component, so every inject call asks the modules
 * again.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderTweetModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderTweetPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderShareManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderStatisticsManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.TweetModule;
import com.belrorel.tipscope.dagger.module.fun.TweetModule_ProviderCommentListFactory;
import com.belrorel.tipscope.dagger.module.fun.TweetModule_ProviderLikeListFactory;
import com.belrorel.tipscope.dagger.module.fun.TweetModule_ProviderSectionsListFactory;
import com.belrorel.tipscope.dagger.module.fun.TweetModule_ProviderTagListFactory;
import com.belrorel.tipscope.dagger.module.fun.TweetModule_ProviderUiGroupListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.ShareManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.fun.tweet.TweetContract;
import com.belrorel.tipscope.ui.activity.tweet.TweetDetailAct;
import com.belrorel.tipscope.ui.activity.tweet.TweetDetailAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTweetComponent implements TweetComponent {
  /**
   * Never null here, because build() creates a default TweetModule when none was given.
   */
  private final TweetModule tweetModule;

  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  /**
   * Called only from build() after the null checks, so no argument is checked again.
   */
  private DaggerTweetComponent(TweetModule tweetModuleParam, BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.tweetModule = tweetModuleParam;
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Like the other three manager getters, this asks BaseUiModule for the activity first and passes
   * it in. Nothing is cached between calls.
   */
  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private StatisticsManager getStatisticsManager() {
    return BaseUiModule_ProviderStatisticsManagerFactory.providerStatisticsManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private ShareManager getShareManager() {
    return BaseUiModule_ProviderShareManagerFactory.providerShareManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Needs two models. The tweet model and the user model are each fetched from ApiModule on this
   * call and passed, in that order, to the presenter provider.
   */
  private TweetContract.Presenter getPresenter() {
    return ApiModule_ProviderTweetPresenterFactory.providerTweetPresenter(apiModule, ApiModule_ProviderTweetModelFactory.providerTweetModel(apiModule), ApiModule_ProviderUserModelFactory.providerUserModel(apiModule));
  }

  @Override
  public void inject(TweetDetailAct tweetDetailAct) {
    injectTweetDetailAct(tweetDetailAct);
  }

  /**
   * Sets the activity and the four managers first, then the presenter, then the five TweetModule
   * lists. Each value comes from a fresh provider call.
   */
  private TweetDetailAct injectTweetDetailAct(TweetDetailAct instance) {
    TweetDetailAct_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    TweetDetailAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    TweetDetailAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    TweetDetailAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    TweetDetailAct_MembersInjector.injectShareManager(instance, getShareManager());
    TweetDetailAct_MembersInjector.injectTweetPresenter(instance, getPresenter());
    TweetDetailAct_MembersInjector.injectUiGroupList(instance, TweetModule_ProviderUiGroupListFactory.providerUiGroupList(tweetModule));
    TweetDetailAct_MembersInjector.injectTagList(instance, TweetModule_ProviderTagListFactory.providerTagList(tweetModule));
    TweetDetailAct_MembersInjector.injectSectionsList(instance, TweetModule_ProviderSectionsListFactory.providerSectionsList(tweetModule));
    TweetDetailAct_MembersInjector.injectLikeList(instance, TweetModule_ProviderLikeListFactory.providerLikeList(tweetModule));
    TweetDetailAct_MembersInjector.injectCommentList(instance, TweetModule_ProviderCommentListFactory.providerCommentList(tweetModule));
    return instance;
  }

  /**
   * Setters throw NullPointerException on null and return this. Calling one twice keeps the last
   * value.
   */
  public static final class Builder {
    private TweetModule tweetModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tweetModule(TweetModule tweetModule) {
      this.tweetModule = Preconditions.checkNotNull(tweetModule);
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
     * tweetModule is optional and defaults to a new TweetModule. The other three must be set or
     * checkBuilderRequirement throws IllegalStateException. They are checked in the order
     * baseUiModule, apiModule, appComponent, so with all three missing the error names
     * BaseUiModule.
     */
    public TweetComponent build() {
      if (tweetModule == null) {
        this.tweetModule = new TweetModule();
      }
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTweetComponent(tweetModule, baseUiModule, apiModule, appComponent);
    }
  }
}
