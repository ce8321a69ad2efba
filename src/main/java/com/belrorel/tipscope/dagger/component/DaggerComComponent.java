/*
 * Implements ComComponent by wiring each activity's fields from the ComModule, BaseUiModule and
 * ApiModule instances captured at build time. A caller gets a Builder, supplies the modules and an
 * AppComponent, and calls build; each later inject call forwards to a private injectX helper,
 * which calls the activity's MembersInjector once per field. Every value is produced at injection
 * time by private getters that call the module factories directly. Nothing is cached in this
 * class, so two fields or two activities needing the same type each trigger their own provider
 * calls.
 */
package com.belrorel.tipscope.dagger.component;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderHomeSearchResultActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderHomeSearchResultActPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderSearchModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderBuglyManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDbManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderSharePreferenceManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderStatisticsManagerFactory;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.dagger.module.ComModule_ProviderBlacklistFactory;
import com.belrorel.tipscope.dagger.module.ComModule_ProviderCameraOptionListFactory;
import com.belrorel.tipscope.dagger.module.ComModule_ProviderFeaturedVideoListFactory;
import com.belrorel.tipscope.dagger.module.ComModule_ProviderOfficialSelectionListFactory;
import com.belrorel.tipscope.dagger.module.ComModule_ProviderRecommendUserListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.act.homeSearchResultAct.HomeSearchResultActContract;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.ui.activity.ImageEditorAct;
import com.belrorel.tipscope.ui.activity.ImageEditorAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.StartupAct;
import com.belrorel.tipscope.ui.activity.StartupAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.camera.CameraOptionAct;
import com.belrorel.tipscope.ui.activity.camera.CameraOptionAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.camera.CameraSettingAct;
import com.belrorel.tipscope.ui.activity.camera.CameraSettingAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.event.EventSkinAct;
import com.belrorel.tipscope.ui.activity.event.EventSkinAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.event.EventSlideAct;
import com.belrorel.tipscope.ui.activity.event.EventSlideAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.excam.ExCamExpansionAct;
import com.belrorel.tipscope.ui.activity.excam.ExCamExpansionAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.excam.UsbStartupAct;
import com.belrorel.tipscope.ui.activity.excam.UsbStartupAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.home.FeaturedVideoAct;
import com.belrorel.tipscope.ui.activity.home.FeaturedVideoAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.home.OfficialSelectionAct;
import com.belrorel.tipscope.ui.activity.home.OfficialSelectionAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.home.RecommendUserAct;
import com.belrorel.tipscope.ui.activity.home.RecommendUserAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.search.HomeSearchResultAct;
import com.belrorel.tipscope.ui.activity.search.HomeSearchResultAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.setting.AboutAppAct;
import com.belrorel.tipscope.ui.activity.setting.AboutAppAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.setting.BlacklistSettingAct;
import com.belrorel.tipscope.ui.activity.setting.BlacklistSettingAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.setting.HelpAct;
import com.belrorel.tipscope.ui.activity.setting.HelpAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.setting.LanguageSettingAct;
import com.belrorel.tipscope.ui.activity.setting.OtgSettingAct;
import com.belrorel.tipscope.ui.activity.setting.OtgSettingAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.setting.OtgTutorialAct;
import com.belrorel.tipscope.ui.activity.setting.SettingAct;
import com.belrorel.tipscope.ui.activity.setting.SettingAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.task.RankAct;

import dagger.internal.Preconditions;

/**
 * The class keeps only the three module references; every dependency it hands out is created on
 * demand from them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ALL"
})
public final class DaggerComComponent implements ComComponent {
  // Source of the presenter and model bindings, read by getPresenter and getPresenter2 each time
  // they run.
  private final ApiModule apiModule;

  // Source of the Activity and of the manager objects; each manager getter asks it for the
  // Activity first, then passes that Activity back to the matching factory.
  private final BaseUiModule baseUiModule;

  // Supplies the list-valued bindings (official selection, featured video, recommended users,
  // blacklist, camera options); after build it is never null because the builder creates a default
  // one.
  private final ComModule comModule;

  // Private, so instances come only from Builder.build, which has already rejected a missing base
  // UI module, API module or AppComponent and has defaulted the ComModule.
  private DaggerComComponent(ComModule comModuleParam, BaseUiModule baseUiModuleParam,
      ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
    this.comModule = comModuleParam;

  }

  // Construction entry point: set modules on the returned Builder, then call build once all
  // required ones are present.
  public static Builder builder() {
    return new Builder();
  }

  // Builds the common presenter from two models taken from apiModule, the ComModel first and the
  // UserModel second, matching the factory's parameter order. Because nothing is stored, each
  // activity that needs a presenter causes a fresh run of all three provider methods.
  private ComContract.Presenter getPresenter() {
    return ApiModule_ProviderComPresenterFactory.providerComPresenter(apiModule, ApiModule_ProviderComModelFactory.providerComModel(apiModule), ApiModule_ProviderUserModelFactory.providerUserModel(apiModule));
  }

  // Resolves the Activity from baseUiModule and hands it to the intent-manager provider; the next
  // four getters repeat this two-step pattern, each making its own providerActivity call.
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private SharePreferenceManager getSharePreferenceManager() {
    return BaseUiModule_ProviderSharePreferenceManagerFactory.providerSharePreferenceManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  // Used by StartupAct, RecommendUserAct, SettingAct, BlacklistSettingAct, AboutAppAct,
  // HomeSearchResultAct, CameraSettingAct, CameraOptionAct and ExCamExpansionAct.
  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  // Only SettingAct and AboutAppAct receive this manager.
  private BuglyManager getBuglyManager() {
    return BaseUiModule_ProviderBuglyManagerFactory.providerBuglyManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  // HelpAct, EventSkinAct and EventSlideAct are the only activities that receive this manager.
  private StatisticsManager getStatisticsManager() {
    return BaseUiModule_ProviderStatisticsManagerFactory.providerStatisticsManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  // Presenter for the search-result screen, a different contract type from getPresenter; its model
  // arguments are the HomeSearchResultAct model and the search model, both from apiModule, and
  // only injectHomeSearchResultAct uses it.
  private HomeSearchResultActContract.Presenter getPresenter2() {
    return ApiModule_ProviderHomeSearchResultActPresenterFactory.providerHomeSearchResultActPresenter(apiModule, ApiModule_ProviderHomeSearchResultActModelFactory.providerHomeSearchResultActModel(apiModule), ApiModule_ProviderSearchModelFactory.providerSearchModel(apiModule));
  }

  // Each public inject overload only forwards to its private helper and discards the instance the
  // helper returns.
  @Override
  public void inject(StartupAct startupAct) {
    injectStartupAct(startupAct);
  }

  @Override
  public void inject(OfficialSelectionAct officialSelectionAct) {
    injectOfficialSelectionAct(officialSelectionAct);
  }

  @Override
  public void inject(FeaturedVideoAct featuredVideoAct) {
    injectFeaturedVideoAct(featuredVideoAct);
  }

  @Override
  public void inject(RecommendUserAct recommendUserAct) {
    injectRecommendUserAct(recommendUserAct);
  }

  @Override
  public void inject(SettingAct settingAct) {
    injectSettingAct(settingAct);
  }

  @Override
  public void inject(HelpAct helpAct) {
    injectHelpAct(helpAct);
  }

  @Override
  public void inject(BlacklistSettingAct blacklistSettingAct) {
    injectBlacklistSettingAct(blacklistSettingAct);
  }

  @Override
  public void inject(OtgSettingAct otgSettingAct) {
    injectOtgSettingAct(otgSettingAct);
  }

  @Override
  public void inject(AboutAppAct aboutAppAct) {
    injectAboutAppAct(aboutAppAct);
  }

  @Override
  public void inject(EventSkinAct eventSkinAct) {
    injectEventSkinAct(eventSkinAct);
  }

  @Override
  public void inject(EventSlideAct eventSlideAct) {
    injectEventSlideAct(eventSlideAct);
  }

  @Override
  public void inject(HomeSearchResultAct homeSearchResultAct) {
    injectHomeSearchResultAct(homeSearchResultAct);
  }

  @Override
  public void inject(CameraSettingAct cameraSettingAct) {
    injectCameraSettingAct(cameraSettingAct);
  }

  @Override
  public void inject(CameraOptionAct cameraOptionAct) {
    injectCameraOptionAct(cameraOptionAct);
  }

  @Override
  public void inject(UsbStartupAct usbStartupAct) {
    injectUsbStartupAct(usbStartupAct);
  }

  @Override
  public void inject(ExCamExpansionAct exCamExpansionAct) {
    injectExCamExpansionAct(exCamExpansionAct);
  }

  @Override
  public void inject(ImageEditorAct imageEditorAct) {
    injectImageEditorAct(imageEditorAct);
  }

  // Sets four fields on the startup screen: presenter, intent manager, preference manager and
  // dialog manager. Each argument is evaluated just before its own injector call, so if a provider
  // throws, the fields injected before it stay set and the later ones stay untouched.
  private StartupAct injectStartupAct(StartupAct instance) {
    StartupAct_MembersInjector.injectComPresenter(instance, getPresenter());
    StartupAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    StartupAct_MembersInjector.injectSp(instance, getSharePreferenceManager());
    StartupAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  // The official selection list comes straight from comModule's factory, so a custom ComModule
  // given to the builder changes what this screen shows.
  private OfficialSelectionAct injectOfficialSelectionAct(OfficialSelectionAct instance) {
    OfficialSelectionAct_MembersInjector.injectComPresenter(instance, getPresenter());
    OfficialSelectionAct_MembersInjector.injectOfficialSelectionList(instance, ComModule_ProviderOfficialSelectionListFactory.providerOfficialSelectionList(comModule));
    OfficialSelectionAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    return instance;
  }

  // Same three kinds of binding as OfficialSelectionAct, but with the featured video list and with
  // the list injected last.
  private FeaturedVideoAct injectFeaturedVideoAct(FeaturedVideoAct instance) {
    FeaturedVideoAct_MembersInjector.injectComPresenter(instance, getPresenter());
    FeaturedVideoAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    FeaturedVideoAct_MembersInjector.injectFeaturedVideoList(instance, ComModule_ProviderFeaturedVideoListFactory.providerFeaturedVideoList(comModule));
    return instance;
  }

  // Also receives the Activity from baseUiModule itself; that Activity and the ones passed into
  // getActivityIntentManager and getDialogManager come from three separate providerActivity calls.
  private RecommendUserAct injectRecommendUserAct(RecommendUserAct instance) {
    RecommendUserAct_MembersInjector.injectComPresenter(instance, getPresenter());
    RecommendUserAct_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    RecommendUserAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    RecommendUserAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    RecommendUserAct_MembersInjector.injectRecommendUserList(instance, ComModule_ProviderRecommendUserListFactory.providerRecommendUserList(comModule));
    return instance;
  }

  // The widest injection here: five manager-type fields plus the presenter. The DbManager factory
  // takes only the module, unlike the other managers, which also take the Activity.
  private SettingAct injectSettingAct(SettingAct instance) {
    SettingAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    SettingAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    SettingAct_MembersInjector.injectBuglyManager(instance, getBuglyManager());
    SettingAct_MembersInjector.injectSp(instance, getSharePreferenceManager());
    SettingAct_MembersInjector.injectDbManager(instance, BaseUiModule_ProviderDbManagerFactory.providerDbManager(baseUiModule));
    SettingAct_MembersInjector.injectComPresenter(instance, getPresenter());
    return instance;
  }

  // Gets no presenter, only navigation and statistics support.
  private HelpAct injectHelpAct(HelpAct instance) {
    HelpAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    HelpAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    return instance;
  }

  // The blacklist value is taken from comModule at injection time, so it reflects whatever
  // ComModule the builder held.
  private BlacklistSettingAct injectBlacklistSettingAct(BlacklistSettingAct instance) {
    BlacklistSettingAct_MembersInjector.injectComPresenter(instance, getPresenter());
    BlacklistSettingAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    BlacklistSettingAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    BlacklistSettingAct_MembersInjector.injectBlacklist(instance, ComModule_ProviderBlacklistFactory.providerBlacklist(comModule));
    return instance;
  }

  // Needs only the common presenter and the intent manager.
  private OtgSettingAct injectOtgSettingAct(OtgSettingAct instance) {
    OtgSettingAct_MembersInjector.injectComPresenter(instance, getPresenter());
    OtgSettingAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    return instance;
  }

  // Receives the same six bindings, in the same order, as SettingAct.
  private AboutAppAct injectAboutAppAct(AboutAppAct instance) {
    AboutAppAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    AboutAppAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    AboutAppAct_MembersInjector.injectBuglyManager(instance, getBuglyManager());
    AboutAppAct_MembersInjector.injectSp(instance, getSharePreferenceManager());
    AboutAppAct_MembersInjector.injectDbManager(instance, BaseUiModule_ProviderDbManagerFactory.providerDbManager(baseUiModule));
    AboutAppAct_MembersInjector.injectComPresenter(instance, getPresenter());
    return instance;
  }

  // Injects no presenter; EventSlideAct below gets the same Activity, intent manager and
  // statistics manager plus the common presenter.
  private EventSkinAct injectEventSkinAct(EventSkinAct instance) {
    EventSkinAct_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    EventSkinAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    EventSkinAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    return instance;
  }

  private EventSlideAct injectEventSlideAct(EventSlideAct instance) {
    EventSlideAct_MembersInjector.injectComPresenter(instance, getPresenter());
    EventSlideAct_MembersInjector.injectActivity(instance, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    EventSlideAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    EventSlideAct_MembersInjector.injectStatisticsManager(instance, getStatisticsManager());
    return instance;
  }

  // Uses getPresenter2 for its activity presenter field, so this is the only activity here that
  // does not get the ComContract presenter.
  private HomeSearchResultAct injectHomeSearchResultAct(HomeSearchResultAct instance) {
    HomeSearchResultAct_MembersInjector.injectActPresenter(instance, getPresenter2());
    HomeSearchResultAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    HomeSearchResultAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  // Gets presenter, intent manager and dialog manager, but none of the comModule lists.
  private CameraSettingAct injectCameraSettingAct(CameraSettingAct instance) {
    CameraSettingAct_MembersInjector.injectComPresenter(instance, getPresenter());
    CameraSettingAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    CameraSettingAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  // No intent manager is injected here; the camera option list comes from comModule.
  private CameraOptionAct injectCameraOptionAct(CameraOptionAct instance) {
    CameraOptionAct_MembersInjector.injectComPresenter(instance, getPresenter());
    CameraOptionAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    CameraOptionAct_MembersInjector.injectOptionList(instance, ComModule_ProviderCameraOptionListFactory.providerCameraOptionList(comModule));
    return instance;
  }

  // Same pair of bindings as OtgSettingAct.
  private UsbStartupAct injectUsbStartupAct(UsbStartupAct instance) {
    UsbStartupAct_MembersInjector.injectComPresenter(instance, getPresenter());
    UsbStartupAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    return instance;
  }

  // Gets no presenter, only the dialog and intent managers.
  private ExCamExpansionAct injectExCamExpansionAct(ExCamExpansionAct instance) {
    ExCamExpansionAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    ExCamExpansionAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    return instance;
  }

  // The presenter is the only field this component sets on the image editor.
  private ImageEditorAct injectImageEditorAct(ImageEditorAct instance) {
    ImageEditorAct_MembersInjector.injectComPresenter(instance, getPresenter());
    return instance;
  }

  // Empty body: a LanguageSettingAct passed here gets no fields from this component, and the next
  // two overloads behave the same way.
  @Override
  public void inject(LanguageSettingAct languageSettingAct) {
  }

  @Override
  public void inject(OtgTutorialAct otgTutorialAct) {
  }

  @Override
  public void inject(RankAct rankAct) {
  }

  // Collects the modules and the AppComponent before construction; setters may be called in any
  // order and more than once, and the last value wins.
  public static final class Builder {
    /**
     * Optional: build substitutes a no-argument ComModule when this is still null.
     */
    private ComModule comModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter rejects a null argument at once with a NullPointerException from checkNotNull; a
     * setter that is never called is caught later, in build.
     */
    public Builder comModule(ComModule comModule) {
      this.comModule = Preconditions.checkNotNull(comModule);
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

    public ComComponent build() {
      // ComModule is the only module the builder can create on its own, so callers that need no
      // custom lists can skip comModule().
      if(comModule == null) {
        this.comModule = new ComModule();
      }
      // Each of these three must have been set, or checkBuilderRequirement throws
      // IllegalStateException naming the class. The checks run in this order, so if both
      // baseUiModule and apiModule are unset, the error names BaseUiModule.
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments follow the constructor's parameter order (ComModule, BaseUiModule, ApiModule,
      // AppComponent), not the order in which the setters were called.
      return new DaggerComComponent(comModule, baseUiModule, apiModule, appComponent);
    }
  }
}
