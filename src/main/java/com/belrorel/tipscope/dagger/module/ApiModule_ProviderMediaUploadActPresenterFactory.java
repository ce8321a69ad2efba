/*
 * Creates a MediaUploadActContract.Presenter from a MediaUploadActContract.Model and a
 * ComContract.Model by calling ApiModule.providerMediaUploadActPresenter. The constructor only
 * stores the module and the two Providers. Each get resolves both inputs at that moment, then goes
 * through the static method, whose null check stops a null presenter from reaching the injection
 * site.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.mediaUploadAct.MediaUploadActContract;
import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderMediaUploadActPresenterFactory implements Factory<MediaUploadActContract.Presenter> {
  private final ApiModule module;

  private final Provider<MediaUploadActContract.Model> modelProvider;

  private final Provider<ComContract.Model> comModelProvider;

  public ApiModule_ProviderMediaUploadActPresenterFactory(
      ApiModule module,
      Provider<MediaUploadActContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.comModelProvider = comModelProvider;
  }

  /**
   * Left-to-right argument evaluation fetches the upload model first, then the ComContract.Model.
   * Repeated calls fetch both again, so instance sharing is decided by how each provider is bound.
   */
  @Override
  public MediaUploadActContract.Presenter get() {
    return providerMediaUploadActPresenter(module, modelProvider.get(), comModelProvider.get());
  }

  public static ApiModule_ProviderMediaUploadActPresenterFactory create(
      ApiModule module,
      Provider<MediaUploadActContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider) {
    return new ApiModule_ProviderMediaUploadActPresenterFactory(module, modelProvider, comModelProvider);
  }

  /**
   * Accepts inputs that are already built, so it needs no Providers. A null return from the module
   * method throws NullPointerException with the message given here.
   */
  public static MediaUploadActContract.Presenter providerMediaUploadActPresenter(
      ApiModule instance,
      MediaUploadActContract.Model model,
      ComContract.Model comModel) {
    return Preconditions.checkNotNull(
        instance.providerMediaUploadActPresenter(model, comModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
