/*
 * Fills a CameraMainAct's injected fields from three Dagger providers: the camera presenter, the
 * activity intent manager and the dialog manager. The constructor, or create, stores the providers
 * once. Each injectMembers call then asks every provider for one value and writes it into the
 * activity's package-visible field through the matching static inject method, in the order
 * presenter, intent manager, dialog manager.
 */
package com.belrorel.tipscope.ui.activity.camera;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.fun.camera.CameraContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraMainAct_MembersInjector implements MembersInjector<CameraMainAct> {
  private final Provider<CameraContract.Presenter> cameraPresenterProvider;
  private final Provider<ActivityIntentManager> intentManagerProvider;
  private final Provider<DialogManager> dialogManagerProvider;

  public CameraMainAct_MembersInjector(
      Provider<CameraContract.Presenter> cameraPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<CameraMainAct> create(
      Provider<CameraContract.Presenter> cameraPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new CameraMainAct_MembersInjector(
        cameraPresenterProvider, intentManagerProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(CameraMainAct instance) {
    // Every get() runs at injection time, so injecting the same activity twice asks each provider
    // again and overwrites the fields.
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Static, so a single field can be set with a value already in hand and no injector built; it is
   * a plain assignment with no checks.
   */
  public static void injectCameraPresenter(CameraMainAct instance, CameraContract.Presenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectIntentManager(CameraMainAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(CameraMainAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
