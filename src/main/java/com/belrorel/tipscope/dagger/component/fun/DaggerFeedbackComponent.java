/*
 * Wires the feedback list screen and the feedback writing screen with their presenter and intent
 * manager, plus a statistics manager for the list screen, and a list value for each screen from
 * FeedbackModule. The Builder collects the module instances and the AppComponent. If no
 * FeedbackModule was given, it fills in a default one, and it rejects a build with any other part
 * missing. After construction the component holds the three modules. Each inject call goes back to
 * the static provider methods for every value and sets it on the activity through that activity's
 * members injector.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderFeedbackModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderFeedbackPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderStatisticsManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.FeedbackModule;
import com.belrorel.tipscope.dagger.module.fun.FeedbackModule_ProviderFeedbackListFactory;
import com.belrorel.tipscope.dagger.module.fun.FeedbackModule_ProviderSelectImageListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.fun.feedback.FeedbackContract;
import com.belrorel.tipscope.ui.activity.setting.FeedbackAct;
import com.belrorel.tipscope.ui.activity.setting.FeedbackAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.setting.FeedbackWriteAct;
import com.belrorel.tipscope.ui.activity.setting.FeedbackWriteAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private final FeedbackModule feedbackModule;

  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  /**
   * Stores the modules that the provider methods below read from. The builder has already checked
   * that each of them is non-null before this runs.
   */
  private DaggerFeedbackComponent(FeedbackModule feedbackModuleParam, BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.feedbackModule = feedbackModuleParam;
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the presenter in two steps: the feedback model comes from apiModule first, then goes
   * into that module's presenter provider. This component keeps no built instance, so both
   * providers run again on every call, once for each injected screen.
   */
  private FeedbackContract.Presenter getPresenter() {
    return ApiModule_ProviderFeedbackPresenterFactory.providerFeedbackPresenter(apiModule, ApiModule_ProviderFeedbackModelFactory.providerFeedbackModel(apiModule));
  }

  /**
   * The activity handed to the manager comes from baseUiModule, not from the activity passed to
   * inject. So the BaseUiModule given to the builder decides which activity the manager is built
   * with.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Like the intent manager, this is built from the activity that baseUiModule provides, with a
   * separate providerActivity call.
   */
  private StatisticsManager getStatisticsManager() {
    return BaseUiModule_ProviderStatisticsManagerFactory.providerStatisticsManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(FeedbackAct feedbackAct) {
    injectFeedbackAct(feedbackAct);
  }

  @Override
  public void inject(FeedbackWriteAct feedbackWriteAct) {
    injectFeedbackWriteAct(feedbackWriteAct);
  }

  /**
   * Sets four members on the activity, each from its own provider call. All of them are in place
   * when inject returns, so the activity must call inject before using any of them.
   */
  private FeedbackAct injectFeedbackAct(FeedbackAct instance) {
    FeedbackAct_MembersInjector.injectFeedbackPresenter(instance, getPresenter());
    FeedbackAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    FeedbackAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    // The list comes from feedbackModule, which build replaces with a default instance when the
    // caller never set one.
    FeedbackAct_MembersInjector.injectFeedbackList(instance, FeedbackModule_ProviderFeedbackListFactory.providerFeedbackList(feedbackModule));
    return instance;
  }

  /**
   * The write screen gets no statistics manager. In its place it gets the image selection list
   * from feedbackModule.
   */
  private FeedbackWriteAct injectFeedbackWriteAct(FeedbackWriteAct instance) {
    FeedbackWriteAct_MembersInjector.injectFeedbackPresenter(instance, getPresenter());
    FeedbackWriteAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    FeedbackWriteAct_MembersInjector.injectSelectImageList(instance, FeedbackModule_ProviderSelectImageListFactory.providerSelectImageList(feedbackModule));
    return instance;
  }

  /**
   * Setters may be called in any order and more than once; the last value wins. A null argument
   * throws NullPointerException from checkNotNull at once, not at build time.
   */
  public static final class Builder {
    private FeedbackModule feedbackModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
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

    public FeedbackComponent build() {
      // FeedbackModule is the only optional part. A missing one is replaced with a new default
      // instance before any requirement check runs.
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule();
      }
      // Each check throws IllegalStateException naming the class if that part was never set. The
      // first unset part in this order is the one reported.
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackComponent(feedbackModule, baseUiModule, apiModule, appComponent);
    }
  }
}
