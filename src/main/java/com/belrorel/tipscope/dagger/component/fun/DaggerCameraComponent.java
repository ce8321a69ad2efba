/*
 * Wires the CameraMainAct and CameraPostAct screens from a BaseUiModule and an ApiModule. Both
 * screens receive a presenter and an intent manager, and only the main screen also gets a dialog
 * manager. The builder accepts a CameraModule but keeps no reference to it, so the injections draw
 * on the two other modules alone.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCameraModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderCameraPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.CameraModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.fun.camera.CameraContract;
import com.belrorel.tipscope.ui.activity.camera.CameraMainAct;
import com.belrorel.tipscope.ui.activity.camera.CameraMainAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.camera.CameraPostAct;
import com.belrorel.tipscope.ui.activity.camera.CameraPostAct_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Fills the two phone camera screens. Each inject asks the modules again, so every screen gets
 * its own presenter.
 */
public final class DaggerCameraComponent implements CameraComponent {
  /**
   * Unlike the other components here, no feature module is stored: every value comes from
   * ApiModule or BaseUiModule.
   */
  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  /**
   * Parameters arrive as BaseUiModule, ApiModule, AppComponent, which is the order build() passes
   * them.
   */
  private DaggerCameraComponent(BaseUiModule baseUiModuleParam,
                                ApiModule apiModuleParam,
                                AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The camera model is produced by the same ApiModule and handed straight to the presenter
   * provider.
   */
  private CameraContract.Presenter getPresenter() {
    return ApiModule_ProviderCameraPresenterFactory.providerCameraPresenter(
        apiModule, ApiModule_ProviderCameraModelFactory.providerCameraModel(apiModule));
  }

  /**
   * The activity is fetched from BaseUiModule for this call alone, then passed to the intent
   * manager provider. The dialog manager below is built the same way.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(
        baseUiModule,
        BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(
      baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule)
    );
  }

  @Override
  public void inject(CameraMainAct act) {
    injectCameraMainAct(act);
  }

  @Override
  public void inject(CameraPostAct act) {
    injectCameraPostAct(act);
  }

  /**
   * The presenter is injected first. A provider that throws leaves the later fields of the screen
   * unset.
   */
  private CameraMainAct injectCameraMainAct(CameraMainAct instance) {
    CameraMainAct_MembersInjector.injectCameraPresenter(instance, getPresenter());
    CameraMainAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    CameraMainAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  /**
   * Two fields only. This screen gets no dialog manager.
   */
  private CameraPostAct injectCameraPostAct(CameraPostAct instance) {
    CameraPostAct_MembersInjector.injectCameraPresenter(instance, getPresenter());
    CameraPostAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    return instance;
  }

  public static final class Builder {
    private ApiModule apiModule;

    private AppComponent appComponent;

    private BaseUiModule baseUiModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException but stores nothing, so build() behaves the same
     * whether or not this was called.
     */
    @Deprecated
    public Builder cameraModule(CameraModule cameraModule) {
      Preconditions.checkNotNull(cameraModule);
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
     * Three inputs are required and checked in the order BaseUiModule, ApiModule, AppComponent.
     * The first one missing throws IllegalStateException naming its class.
     */
    public CameraComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new DaggerCameraComponent(
          baseUiModule,apiModule,appComponent);
    }
  }
}
