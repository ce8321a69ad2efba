/*
 * Sets PlanetPitchRepairAct's firmware presenter from a provider held since construction;
 * injectMembers makes one get() per call and hands the value to the static setter.
 */
package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.mvp.fun.firmware.FirmwareContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanetPitchRepairAct_MembersInjector implements MembersInjector<PlanetPitchRepairAct> {
  private final Provider<FirmwareContract.Presenter> firmwarePresenterProvider;

  public PlanetPitchRepairAct_MembersInjector(
      Provider<FirmwareContract.Presenter> firmwarePresenterProvider) {
    this.firmwarePresenterProvider = firmwarePresenterProvider;
  }

  public static MembersInjector<PlanetPitchRepairAct> create(
      Provider<FirmwareContract.Presenter> firmwarePresenterProvider) {
    return new PlanetPitchRepairAct_MembersInjector(firmwarePresenterProvider);
  }

  @Override
  public void injectMembers(PlanetPitchRepairAct instance) {
    injectFirmwarePresenter(instance, firmwarePresenterProvider.get());
  }

  /**
   * Static, so a component can assign the presenter without an injector instance; this depends on
   * the field not being private.
   */
  public static void injectFirmwarePresenter(PlanetPitchRepairAct instance,
      FirmwareContract.Presenter firmwarePresenter) {
    instance.firmwarePresenter = firmwarePresenter;
  }
}
