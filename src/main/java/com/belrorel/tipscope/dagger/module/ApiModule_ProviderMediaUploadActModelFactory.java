/*
 * Hands Dagger a MediaUploadActContract.Model by invoking ApiModule.providerMediaUploadActModel.
 * Only the module is stored. get relies entirely on the static method, which turns a null result
 * into an exception rather than passing it on.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.mediaUploadAct.MediaUploadActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderMediaUploadActModelFactory implements Factory<MediaUploadActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderMediaUploadActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public MediaUploadActContract.Model get() {
    return providerMediaUploadActModel(module);
  }

  public static ApiModule_ProviderMediaUploadActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderMediaUploadActModelFactory(module);
  }

  /**
   * Works with just an ApiModule and no factory object. Preconditions.checkNotNull throws
   * NullPointerException with the message below when the module method yields null.
   */
  public static MediaUploadActContract.Model providerMediaUploadActModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMediaUploadActModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
