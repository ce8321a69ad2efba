/*
 * Builds a DialogManager through BaseUiModule.providerDialogManager, which needs an Activity. The
 * factory stores the module and a Provider<Activity> and resolves the Activity only when get runs.
 * It then routes the call through the static method so that a null DialogManager raises an
 * exception instead of being injected.
 */
package com.belrorel.tipscope.dagger.module;

import android.app.Activity;

import com.belrorel.tipscope.manager.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseUiModule_ProviderDialogManagerFactory implements Factory<DialogManager> {
  private final BaseUiModule module;

  private final Provider<Activity> activityProvider;

  public BaseUiModule_ProviderDialogManagerFactory(
      BaseUiModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The Activity is fetched anew on every call, so each DialogManager is built with whatever
   * Activity the provider yields at that moment.
   */
  @Override
  public DialogManager get() {
    return providerDialogManager(module, activityProvider.get());
  }

  public static BaseUiModule_ProviderDialogManagerFactory create(
      BaseUiModule module,
      Provider<Activity> activityProvider) {
    return new BaseUiModule_ProviderDialogManagerFactory(module, activityProvider);
  }

  /**
   * Expects a resolved Activity. A null return from providerDialogManager throws
   * NullPointerException with the message below.
   */
  public static DialogManager providerDialogManager(
      BaseUiModule instance,
      Activity activity) {
    return Preconditions.checkNotNull(
        instance.providerDialogManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
