/*
 * Wires a MediaUploadAct with a presenter, three managers and three tag lists, all pulled from
 * module providers when inject runs. The presenter is built from the upload model and the shared
 * ComModel from ApiModule. The intent, dialog and Bugly managers each receive the activity from
 * BaseUiModule. The selected, default and custom tag lists come from ActMediaUploadModule. The
 * Builder requires BaseUiModule, ApiModule and the app component, but falls back to a new
 * ActMediaUploadModule when none is given.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMediaUploadActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMediaUploadActPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderBuglyManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActMediaUploadModule;
import com.belrorel.tipscope.dagger.module.act.ActMediaUploadModule_ProviderTagCustomListFactory;
import com.belrorel.tipscope.dagger.module.act.ActMediaUploadModule_ProviderTagDefaultListFactory;
import com.belrorel.tipscope.dagger.module.act.ActMediaUploadModule_ProviderTagSelectListFactory;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.mediaUploadAct.MediaUploadActContract;
import com.belrorel.tipscope.ui.activity.album.MediaUploadAct;
import com.belrorel.tipscope.ui.activity.album.MediaUploadAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActMediaUploadComponent implements ActMediaUploadComponent {
  /**
   * Never null once built, because build substitutes a default instance when the setter was
   * skipped.
   */
  private final ActMediaUploadModule actMediaUploadModule;

  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  private DaggerActMediaUploadComponent(ActMediaUploadModule actMediaUploadModuleParam, BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.actMediaUploadModule = actMediaUploadModuleParam;
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs the upload model and ComModel providers first, then the presenter provider. Nothing is
   * stored, so each call asks ApiModule again.
   */
  private MediaUploadActContract.Presenter getPresenter() {
    return ApiModule_ProviderMediaUploadActPresenterFactory.providerMediaUploadActPresenter(apiModule, ApiModule_ProviderMediaUploadActModelFactory.providerMediaUploadActModel(apiModule), ApiModule_ProviderComModelFactory.providerComModel(apiModule));
  }

  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Like the other manager getters, this asks BaseUiModule for the activity on every call and
   * passes it to the Bugly manager's provider.
   */
  private BuglyManager getBuglyManager() {
    return BaseUiModule_ProviderBuglyManagerFactory.providerBuglyManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(MediaUploadAct mediaUploadAct) {
    injectMediaUploadAct(mediaUploadAct);
  }

  /**
   * The presenter and the two view managers are set before the tag lists, and the Bugly manager is
   * set last. Each value comes from a provider call made at this moment.
   */
  private MediaUploadAct injectMediaUploadAct(MediaUploadAct instance) {
    MediaUploadAct_MembersInjector.injectActPresenter(instance, getPresenter());
    MediaUploadAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    MediaUploadAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    // The three tag lists draw only on ActMediaUploadModule, so a default module built by the
    // builder supplies them too.
    MediaUploadAct_MembersInjector.injectTagSelectList(instance, ActMediaUploadModule_ProviderTagSelectListFactory.providerTagSelectList(actMediaUploadModule));
    MediaUploadAct_MembersInjector.injectTagDefaultList(instance, ActMediaUploadModule_ProviderTagDefaultListFactory.providerTagDefaultList(actMediaUploadModule));
    MediaUploadAct_MembersInjector.injectTagCustomList(instance, ActMediaUploadModule_ProviderTagCustomListFactory.providerTagCustomList(actMediaUploadModule));
    MediaUploadAct_MembersInjector.injectBuglyManager(instance, getBuglyManager());
    return instance;
  }

  public static final class Builder {
    private ActMediaUploadModule actMediaUploadModule;

    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Setting a module replaces the default that build would otherwise create; null throws
     * NullPointerException right away.
     */
    public Builder actMediaUploadModule(ActMediaUploadModule actMediaUploadModule) {
      this.actMediaUploadModule = Preconditions.checkNotNull(actMediaUploadModule);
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
     * The upload module is made optional by the block below; the other three still throw
     * IllegalStateException if missing.
     */
    public ActMediaUploadComponent build() {
      // Creates the module with its no-argument constructor only when none was set, so a module
      // passed in earlier is kept.
      if (actMediaUploadModule == null) {
        this.actMediaUploadModule = new ActMediaUploadModule();
      }
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActMediaUploadComponent(actMediaUploadModule, baseUiModule, apiModule, appComponent);
    }
  }
}
