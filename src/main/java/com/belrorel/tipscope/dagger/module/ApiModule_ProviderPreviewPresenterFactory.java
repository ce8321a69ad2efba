/*
 * Supplies PreviewContract presenters to Dagger, built from a preview model and a UserContract
 * model. Each get call queries both providers and passes their results to
 * ApiModule.providerPreviewPresenter. The static helper checks the result, so a null presenter
 * fails at once with NullPointerException carrying the quoted message.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.preview.PreviewContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderPreviewPresenterFactory implements Factory<PreviewContract.Presenter> {
  private final ApiModule module;

  private final Provider<PreviewContract.Model> previewModelProvider;

  /**
   * Read on every get call, so whether the presenters share one user model depends on this
   * provider's scoping.
   */
  private final Provider<UserContract.Model> userModelProvider;

  public ApiModule_ProviderPreviewPresenterFactory(
      ApiModule module, Provider<PreviewContract.Model> previewModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    this.module = module;
    this.previewModelProvider = previewModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public PreviewContract.Presenter get() {
    // Arguments are evaluated left to right: the preview model comes first, then the user model,
    // and a throwing provider stops the module call.
    return providerPreviewPresenter(module, previewModelProvider.get(), userModelProvider.get());
  }

  public static ApiModule_ProviderPreviewPresenterFactory create(
      ApiModule module, Provider<PreviewContract.Model> previewModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    return new ApiModule_ProviderPreviewPresenterFactory(module, previewModelProvider, userModelProvider);
  }

  /**
   * Static, so a presenter can be built from models already in hand, with the same null check.
   */
  public static PreviewContract.Presenter providerPreviewPresenter(
      ApiModule instance, PreviewContract.Model previewModel, UserContract.Model userModel) {
    return Preconditions.checkNotNull(
        instance.providerPreviewPresenter(previewModel, userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
