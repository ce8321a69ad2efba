/*
 * Sets ModifyWifiChannelAct's firmware presenter from a provider kept since construction; each
 * injectMembers call makes one get() and passes the value to the static setter.
 */
package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.mvp.fun.firmware.FirmwareContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyWifiChannelAct_MembersInjector implements MembersInjector<ModifyWifiChannelAct> {
  private final Provider<FirmwareContract.Presenter> firmwarePresenterProvider;

  public ModifyWifiChannelAct_MembersInjector(
      Provider<FirmwareContract.Presenter> firmwarePresenterProvider) {
    this.firmwarePresenterProvider = firmwarePresenterProvider;
  }

  public static MembersInjector<ModifyWifiChannelAct> create(
      Provider<FirmwareContract.Presenter> firmwarePresenterProvider) {
    return new ModifyWifiChannelAct_MembersInjector(firmwarePresenterProvider);
  }

  @Override
  public void injectMembers(ModifyWifiChannelAct instance) {
    injectFirmwarePresenter(instance, firmwarePresenterProvider.get());
  }

  /**
   * Static, so a component can assign the presenter without an injector instance; this requires
   * the field to be non-private.
   */
  public static void injectFirmwarePresenter(ModifyWifiChannelAct instance,
      FirmwareContract.Presenter firmwarePresenter) {
    instance.firmwarePresenter = firmwarePresenter;
  }
}
