/*
 * Supplies SkinUploadActContract presenters to Dagger, built from a skin upload act model and a
 * ComContract model. Each get call queries both providers and passes their results to
 * ApiModule.providerSkinUploadActModelPresenter. The static helper checks the result, so a null
 * presenter throws NullPointerException with the quoted message instead of being injected.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.skinUploadAct.SkinUploadActContract;
import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderSkinUploadActModelPresenterFactory implements Factory<SkinUploadActContract.Presenter> {
  private final ApiModule module;

  /**
   * Read anew on every get call, so whether presenters share this model depends on the provider's
   * scoping.
   */
  private final Provider<SkinUploadActContract.Model> skinUploadActModelProvider;

  /**
   * Also queried on every get call, after the skin upload model.
   */
  private final Provider<ComContract.Model> comModelProvider;

  public ApiModule_ProviderSkinUploadActModelPresenterFactory(
      ApiModule module, Provider<SkinUploadActContract.Model> skinUploadActModelProvider,
      Provider<ComContract.Model> comModelProvider) {
    this.module = module;
    this.skinUploadActModelProvider = skinUploadActModelProvider;
    this.comModelProvider = comModelProvider;
  }

  @Override
  public SkinUploadActContract.Presenter get() {
    // Left-to-right argument evaluation means the skin upload model is obtained first, then the
    // ComContract model; if either provider throws, the module method is never called.
    return providerSkinUploadActModelPresenter(module, skinUploadActModelProvider.get(), comModelProvider.get());
  }

  public static ApiModule_ProviderSkinUploadActModelPresenterFactory create(
      ApiModule module, Provider<SkinUploadActContract.Model> skinUploadActModelProvider,
      Provider<ComContract.Model> comModelProvider) {
    return new ApiModule_ProviderSkinUploadActModelPresenterFactory(module, skinUploadActModelProvider, comModelProvider);
  }

  /**
   * Static, so callers with both models can build a presenter directly, subject to the same null
   * check.
   */
  public static SkinUploadActContract.Presenter providerSkinUploadActModelPresenter(
      ApiModule instance, SkinUploadActContract.Model skinUploadActModel, ComContract.Model comModel) {
    return Preconditions.checkNotNull(
        instance.providerSkinUploadActModelPresenter(skinUploadActModel, comModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
