/*
 * Fills MlMicroCamAct's camera presenter and intent manager fields from the two providers captured
 * at construction, with one get() per provider on each injectMembers call.
 */
package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.mlCamera.MlCameraContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MlMicroCamAct_MembersInjector implements MembersInjector<MlMicroCamAct> {
  private final Provider<MlCameraContract.Presenter> mlCameraPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public MlMicroCamAct_MembersInjector(
      Provider<MlCameraContract.Presenter> mlCameraPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.mlCameraPresenterProvider = mlCameraPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<MlMicroCamAct> create(
      Provider<MlCameraContract.Presenter> mlCameraPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new MlMicroCamAct_MembersInjector(mlCameraPresenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(MlMicroCamAct instance) {
    // Each call takes a value from its provider; whether that is a new object or a shared one
    // depends on how the provider is bound, not on this class.
    injectMlCameraPresenter(instance, mlCameraPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector; the assignment compiles
   * only while the field is not private.
   */
  public static void injectMlCameraPresenter(MlMicroCamAct instance, MlCameraContract.Presenter mlCameraPresenter) {
    instance.mlCameraPresenter = mlCameraPresenter;
  }

  public static void injectIntentManager(MlMicroCamAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
