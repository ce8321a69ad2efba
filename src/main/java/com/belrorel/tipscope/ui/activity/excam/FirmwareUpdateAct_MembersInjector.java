/*
 * Fills FirmwareUpdateAct's three @Inject fields from Dagger providers. injectMembers asks each
 * provider for a value at the moment of injection, in the order presenter, intent manager, dialog
 * manager, and hands each value to the matching static setter. The static setters can also set a
 * single field on its own.
 */
package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.fun.firmware.FirmwareContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareUpdateAct_MembersInjector implements MembersInjector<FirmwareUpdateAct> {
  /**
   * Providers are held instead of values, so each injectMembers call gets whatever the provider
   * returns at that time.
   */
  private final Provider<FirmwareContract.Presenter> firmwarePresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public FirmwareUpdateAct_MembersInjector(
      Provider<FirmwareContract.Presenter> firmwarePresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.firmwarePresenterProvider = firmwarePresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Static factory taking the same three providers as the constructor.
   */
  public static MembersInjector<FirmwareUpdateAct> create(
      Provider<FirmwareContract.Presenter> firmwarePresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new FirmwareUpdateAct_MembersInjector(
        firmwarePresenterProvider, intentManagerProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateAct instance) {
    injectFirmwarePresenter(instance, firmwarePresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectFirmwarePresenter(
      FirmwareUpdateAct instance, FirmwareContract.Presenter firmwarePresenter) {
    instance.firmwarePresenter = firmwarePresenter;
  }

  public static void injectIntentManager(
      FirmwareUpdateAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(FirmwareUpdateAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
