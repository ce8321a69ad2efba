/*
 * Supplies UserContract.Model to Dagger: get() forwards to the static providerUserModel, which
 * calls ApiModule.providerUserModel and throws when that returns null. Nothing but the module is
 * held, and nothing is cached.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderUserModelFactory implements Factory<UserContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderUserModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public UserContract.Model get() {
    return providerUserModel(module);
  }

  public static ApiModule_ProviderUserModelFactory create(ApiModule module) {
    return new ApiModule_ProviderUserModelFactory(module);
  }

  public static UserContract.Model providerUserModel(ApiModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerUserModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
