/*
 * Supplies AlbumContract.Presenter by getting a model and handing it to
 * ApiModule.providerAlbumPresenter. The Factory form pulls the model from its Provider on each
 * get(). The static form takes a ready model, so a caller can build both without Provider objects.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.album.AlbumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderAlbumPresenterFactory implements Factory<AlbumContract.Presenter> {
  private final ApiModule module;

  private final Provider<AlbumContract.Model> modelProvider;

  public ApiModule_ProviderAlbumPresenterFactory(
      ApiModule module,
      Provider<AlbumContract.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AlbumContract.Presenter get() {
    // The model is fetched before the presenter, once per get(), and nothing is cached between
    // calls.
    return providerAlbumPresenter(module, modelProvider.get());
  }

  public static ApiModule_ProviderAlbumPresenterFactory create(
      ApiModule module,
      Provider<AlbumContract.Model> modelProvider) {
    return new ApiModule_ProviderAlbumPresenterFactory(module, modelProvider);
  }

  public static AlbumContract.Presenter providerAlbumPresenter(
      ApiModule instance,
      AlbumContract.Model model) {
    // A null presenter from the module throws NullPointerException here instead of being handed to
    // a caller.
    return Preconditions.checkNotNull(
        instance.providerAlbumPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
