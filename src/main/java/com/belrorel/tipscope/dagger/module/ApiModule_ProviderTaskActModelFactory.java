/*
 * Supplies TaskActContract.Model to Dagger: get() forwards to the static providerTaskActModel,
 * which calls ApiModule.providerTaskActModel and throws if it returns null. Only the module is
 * stored, and nothing is cached between calls.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.taskAct.TaskActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderTaskActModelFactory implements Factory<TaskActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderTaskActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public TaskActContract.Model get() {
    return providerTaskActModel(module);
  }

  public static ApiModule_ProviderTaskActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderTaskActModelFactory(module);
  }

  public static TaskActContract.Model providerTaskActModel(ApiModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerTaskActModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
