/*
 * Wires a SkinUploadAct with a presenter and a dialog manager, using the API and UI modules passed
 * to a nested builder. The builder requires the UI module, API module and app component. It
 * accepts an ActSkinUploadModule only for compatibility and does not keep it. The component caches
 * nothing, so each inject call asks the modules for new dependencies.
 */
package com.belrorel.tipscope.dagger.component.act;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderComModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderSkinUploadActModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderSkinUploadActModelPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.act.ActSkinUploadModule;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.skinUploadAct.SkinUploadActContract;
import com.belrorel.tipscope.ui.activity.album.SkinUploadAct;
import com.belrorel.tipscope.ui.activity.album.SkinUploadAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActSkinUploadComponent implements ActSkinUploadComponent {
  /**
   * inject() reads only these two modules. The upload screen has no stored module of its own.
   */
  private final BaseUiModule baseUiModule;

  private final ApiModule apiModule;

  private DaggerActSkinUploadComponent(
      BaseUiModule baseUiModuleParam,
      ApiModule apiModuleParam,
      AppComponent appComponentParam) {
    this.baseUiModule = baseUiModuleParam;
    this.apiModule = apiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Combines apiModule with two more objects from it, the skin-upload model and a common model, in
   * the parameter order the presenter provider expects.
   */
  private SkinUploadActContract.Presenter getPresenter() {
    SkinUploadActContract.Presenter object =
        ApiModule_ProviderSkinUploadActModelPresenterFactory
            .providerSkinUploadActModelPresenter(
                apiModule,
                ApiModule_ProviderSkinUploadActModelFactory.providerSkinUploadActModel(apiModule),
                ApiModule_ProviderComModelFactory.providerComModel(apiModule));
    return object;
  }

  /**
   * Gets the activity from baseUiModule and passes it to the dialog-manager provider.
   */
  private DialogManager getDialogManager() {
    DialogManager object =
        BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(
            baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
    return object;
  }

  @Override
  public void inject(SkinUploadAct skinUploadAct) {
    injectSkinUploadAct(skinUploadAct);
  }

  /**
   * Sets the presenter first and then the dialog manager. Both are created anew for this
   * injection.
   */
  private SkinUploadAct injectSkinUploadAct(SkinUploadAct instance) {
    SkinUploadAct_MembersInjector.injectActPresenter(instance, getPresenter());
    SkinUploadAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  /**
   * Chained setters store each module except the deprecated one. All of them throw
   * NullPointerException on null.
   */
  public static final class Builder {
    private BaseUiModule baseUiModule;

    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is no longer required.
     */
    @Deprecated
    public Builder actSkinUploadModule(ActSkinUploadModule actSkinUploadModule) {
      // Still rejects null even though the module is not kept. It returns the builder so chained
      // calls still compile and run.
      Preconditions.checkNotNull(actSkinUploadModule);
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
     * Each of the three requirements is checked in turn. The first one missing makes build() throw
     * an IllegalStateException that names that class.
     */
    public ActSkinUploadComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActSkinUploadComponent(baseUiModule, apiModule, appComponent);
    }
  }
}
