/*
 * Supplies a DbManager from BaseUiModule.providerDbManager, which takes no inputs. Only the module
 * is stored. get and the static method share the same null check.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.manager.DbManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUiModule_ProviderDbManagerFactory implements Factory<DbManager> {
  private final BaseUiModule module;

  public BaseUiModule_ProviderDbManagerFactory(BaseUiModule module) {
    this.module = module;
  }

  @Override
  public DbManager get() {
    return providerDbManager(module);
  }

  public static BaseUiModule_ProviderDbManagerFactory create(BaseUiModule module) {
    return new BaseUiModule_ProviderDbManagerFactory(module);
  }

  /**
   * Can be used with a bare BaseUiModule. A null DbManager from the module makes
   * Preconditions.checkNotNull throw NullPointerException with this message.
   */
  public static DbManager providerDbManager(BaseUiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerDbManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
