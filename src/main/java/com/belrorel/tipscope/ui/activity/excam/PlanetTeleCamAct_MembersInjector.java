/*
 * Fills PlanetTeleCamAct's planet camera presenter and intent manager fields from two providers.
 * Each injectMembers call asks both providers for a new value, presenter first, then writes it
 * straight into the field. Whether the activity gets a fresh or a shared object depends only on
 * how each provider was bound. The static inject methods each set one field and can also be called
 * alone with a ready value.
 */
package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.planetCamera.PlanetCameraContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanetTeleCamAct_MembersInjector implements MembersInjector<PlanetTeleCamAct> {
  private final Provider<PlanetCameraContract.Presenter> planetCameraPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public PlanetTeleCamAct_MembersInjector(
      Provider<PlanetCameraContract.Presenter> planetCameraPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.planetCameraPresenterProvider = planetCameraPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<PlanetTeleCamAct> create(
      Provider<PlanetCameraContract.Presenter> planetCameraPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new PlanetTeleCamAct_MembersInjector(planetCameraPresenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(PlanetTeleCamAct instance) {
    // get() is called on every injection, so two activities injected by this one object can each
    // receive their own presenter.
    injectPlanetCameraPresenter(instance, planetCameraPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  public static void injectPlanetCameraPresenter(PlanetTeleCamAct instance, PlanetCameraContract.Presenter planetCameraPresenter) {
    // Plain assignment with no null check, so a null value from the caller is stored as it is.
    instance.planetCameraPresenter = planetCameraPresenter;
  }

  public static void injectIntentManager(PlanetTeleCamAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
