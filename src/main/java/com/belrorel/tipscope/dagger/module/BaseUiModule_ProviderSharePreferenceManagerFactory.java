/*
 * Supplies a SharePreferenceManager made by BaseUiModule.providerSharePreferenceManager from an
 * Activity. The factory holds the module plus a Provider<Activity>, and fetches the Activity only
 * inside get. The static method is the one place both construction routes meet, and it enforces
 * that the module never returns null.
 */
package com.belrorel.tipscope.dagger.module;

import android.app.Activity;

import com.belrorel.tipscope.manager.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseUiModule_ProviderSharePreferenceManagerFactory implements Factory<SharePreferenceManager> {
  private final BaseUiModule module;

  /**
   * Kept as a Provider so that resolving the Activity waits until a SharePreferenceManager is
   * actually requested.
   */
  private final Provider<Activity> activityProvider;

  public BaseUiModule_ProviderSharePreferenceManagerFactory(
      BaseUiModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SharePreferenceManager get() {
    return providerSharePreferenceManager(module, activityProvider.get());
  }

  public static BaseUiModule_ProviderSharePreferenceManagerFactory create(
      BaseUiModule module,
      Provider<Activity> activityProvider) {
    return new BaseUiModule_ProviderSharePreferenceManagerFactory(module, activityProvider);
  }

  /**
   * Operates on an Activity that is already resolved. A null manager from the module triggers
   * NullPointerException with the message below.
   */
  public static SharePreferenceManager providerSharePreferenceManager(
      BaseUiModule instance,
      Activity activity) {
    return Preconditions.checkNotNull(
        instance.providerSharePreferenceManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
