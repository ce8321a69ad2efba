/*
 * Dagger Factory for CheckUpdateManager: it keeps the ActUpdateAppModule it was created with, and
 * on each get() it asks that module for a manager, which the module builds new from its stored
 * Activity.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.manager.CheckUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActUpdateAppModule_ProviderCheckUpdateManagerFactory implements Factory<CheckUpdateManager> {
  private final ActUpdateAppModule module;

  public ActUpdateAppModule_ProviderCheckUpdateManagerFactory(ActUpdateAppModule module) {
    this.module = module;
  }

  @Override
  public CheckUpdateManager get() {
    return providerCheckUpdateManager(module);
  }

  public static ActUpdateAppModule_ProviderCheckUpdateManagerFactory create(
      ActUpdateAppModule module) {
    return new ActUpdateAppModule_ProviderCheckUpdateManagerFactory(module);
  }

  public static CheckUpdateManager providerCheckUpdateManager(ActUpdateAppModule instance) {
    // A null result is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providerCheckUpdateManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
