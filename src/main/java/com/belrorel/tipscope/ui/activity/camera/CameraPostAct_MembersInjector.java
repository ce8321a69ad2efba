/*
 * Fills a CameraPostAct's two injected fields, the camera presenter and the intent manager, from
 * Dagger providers stored at construction. Each injectMembers call takes one value from each
 * provider and assigns it through the static inject methods, presenter first.
 */
package com.belrorel.tipscope.ui.activity.camera;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.camera.CameraContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraPostAct_MembersInjector implements MembersInjector<CameraPostAct> {
  private final Provider<CameraContract.Presenter> cameraPresenterProvider;
  private final Provider<ActivityIntentManager> intentManagerProvider;

  public CameraPostAct_MembersInjector(
      Provider<CameraContract.Presenter> cameraPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<CameraPostAct> create(
      Provider<CameraContract.Presenter> cameraPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new CameraPostAct_MembersInjector(cameraPresenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(CameraPostAct instance) {
    // Both providers are asked again on every call, so a repeat injection replaces both fields.
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  /**
   * Static, so the field can be set with a value already in hand; it is a plain assignment with no
   * null check.
   */
  public static void injectCameraPresenter(CameraPostAct instance, CameraContract.Presenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectIntentManager(CameraPostAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
