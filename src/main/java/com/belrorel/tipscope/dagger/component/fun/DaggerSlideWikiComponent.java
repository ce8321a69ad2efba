/*
 * Builds the dependencies for the slide list screen and the slide recognition screen. Both get a
 * slide wiki presenter, an intent manager and a dialog manager. Only the list screen also gets a
 * slide list from a SlideWikiModule and a StatisticsManager. build() creates a default
 * SlideWikiModule when none is set, while the BaseUiModule, ApiModule and AppComponent are
 * required. Each helper asks the stored modules anew at every call.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderSlideWikiActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderSlideWikiActPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderStatisticsManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.SlideWikiModule;
import com.belrorel.tipscope.dagger.module.fun.SlideWikiModule_ProviderSlideListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.fun.slideWiki.SlideWikiContract;
import com.belrorel.tipscope.ui.activity.event.SlideListAct;
import com.belrorel.tipscope.ui.activity.event.SlideListAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.event.SlideRecognizeAct;
import com.belrorel.tipscope.ui.activity.event.SlideRecognizeAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSlideWikiComponent implements SlideWikiComponent {
  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  private final SlideWikiModule slideWikiModule;

  private DaggerSlideWikiComponent(SlideWikiModule slideWikiModuleParam,
                              BaseUiModule baseUiModuleParam,
                              ApiModule apiModuleParam,
                              AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
    this.slideWikiModule = slideWikiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter takes two models from apiModule, the slide wiki model and the user model, each
   * fetched during this call.
   */
  private SlideWikiContract.Presenter getPresenter() {
    return ApiModule_ProviderSlideWikiActPresenterFactory.providerSlideWikiActPresenter(
        apiModule,
        ApiModule_ProviderSlideWikiActModelFactory.providerSlideWikiActModel(apiModule),
        ApiModule_ProviderUserModelFactory.providerUserModel(apiModule));
  }

  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(
          baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(
      baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Built, like the other managers, around the Activity that baseUiModule provides. In this
   * component it is requested only when a SlideListAct is injected.
   */
  private StatisticsManager getStatisticsManager() {
    return BaseUiModule_ProviderStatisticsManagerFactory.providerStatisticsManager(
        baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(SlideListAct act) {
      injectSlideListAct(act);
  }

  @Override
  public void inject(SlideRecognizeAct act) {
      injectSlideRecognizeAct(act);
  }

  /**
   * Sets five fields in turn: presenter, intent manager, dialog manager, the slide list from the
   * stored SlideWikiModule, and the statistics manager. This is the only injection path that reads
   * slideWikiModule.
   */
  private SlideListAct injectSlideListAct(SlideListAct instance){
      SlideListAct_MembersInjector.injectSlidePresenter(instance, getPresenter());
      SlideListAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
      SlideListAct_MembersInjector.injectDialogManager(instance, getDialogManager());
      SlideListAct_MembersInjector.injectSlideList(instance,
          SlideWikiModule_ProviderSlideListFactory.providerSlideList(slideWikiModule));
      SlideListAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());

      return instance;
  }

  /**
   * The recognition screen gets only the presenter, intent manager and dialog manager, so no slide
   * list or statistics manager is set on it here.
   */
  private SlideRecognizeAct injectSlideRecognizeAct(SlideRecognizeAct instance){
      SlideRecognizeAct_MembersInjector.injectSlidePresenter(instance, getPresenter());
      SlideRecognizeAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
      SlideRecognizeAct_MembersInjector.injectDialogManager(instance, getDialogManager());
      return instance;
  }

  public static final class Builder {
    private ApiModule apiModule;

    private AppComponent appComponent;

    private BaseUiModule baseUiModule;

    private SlideWikiModule slideWikiModule;

    private Builder() {
    }

    /**
     * Optional: if this is skipped, build() falls back to a new SlideWikiModule. An explicit null
     * throws NullPointerException at once.
     */
    public Builder slideWikiModule(SlideWikiModule slideWikiModule) {
      this.slideWikiModule = Preconditions.checkNotNull(slideWikiModule);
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
     * The SlideWikiModule default is applied before the required-module checks, so only a missing
     * BaseUiModule, ApiModule or AppComponent can make this throw IllegalStateException. The
     * modules then reach the constructor in the order slide wiki, base UI, API, app component.
     */
    public SlideWikiComponent build() {
      if (slideWikiModule == null) {
        this.slideWikiModule = new SlideWikiModule();
      }
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new DaggerSlideWikiComponent(
          slideWikiModule,baseUiModule,apiModule,appComponent);
    }
  }
}
