/*
 * Returns a LoginContract.Model from ApiModule.providerLoginModel on each get(), holding only the
 * module so that every call reaches it again.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.login.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderLoginModelFactory implements Factory<LoginContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderLoginModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.Model get() {
    return providerLoginModel(module);
  }

  public static ApiModule_ProviderLoginModelFactory create(ApiModule module) {
    return new ApiModule_ProviderLoginModelFactory(module);
  }

  /**
   * Usable without a factory instance; a null result throws NullPointerException with the message
   * below.
   */
  public static LoginContract.Model providerLoginModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerLoginModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
