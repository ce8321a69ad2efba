/*
 * Supplies HomeSearchSectionFmContract.Model instances by delegating each get to
 * ApiModule.providerHomeSearchSectionFmModel and checking that the result is not null.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fm.homeSearchSectionFm.HomeSearchSectionFmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderHomeSearchSectionFmModelFactory
    implements Factory<HomeSearchSectionFmContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderHomeSearchSectionFmModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HomeSearchSectionFmContract.Model get() {
    // Calls the module again every time; nothing is stored.
    return providerHomeSearchSectionFmModel(module);
  }

  public static ApiModule_ProviderHomeSearchSectionFmModelFactory create(ApiModule module) {
    return new ApiModule_ProviderHomeSearchSectionFmModelFactory(module);
  }

  public static HomeSearchSectionFmContract.Model providerHomeSearchSectionFmModel(
      ApiModule instance) {
    // If the module returns null, a NullPointerException is thrown with this message rather than
    // null being returned.
    return Preconditions.checkNotNull(
        instance.providerHomeSearchSectionFmModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
