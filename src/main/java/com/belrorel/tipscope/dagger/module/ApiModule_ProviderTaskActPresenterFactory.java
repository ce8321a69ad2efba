/*
 * Supplies TaskActContract.Presenter to Dagger. get() reads three providers, for the task-act
 * model, the task model and the user model, and passes their values with the ApiModule to the
 * static providerTaskActPresenter. That method calls ApiModule.providerTaskActPresenter and
 * rejects a null result. The constructor and create only store their arguments, so no model is
 * built until get() runs, and nothing is cached between calls.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.taskAct.TaskActContract;
import com.belrorel.tipscope.mvp.fun.task.TaskContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderTaskActPresenterFactory
    implements Factory<TaskActContract.Presenter> {
  private final ApiModule module;

  private final Provider<TaskActContract.Model> taskActModelProvider;

  private final Provider<TaskContract.Model> taskModelProvider;

  private final Provider<UserContract.Model> userModelProvider;

  public ApiModule_ProviderTaskActPresenterFactory(
      ApiModule module,
      Provider<TaskActContract.Model> taskActModelProvider,
      Provider<TaskContract.Model> taskModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    this.module = module;
    this.taskActModelProvider = taskActModelProvider;
    this.taskModelProvider = taskModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public TaskActContract.Presenter get() {
    // Java evaluates the arguments left to right, so the task-act model provider is called before
    // the task model provider and the user model provider.
    return providerTaskActPresenter(
        module, taskActModelProvider.get(), taskModelProvider.get(), userModelProvider.get());
  }

  public static ApiModule_ProviderTaskActPresenterFactory create(
      ApiModule module,
      Provider<TaskActContract.Model> taskActModelProvider,
      Provider<TaskContract.Model> taskModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    return new ApiModule_ProviderTaskActPresenterFactory(
        module, taskActModelProvider, taskModelProvider, userModelProvider);
  }

  public static TaskActContract.Presenter providerTaskActPresenter(
      ApiModule instance,
      TaskActContract.Model taskActModel,
      TaskContract.Model taskModel,
      UserContract.Model userModel) {
    // Throws NullPointerException with the message below when the module method returns null.
    return Preconditions.checkNotNull(
        instance.providerTaskActPresenter(taskActModel, taskModel, userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
