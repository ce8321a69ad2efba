/*
 * Hands out HomeSearchResultActContract.Model objects by calling
 * ApiModule.providerHomeSearchResultActModel once per get and stops on a null return.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.homeSearchResultAct.HomeSearchResultActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderHomeSearchResultActModelFactory
    implements Factory<HomeSearchResultActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderHomeSearchResultActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HomeSearchResultActContract.Model get() {
    return providerHomeSearchResultActModel(module);
  }

  /**
   * Same result as the constructor; it takes only the module because the model needs no other
   * inputs.
   */
  public static ApiModule_ProviderHomeSearchResultActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderHomeSearchResultActModelFactory(module);
  }

  public static HomeSearchResultActContract.Model providerHomeSearchResultActModel(
      ApiModule instance) {
    // Null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providerHomeSearchResultActModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
