/*
 * Supplies the module's Activity to Dagger: get() forwards to the static providerActivity, which
 * returns BaseUiModule.providerActivity() and throws if it is null. The same stored Activity comes
 * back on every call.
 */
package com.belrorel.tipscope.dagger.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUiModule_ProviderActivityFactory implements Factory<Activity> {
  private final BaseUiModule module;

  public BaseUiModule_ProviderActivityFactory(BaseUiModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return providerActivity(module);
  }

  public static BaseUiModule_ProviderActivityFactory create(BaseUiModule module) {
    return new BaseUiModule_ProviderActivityFactory(module);
  }

  public static Activity providerActivity(BaseUiModule instance) {
    // A null activity in the module ends here in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
