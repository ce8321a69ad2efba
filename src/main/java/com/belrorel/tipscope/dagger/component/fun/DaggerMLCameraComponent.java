/*
 * Injects the ML camera presenter and an intent manager into the single micro-camera screen. The
 * Builder needs a BaseUiModule, an ApiModule and the AppComponent, and only null-checks an
 * MLCameraModule if given one. On inject, the presenter is built from the camera model that
 * ApiModule provides. The intent manager is built from the activity held by BaseUiModule. Both are
 * set through the screen's members injector.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMLCameraModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderMLCameraPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.MLCameraModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.mlCamera.MlCameraContract;
import com.belrorel.tipscope.ui.activity.excam.MlMicroCamAct;
import com.belrorel.tipscope.ui.activity.excam.MlMicroCamAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMLCameraComponent implements MLCameraComponent {
  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  private DaggerMLCameraComponent(BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes two provider calls on each use: the model first, then the presenter built around it.
   * This component keeps neither instance.
   */
  private MlCameraContract.Presenter getPresenter() {
    return ApiModule_ProviderMLCameraPresenterFactory.providerMLCameraPresenter(apiModule, ApiModule_ProviderMLCameraModelFactory.providerMLCameraModel(apiModule));
  }

  /**
   * The activity passed to the manager provider comes from baseUiModule, so the builder's module
   * decides which activity it uses.
   */
  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(MlMicroCamAct mlMicroCamAct) {
    injectMlMicroCamAct(mlMicroCamAct);
  }

  /**
   * The presenter is set before the intent manager, and both are in place once inject returns.
   */
  private MlMicroCamAct injectMlMicroCamAct(MlMicroCamAct instance) {
    MlMicroCamAct_MembersInjector.injectMlCameraPresenter(instance, getPresenter());
    MlMicroCamAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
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
    public Builder mLCameraModule(MLCameraModule mLCameraModule) {
      // A null argument throws NullPointerException even though the module plays no part in the
      // build.
      Preconditions.checkNotNull(mLCameraModule);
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
     * Throws IllegalStateException naming the first of baseUiModule, apiModule and appComponent
     * not set. None of them has a default.
     */
    public MLCameraComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMLCameraComponent(baseUiModule, apiModule, appComponent);
    }
  }
}
