/*
 * Supplies TaskContract.Model to Dagger: get() delegates to the static providerTaskModel, which
 * calls ApiModule.providerTaskModel and turns a null result into an exception. Nothing is cached,
 * so each get() calls the module again.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.task.TaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderTaskModelFactory implements Factory<TaskContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderTaskModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public TaskContract.Model get() {
    return providerTaskModel(module);
  }

  public static ApiModule_ProviderTaskModelFactory create(ApiModule module) {
    return new ApiModule_ProviderTaskModelFactory(module);
  }

  public static TaskContract.Model providerTaskModel(ApiModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerTaskModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
