/*
 * Supplies the firmware presenter to five device-setting screens. The firmware update screen also
 * gets an intent manager and a dialog manager. The Builder takes a BaseUiModule, an ApiModule and
 * the AppComponent, all of them required; a FirmwareModule may also be passed but is only
 * null-checked. Each inject call goes through a private helper, which asks the modules for each
 * value through the static provider methods and sets it on the activity through that activity's
 * members injector. The component keeps no built objects between calls.
 */
package com.belrorel.tipscope.dagger.component.fun;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderFirmwareModelFactory;
import com.belrorel.tipscope.dagger.module.ApiModule_ProviderFirmwarePresenterFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderActivityIntentManagerFactory;
import com.belrorel.tipscope.dagger.module.BaseUiModule_ProviderDialogManagerFactory;
import com.belrorel.tipscope.dagger.module.fun.FirmwareModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.fun.firmware.FirmwareContract;
import com.belrorel.tipscope.ui.activity.excam.ConnectRouterAct;
import com.belrorel.tipscope.ui.activity.excam.ConnectRouterAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.excam.FirmwareUpdateAct;
import com.belrorel.tipscope.ui.activity.excam.FirmwareUpdateAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.excam.ModifyPasswordAct;
import com.belrorel.tipscope.ui.activity.excam.ModifyPasswordAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.excam.ModifyWifiChannelAct;
import com.belrorel.tipscope.ui.activity.excam.ModifyWifiChannelAct_MembersInjector;
import com.belrorel.tipscope.ui.activity.excam.PlanetPitchRepairAct;
import com.belrorel.tipscope.ui.activity.excam.PlanetPitchRepairAct_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFirmwareComponent implements FirmwareComponent {
  private final ApiModule apiModule;

  private final BaseUiModule baseUiModule;

  /**
   * Keeps only the two modules the providers read from. build has already ensured that neither is
   * null.
   */
  private DaggerFirmwareComponent(BaseUiModule baseUiModuleParam, ApiModule apiModuleParam, AppComponent appComponentParam) {
    this.apiModule = apiModuleParam;
    this.baseUiModule = baseUiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The firmware model is pulled from apiModule and passed into the same module's presenter
   * provider. Both provider calls repeat on every use, and each of the five injections makes one
   * use.
   */
  private FirmwareContract.Presenter getPresenter() {
    return ApiModule_ProviderFirmwarePresenterFactory.providerFirmwarePresenter(apiModule, ApiModule_ProviderFirmwareModelFactory.providerFirmwareModel(apiModule));
  }

  private ActivityIntentManager getActivityIntentManager() {
    return BaseUiModule_ProviderActivityIntentManagerFactory.providerActivityIntentManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  /**
   * Built against the activity that baseUiModule provides; the activity passed to inject is not
   * handed to the dialog manager provider.
   */
  private DialogManager getDialogManager() {
    return BaseUiModule_ProviderDialogManagerFactory.providerDialogManager(baseUiModule, BaseUiModule_ProviderActivityFactory.providerActivity(baseUiModule));
  }

  @Override
  public void inject(ConnectRouterAct connectRouterAct) {
    injectConnectRouterAct(connectRouterAct);
  }

  @Override
  public void inject(FirmwareUpdateAct firmwareUpdateAct) {
    injectFirmwareUpdateAct(firmwareUpdateAct);
  }

  @Override
  public void inject(ModifyPasswordAct modifyPasswordAct) {
    injectModifyPasswordAct(modifyPasswordAct);
  }

  @Override
  public void inject(ModifyWifiChannelAct modifyWifiChannelAct) {
    injectModifyWifiChannelAct(modifyWifiChannelAct);
  }

  @Override
  public void inject(PlanetPitchRepairAct planetPitchRepairAct) {
    injectPlanetPitchRepairAct(planetPitchRepairAct);
  }

  /**
   * ConnectRouterAct, ModifyPasswordAct, ModifyWifiChannelAct and PlanetPitchRepairAct each
   * receive only the presenter. Giving one of them a manager means adding a call like those in
   * injectFirmwareUpdateAct.
   */
  private ConnectRouterAct injectConnectRouterAct(ConnectRouterAct instance) {
    ConnectRouterAct_MembersInjector.injectFirmwarePresenter(instance, getPresenter());
    return instance;
  }

  /**
   * This is the only screen in this component with three members set: presenter, intent manager
   * and dialog manager. Each comes from a separate provider call.
   */
  private FirmwareUpdateAct injectFirmwareUpdateAct(FirmwareUpdateAct instance) {
    FirmwareUpdateAct_MembersInjector.injectFirmwarePresenter(instance, getPresenter());
    FirmwareUpdateAct_MembersInjector.injectIntentManager(instance, getActivityIntentManager());
    FirmwareUpdateAct_MembersInjector.injectDialogManager(instance, getDialogManager());
    return instance;
  }

  private ModifyPasswordAct injectModifyPasswordAct(ModifyPasswordAct instance) {
    ModifyPasswordAct_MembersInjector.injectFirmwarePresenter(instance, getPresenter());
    return instance;
  }

  private ModifyWifiChannelAct injectModifyWifiChannelAct(ModifyWifiChannelAct instance) {
    ModifyWifiChannelAct_MembersInjector.injectFirmwarePresenter(instance, getPresenter());
    return instance;
  }

  private PlanetPitchRepairAct injectPlanetPitchRepairAct(PlanetPitchRepairAct instance) {
    PlanetPitchRepairAct_MembersInjector.injectFirmwarePresenter(instance, getPresenter());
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
    public Builder firmwareModule(FirmwareModule firmwareModule) {
      // Null is still rejected here with a NullPointerException, so this call is not entirely free
      // of effect.
      Preconditions.checkNotNull(firmwareModule);
      return this;
    }

    /**
     * Setters may be called in any order, and calling one again replaces the earlier value.
     */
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
     * All three parts are required, and none has a default, unlike FeedbackModule in the feedback
     * component. checkBuilderRequirement throws IllegalStateException naming the first unset
     * class, in the order baseUiModule, apiModule, appComponent.
     */
    public FirmwareComponent build() {
      Preconditions.checkBuilderRequirement(baseUiModule, BaseUiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFirmwareComponent(baseUiModule, apiModule, appComponent);
    }
  }
}
