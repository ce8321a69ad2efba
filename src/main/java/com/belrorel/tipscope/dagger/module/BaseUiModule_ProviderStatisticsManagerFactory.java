/*
 * Builds a StatisticsManager by passing an Activity into BaseUiModule.providerStatisticsManager.
 * The factory stores the module and a Provider<Activity>. Each get resolves the Activity at that
 * point and goes through the static method, which throws instead of returning a null manager.
 */
package com.belrorel.tipscope.dagger.module;

import android.app.Activity;

import com.belrorel.tipscope.manager.StatisticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseUiModule_ProviderStatisticsManagerFactory implements Factory<StatisticsManager> {
  private final BaseUiModule module;

  /**
   * The Activity is pulled from this provider inside get, so it reflects the binding at request
   * time rather than at factory construction.
   */
  private final Provider<Activity> activityProvider;

  public BaseUiModule_ProviderStatisticsManagerFactory(
      BaseUiModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public StatisticsManager get() {
    return providerStatisticsManager(module, activityProvider.get());
  }

  public static BaseUiModule_ProviderStatisticsManagerFactory create(
      BaseUiModule module,
      Provider<Activity> activityProvider) {
    return new BaseUiModule_ProviderStatisticsManagerFactory(module, activityProvider);
  }

  /**
   * Takes a resolved Activity. When providerStatisticsManager returns null, NullPointerException
   * is thrown with the text given here.
   */
  public static StatisticsManager providerStatisticsManager(
      BaseUiModule instance,
      Activity activity) {
    return Preconditions.checkNotNull(
        instance.providerStatisticsManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
