/*
 * Supplies a UcropManager from BaseUiModule.providerUcropManager, which takes an Activity. The
 * module and a Provider<Activity> are stored. On each get the Activity is resolved and passed
 * through the static method, whose non-null check applies to both construction routes.
 */
package com.belrorel.tipscope.dagger.module;

import android.app.Activity;

import com.belrorel.tipscope.manager.UcropManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseUiModule_ProviderUcropManagerFactory implements Factory<UcropManager> {
  private final BaseUiModule module;

  private final Provider<Activity> activityProvider;

  public BaseUiModule_ProviderUcropManagerFactory(
      BaseUiModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Asks the provider for the Activity on every call rather than reusing one captured earlier.
   */
  @Override
  public UcropManager get() {
    return providerUcropManager(module, activityProvider.get());
  }

  public static BaseUiModule_ProviderUcropManagerFactory create(
      BaseUiModule module,
      Provider<Activity> activityProvider) {
    return new BaseUiModule_ProviderUcropManagerFactory(module, activityProvider);
  }

  /**
   * Works from an already-resolved Activity. A null UcropManager from the module makes
   * Preconditions.checkNotNull throw NullPointerException with this message.
   */
  public static UcropManager providerUcropManager(
      BaseUiModule instance,
      Activity activity) {
    return Preconditions.checkNotNull(
        instance.providerUcropManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
