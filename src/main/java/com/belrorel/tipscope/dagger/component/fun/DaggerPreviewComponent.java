/*
 * Supplies dependencies to four media viewing screens: single photo, multi photo, multi photo
 * preview and video. build() requires a BaseUiModule, an ApiModule and an AppComponent. Each
 * inject() overload then routes its activity to a private method that sets that screen's fields.
 * Every helper calls the two stored modules anew on each use. The intent, dialog and crop managers
 * are all built around the Activity supplied by baseUiModule, not around the activity being
 * injected.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderPreviewModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderPreviewPresenterFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUserModelFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderUcropManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.PreviewModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.UcropManager;
import com.belrorel.tipscope.mvp.fun.preview.PreviewContract;
import com.belrorel.tipscope.ui.activity.album.PhotoMultiPreviewAct;
import com.belrorel.tipscope.ui.activity.album.PhotoMultiPreviewAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.album.PhotoMultiShowAct;
import com.belrorel.tipscope.ui.activity.album.PhotoMultiShowAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.album.PhotoShowAct;
import com.belrorel.tipscope.ui.activity.album.PhotoShowAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.album.VideoShowAct;
import com.belrorel.tipscope.ui.activity.album.VideoShowAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPreviewComponent implements PreviewComponent {
  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  private DaggerPreviewComponent(BaseUiModule baseUiModuleParam,
                                 ApiModule apiModuleParam,
                                 AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter gets two models from the same ApiModule, the preview model and then the user
   * model, in the argument order the provider expects.
   */
  private PreviewContract.Presenter getPresenter() {
    return ApiModule_ProviderPreviewPresenterFactory.providerPreviewPresenter(
        apiModule,
        ApiModule_ProviderPreviewModelFactory.providerPreviewModel(apiModule),
        ApiModule_ProviderUserModelFactory.providerUserModel(apiModule));
  }


  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(
          baseUiModule,
          BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Like the intent manager, this one is built from baseUiModule plus that module's Activity. Each
   * injection makes its own call, so two screens injected through this component share one
   * DialogManager only if the module returns a shared instance.
   */
  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(
      baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule)
    );
  }

  /**
   * Only PhotoShowAct and PhotoMultiShowAct ask for this crop manager. The preview and video
   * screens are injected without one.
   */
  private UcropManager getUcropManager() {
    return BaseUiModule_ProviderUcropManagerFactory.providerUcropManager(
      baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule)
    );
  }

  @Override
  public void inject(PhotoShowAct act) {
    injectPhotoShowAct(act);
  }

  @Override
  public void inject(PhotoMultiShowAct act) {
    injectPhotoMultiShowAct(act);
  }

  @Override
  public void inject(PhotoMultiPreviewAct act) {
    injectPhotoMultiPreviewAct(act);
  }

  @Override
  public void inject(VideoShowAct act) {
      injectVideoShowAct(act);
  }

  /**
   * Sets four fields in turn: the preview presenter, the intent manager, the dialog manager and
   * the crop manager. Each helper is called once here, so every field holds the result of its own
   * provider call.
   */
  private PhotoShowAct injectPhotoShowAct(PhotoShowAct instance) {
    PhotoShowAct_MembersInjector.injectPreviewPresenter(instance, getPresenter());
    PhotoShowAct_MembersInjector.injectIntentManager(
        instance, getActivityIntentManager());
    PhotoShowAct_MembersInjector.injectDialogManager(
        instance, getDialogManager());
    PhotoShowAct_MembersInjector.injectUcropManager(
        instance, getUcropManager());

    return instance;
  }

  /**
   * Receives exactly the same four dependencies as PhotoShowAct, through its own member injector.
   */
  private PhotoMultiShowAct injectPhotoMultiShowAct(PhotoMultiShowAct instance) {
    PhotoMultiShowAct_MembersInjector.injectPreviewPresenter(instance, getPresenter());
    PhotoMultiShowAct_MembersInjector.injectIntentManager(
        instance, getActivityIntentManager());
    PhotoMultiShowAct_MembersInjector.injectDialogManager(
        instance, getDialogManager());
    PhotoMultiShowAct_MembersInjector.injectUcropManager(
        instance, getUcropManager());

    return instance;
  }

  /**
   * This preview screen gets only the presenter, intent manager and dialog manager. A field for a
   * crop manager, if the class has one, is left unset by this component.
   */
  private PhotoMultiPreviewAct injectPhotoMultiPreviewAct(PhotoMultiPreviewAct instance){
      PhotoMultiPreviewAct_MembersInjector.injectPreviewPresenter(instance, getPresenter());
      PhotoMultiPreviewAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
      PhotoMultiPreviewAct_MembersInjector.injectDialogManager(instance, getDialogManager());

      return instance;
  }

  /**
   * The video screen also receives the Activity itself from baseUiModule, fetched in a separate
   * provider call from the ones the intent and dialog managers are built around. No crop manager
   * is set.
   */
  private VideoShowAct injectVideoShowAct(VideoShowAct instance) {
        VideoShowAct_MembersInjector.injectPreviewPresenter(instance, getPresenter());
        VideoShowAct_MembersInjector.injectActivity(instance,
            BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
        VideoShowAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
        VideoShowAct_MembersInjector.injectDialogManager(instance, getDialogManager());
      return instance;
  }

  public static final class Builder {
    private ApiModule apiModule;

    private AppComponent appComponent;

    private BaseUiModule baseUiModule;

    private Builder() {
    }

    @Deprecated
    public Builder previewModule(PreviewModule previewModule) {
      Preconditions.checkNotNull(previewModule);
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
     * Each required module that was never set makes this throw IllegalStateException naming its
     * class. A successful build passes baseUiModule, apiModule and appComponent to the constructor
     * in that order.
     */
    public PreviewComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
    
      return new DaggerPreviewComponent(
          baseUiModule,apiModule,appComponent);
    }
  }
}
