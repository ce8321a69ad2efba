/*
 * Sets the three injected fields of CameraSettingAct by taking one object from each provider and
 * assigning it directly. The component calls injectMembers with the providers it built, while the
 * static inject methods let each field be set on its own. Assignment reaches the fields without
 * setters, so they must stay non-private and this class must stay in the activity's package.
 */
package com.belrorel.tipscope.ui.activity.camera;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSettingAct_MembersInjector implements MembersInjector<CameraSettingAct> {
  private final Provider<ComContract.Presenter> comPresenterProvider;
  private final Provider<ActivityIntentManager> intentManagerProvider;
  private final Provider<DialogManager> dialogManagerProvider;

  public CameraSettingAct_MembersInjector(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.comPresenterProvider = comPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<CameraSettingAct> create(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new CameraSettingAct_MembersInjector(
        comPresenterProvider, intentManagerProvider, dialogManagerProvider);
  }

  /**
   * Each call asks every provider again, so whether the activity gets a fresh or a shared object
   * depends on the provider, not on this class.
   */
  @Override
  public void injectMembers(CameraSettingAct instance) {
    injectComPresenter(instance, comPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectComPresenter(CameraSettingAct instance, ComContract.Presenter comPresenter) {
    instance.comPresenter = comPresenter;
  }

  public static void injectIntentManager(CameraSettingAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(CameraSettingAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
