/*
 * Supplies TaskContract.Presenter to Dagger. get() takes one TaskContract.Model from the stored
 * provider and passes it with the ApiModule to the static providerTaskPresenter, which calls
 * ApiModule.providerTaskPresenter and rejects null. The model comes from the provider rather than
 * from a stored instance, so each presenter gets whatever that provider returns at that moment.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.task.TaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderTaskPresenterFactory
    implements Factory<TaskContract.Presenter> {
  private final ApiModule module;

  private final Provider<TaskContract.Model> taskModelProvider;

  public ApiModule_ProviderTaskPresenterFactory(
      ApiModule module, Provider<TaskContract.Model> taskModelProvider) {
    this.module = module;
    this.taskModelProvider = taskModelProvider;
  }

  @Override
  public TaskContract.Presenter get() {
    // The model provider is read on every call, not once when the factory is constructed.
    return providerTaskPresenter(module, taskModelProvider.get());
  }

  public static ApiModule_ProviderTaskPresenterFactory create(
      ApiModule module, Provider<TaskContract.Model> taskModelProvider) {
    return new ApiModule_ProviderTaskPresenterFactory(module, taskModelProvider);
  }

  public static TaskContract.Presenter providerTaskPresenter(
      ApiModule instance, TaskContract.Model taskModel) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.providerTaskPresenter(taskModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
