/*
 * Fills the two members of the USB camera activity: a presenter built from ApiModule and an intent
 * manager built from BaseUiModule. Callers give Builder a BaseUiModule, an ApiModule and an
 * AppComponent, call build(), then inject the activity. Nothing created is cached, so each inject
 * asks the modules again.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUsbCameraModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderUsbCameraPresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.UsbCameraModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.usbCamera.UsbCameraContract;
import com.belrorel.tipscope.ui.activity.excam.UsbMicroCamAct;
import com.belrorel.tipscope.ui.activity.excam.UsbMicroCamAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUsbCameraComponent implements UsbCameraComponent {
  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  /**
   * Only the two modules are kept. build() has checked all three arguments for null before this
   * runs.
   */
  private DaggerUsbCameraComponent(BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the USB camera model from ApiModule and passes it straight into the presenter
   * provider, giving one fresh pair per call.
   */
  private UsbCameraContract.Presenter getPresenter() {
    return ApiModule_ProviderUsbCameraPresenterFactory.providerUsbCameraPresenter(apiModule, ApiModule_ProviderUsbCameraModelFactory.providerUsbCameraModel(apiModule));
  }

  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(UsbMicroCamAct usbMicroCamAct) {
    injectUsbMicroCamAct(usbMicroCamAct);
  }

  /**
   * Injects the presenter first, then the intent manager, whose activity comes from a separate
   * providerActivity call.
   */
  private UsbMicroCamAct injectUsbMicroCamAct(UsbMicroCamAct instance) {
    UsbMicroCamAct_MembersInjector.injectUsbCameraPresenter(instance, getPresenter());
    UsbMicroCamAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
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
    public Builder usbCameraModule(UsbCameraModule usbCameraModule) {
      // The value is dropped, yet a null module still throws NullPointerException here.
      Preconditions.checkNotNull(usbCameraModule);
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
    public UsbCameraComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUsbCameraComponent(baseUiModule, apiModule, appComponent);
    }
  }
}
