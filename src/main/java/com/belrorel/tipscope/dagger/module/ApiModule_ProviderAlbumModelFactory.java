/*
 * Supplies AlbumContract.Model from ApiModule, either through a Factory instance whose get() asks
 * the module anew on each call, or through the static providerAlbumModel for callers that hold the
 * module directly.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.album.AlbumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderAlbumModelFactory implements Factory<AlbumContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderAlbumModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public AlbumContract.Model get() {
    return providerAlbumModel(module);
  }

  public static ApiModule_ProviderAlbumModelFactory create(ApiModule module) {
    return new ApiModule_ProviderAlbumModelFactory(module);
  }

  /**
   * Both paths end here, so a null model from the module always throws NullPointerException with
   * the message below.
   */
  public static AlbumContract.Model providerAlbumModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerAlbumModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
