/*
 * Fills the two members of the Wi-Fi camera activity: a presenter built from ApiModule and an
 * intent manager built from BaseUiModule. Callers give Builder a BaseUiModule, an ApiModule and an
 * AppComponent, call build(), then inject the activity. Nothing created is cached, so each inject
 * asks the modules again.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderWifiCameraModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderWifiCameraPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.WifiCameraModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraContract;
import com.belrorel.tipscope.ui.activity.excam.WifiMicroCamAct;
import com.belrorel.tipscope.ui.activity.excam.WifiMicroCamAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWifiCameraComponent implements WifiCameraComponent {
  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  /**
   * Only the two modules are kept. build() has checked all three arguments for null before this
   * runs.
   */
  private DaggerWifiCameraComponent(BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the Wi-Fi camera model from ApiModule and passes it straight into the presenter
   * provider, giving one fresh pair per call.
   */
  private WifiCameraContract.Presenter getPresenter() {
    return ApiModule_ProviderWifiCameraPresenterFactory.providerWifiCameraPresenter(apiModule, ApiModule_ProviderWifiCameraModelFactory.providerWifiCameraModel(apiModule));
  }

  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(WifiMicroCamAct wifiMicroCamAct) {
    injectWifiMicroCamAct(wifiMicroCamAct);
  }

  /**
   * Injects the presenter first, then the intent manager, whose activity comes from a separate
   * providerActivity call.
   */
  private WifiMicroCamAct injectWifiMicroCamAct(WifiMicroCamAct instance) {
    WifiMicroCamAct_MembersInjector.injectWifiCameraPresenter(instance, getPresenter());
    WifiMicroCamAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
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
    public Builder wifiCameraModule(WifiCameraModule wifiCameraModule) {
      // The value is dropped, yet a null module still throws NullPointerException here.
      Preconditions.checkNotNull(wifiCameraModule);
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
     * No module default is created here, since none is stored. All three inputs must be set, or
     * checkBuilderRequirement throws IllegalStateException for the first missing one in the order
     * shown.
     */
    public WifiCameraComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWifiCameraComponent(baseUiModule, apiModule, appComponent);
    }
  }
}
