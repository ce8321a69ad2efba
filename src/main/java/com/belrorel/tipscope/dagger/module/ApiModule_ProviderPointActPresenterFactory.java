/*
 * Supplies PointActContract presenters to Dagger, built from three models: the point act model, a
 * TaskContract model and a UserContract model. On each get call all three providers are queried
 * and their results are passed to ApiModule.providerPointActPresenter. The static helper checks
 * that result, so a null presenter throws NullPointerException with the quoted message.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.pointAct.PointActContract;
import com.belrorel.tipscope.mvp.fun.task.TaskContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderPointActPresenterFactory implements Factory<PointActContract.Presenter> {
  private final ApiModule module;

  private final Provider<PointActContract.Model> pointActModelProvider;

  /**
   * Like the other two providers, read anew on every get call.
   */
  private final Provider<TaskContract.Model> taskModelProvider;

  private final Provider<UserContract.Model> userModelProvider;

  public ApiModule_ProviderPointActPresenterFactory(
      ApiModule module, Provider<PointActContract.Model> pointActModelProvider,
      Provider<TaskContract.Model> taskModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    this.module = module;
    this.pointActModelProvider = pointActModelProvider;
    this.taskModelProvider = taskModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public PointActContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order point act,
    // task, user; if any of them throws, the later ones are not called and the module method never
    // runs.
    return providerPointActPresenter(module, pointActModelProvider.get(), taskModelProvider.get(), userModelProvider.get());
  }

  public static ApiModule_ProviderPointActPresenterFactory create(
      ApiModule module, Provider<PointActContract.Model> pointActModelProvider,
      Provider<TaskContract.Model> taskModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    return new ApiModule_ProviderPointActPresenterFactory(module, pointActModelProvider, taskModelProvider, userModelProvider);
  }

  /**
   * Static, so callers holding the three models can build a presenter without the stored
   * providers, with the same null check.
   */
  public static PointActContract.Presenter providerPointActPresenter(
      ApiModule instance, PointActContract.Model pointActModel, TaskContract.Model taskModel,
      UserContract.Model userModel) {
    return Preconditions.checkNotNull(
        instance.providerPointActPresenter(pointActModel, taskModel, userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
