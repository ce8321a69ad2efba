/*
 * Supplies ActivityIntentManager to Dagger. get() reads an Activity from the stored provider and
 * passes it with the BaseUiModule to the static providerActivityIntentManager. That method calls
 * BaseUiModule.providerActivityIntentManager, which builds a new manager from that Activity, and
 * rejects a null result.
 */
package com.belrorel.tipscope.dagger.module;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseUiModule_ProviderActivityIntentManagerFactory
    implements Factory<ActivityIntentManager> {
  private final BaseUiModule module;

  private final Provider<Activity> activityProvider;

  public BaseUiModule_ProviderActivityIntentManagerFactory(
      BaseUiModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityIntentManager get() {
    // The Activity provider is read on every call, so each manager is built on whatever Activity
    // the provider returns at that moment.
    return providerActivityIntentManager(module, activityProvider.get());
  }

  public static BaseUiModule_ProviderActivityIntentManagerFactory create(
      BaseUiModule module, Provider<Activity> activityProvider) {
    return new BaseUiModule_ProviderActivityIntentManagerFactory(module, activityProvider);
  }

  public static ActivityIntentManager providerActivityIntentManager(
      BaseUiModule instance, Activity activity) {
    // Throws NullPointerException with the message below if the module returns null; a
    // ClassCastException raised in the module passes through unchanged.
    return Preconditions.checkNotNull(
        instance.providerActivityIntentManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
