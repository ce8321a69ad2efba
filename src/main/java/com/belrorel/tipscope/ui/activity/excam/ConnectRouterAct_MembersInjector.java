/*
 * Copies the presenter from its Provider into ConnectRouterAct's package-private firmwarePresenter
 * field. injectMembers asks the provider once per call, so whether each activity gets a new
 * presenter depends on the provider's scope. The static injectFirmwarePresenter lets a component
 * assign a presenter it already holds.
 */
package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.mvp.fun.firmware.FirmwareContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectRouterAct_MembersInjector implements MembersInjector<ConnectRouterAct> {
  private final Provider<FirmwareContract.Presenter> firmwarePresenterProvider;

  public ConnectRouterAct_MembersInjector(
      Provider<FirmwareContract.Presenter> firmwarePresenterProvider) {
    this.firmwarePresenterProvider = firmwarePresenterProvider;
  }

  public static MembersInjector<ConnectRouterAct> create(
      Provider<FirmwareContract.Presenter> firmwarePresenterProvider) {
    return new ConnectRouterAct_MembersInjector(firmwarePresenterProvider);
  }

  @Override
  public void injectMembers(ConnectRouterAct instance) {
    injectFirmwarePresenter(instance, firmwarePresenterProvider.get());
  }

  public static void injectFirmwarePresenter(ConnectRouterAct instance,
      FirmwareContract.Presenter firmwarePresenter) {
    instance.firmwarePresenter = firmwarePresenter;
  }
}
