/*
 * Provides a BuglyManager built by BaseUiModule.providerBuglyManager from an Activity. The factory
 * keeps the module and a Provider<Activity>. Each get asks that provider for the Activity at call
 * time and passes it into the static method, which refuses a null manager.
 */
package com.belrorel.tipscope.dagger.module;

import android.app.Activity;

import com.belrorel.tipscope.manager.BuglyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseUiModule_ProviderBuglyManagerFactory implements Factory<BuglyManager> {
  private final BaseUiModule module;

  /**
   * Held as a Provider rather than an Activity, so the Activity is looked up on each get instead
   * of being fixed when the factory is built.
   */
  private final Provider<Activity> activityProvider;

  public BaseUiModule_ProviderBuglyManagerFactory(
      BaseUiModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BuglyManager get() {
    return providerBuglyManager(module, activityProvider.get());
  }

  public static BaseUiModule_ProviderBuglyManagerFactory create(
      BaseUiModule module,
      Provider<Activity> activityProvider) {
    return new BaseUiModule_ProviderBuglyManagerFactory(module, activityProvider);
  }

  /**
   * Takes an Activity that is already resolved. If the module returns null, NullPointerException
   * is thrown with the message below.
   */
  public static BuglyManager providerBuglyManager(
      BaseUiModule instance,
      Activity activity) {
    return Preconditions.checkNotNull(
        instance.providerBuglyManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
