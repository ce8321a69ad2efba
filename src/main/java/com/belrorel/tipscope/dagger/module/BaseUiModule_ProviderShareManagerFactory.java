/*
 * Produces a ShareManager via BaseUiModule.providerShareManager, passing it an Activity. The
 * module and a Provider<Activity> are stored at construction. The Activity is resolved per get
 * call and handed to the static method, which guards against a null result.
 */
package com.belrorel.tipscope.dagger.module;

import android.app.Activity;

import com.belrorel.tipscope.manager.ShareManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseUiModule_ProviderShareManagerFactory implements Factory<ShareManager> {
  private final BaseUiModule module;

  private final Provider<Activity> activityProvider;

  public BaseUiModule_ProviderShareManagerFactory(
      BaseUiModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Calls activityProvider.get each time, so the Activity is not captured when the factory is
   * constructed.
   */
  @Override
  public ShareManager get() {
    return providerShareManager(module, activityProvider.get());
  }

  public static BaseUiModule_ProviderShareManagerFactory create(
      BaseUiModule module,
      Provider<Activity> activityProvider) {
    return new BaseUiModule_ProviderShareManagerFactory(module, activityProvider);
  }

  /**
   * Needs a concrete Activity, not a provider. If the module yields null,
   * Preconditions.checkNotNull throws NullPointerException with this text.
   */
  public static ShareManager providerShareManager(
      BaseUiModule instance,
      Activity activity) {
    return Preconditions.checkNotNull(
        instance.providerShareManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
