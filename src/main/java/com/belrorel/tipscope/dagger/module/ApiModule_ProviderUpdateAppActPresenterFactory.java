/*
 * Supplies UpdateAppActContract.Presenter to Dagger. get() takes one UpdateAppActContract.Model
 * from the stored provider and passes it, with the ApiModule, to the static
 * providerUpdateAppActPresenter, which calls ApiModule.providerUpdateAppActPresenter and rejects
 * null. Nothing is cached, so each get() fetches a model and builds a presenter through the module
 * again.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.updateAppAct.UpdateAppActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderUpdateAppActPresenterFactory
    implements Factory<UpdateAppActContract.Presenter> {
  private final ApiModule module;

  private final Provider<UpdateAppActContract.Model> updateAppActModelProvider;

  public ApiModule_ProviderUpdateAppActPresenterFactory(
      ApiModule module,
      Provider<UpdateAppActContract.Model> updateAppActModelProvider) {
    this.module = module;
    this.updateAppActModelProvider = updateAppActModelProvider;
  }

  @Override
  public UpdateAppActContract.Presenter get() {
    // The model provider is consulted on each call, not once when the factory is constructed.
    return providerUpdateAppActPresenter(module, updateAppActModelProvider.get());
  }

  public static ApiModule_ProviderUpdateAppActPresenterFactory create(
      ApiModule module,
      Provider<UpdateAppActContract.Model> updateAppActModelProvider) {
    return new ApiModule_ProviderUpdateAppActPresenterFactory(
        module, updateAppActModelProvider);
  }

  public static UpdateAppActContract.Presenter providerUpdateAppActPresenter(
      ApiModule instance,
      UpdateAppActContract.Model updateAppActModel) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.providerUpdateAppActPresenter(updateAppActModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
