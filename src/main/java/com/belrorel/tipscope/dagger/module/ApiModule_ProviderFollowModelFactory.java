/*
 * Creates FollowContract.Model objects on request by calling ApiModule.providerFollowModel and
 * passing the result through a null check.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.follow.FollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderFollowModelFactory implements Factory<FollowContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderFollowModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public FollowContract.Model get() {
    return providerFollowModel(module);
  }

  /**
   * Static counterpart of the constructor, holding the same module reference.
   */
  public static ApiModule_ProviderFollowModelFactory create(ApiModule module) {
    return new ApiModule_ProviderFollowModelFactory(module);
  }

  public static FollowContract.Model providerFollowModel(ApiModule instance) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(
        instance.providerFollowModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
