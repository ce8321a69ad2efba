/*
 * Sets ModifyPasswordAct's firmware presenter from a provider held since construction;
 * injectMembers calls get() once and passes the result to a static setter that writes the field.
 */
package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.mvp.fun.firmware.FirmwareContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordAct_MembersInjector implements MembersInjector<ModifyPasswordAct> {
  private final Provider<FirmwareContract.Presenter> firmwarePresenterProvider;

  public ModifyPasswordAct_MembersInjector(
      Provider<FirmwareContract.Presenter> firmwarePresenterProvider) {
    this.firmwarePresenterProvider = firmwarePresenterProvider;
  }

  public static MembersInjector<ModifyPasswordAct> create(
      Provider<FirmwareContract.Presenter> firmwarePresenterProvider) {
    return new ModifyPasswordAct_MembersInjector(firmwarePresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordAct instance) {
    injectFirmwarePresenter(instance, firmwarePresenterProvider.get());
  }

  /**
   * Static, so a component can assign the presenter without an injector instance; this works only
   * while the field is not private.
   */
  public static void injectFirmwarePresenter(ModifyPasswordAct instance,
      FirmwareContract.Presenter firmwarePresenter) {
    instance.firmwarePresenter = firmwarePresenter;
  }
}
