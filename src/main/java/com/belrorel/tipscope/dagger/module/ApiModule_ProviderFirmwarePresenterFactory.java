/*
 * Supplies FirmwareContract.Presenter instances: get fetches a firmware model from its provider
 * and passes it to ApiModule.providerFirmwarePresenter, and the static helper throws if that
 * returns null. Callers that already hold a model may use the static helper directly and bypass
 * the provider.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.firmware.FirmwareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderFirmwarePresenterFactory
    implements Factory<FirmwareContract.Presenter> {
  private final ApiModule module;

  private final Provider<FirmwareContract.Model> firmwareModelProvider;

  public ApiModule_ProviderFirmwarePresenterFactory(
      ApiModule module, Provider<FirmwareContract.Model> firmwareModelProvider) {
    this.module = module;
    this.firmwareModelProvider = firmwareModelProvider;
  }

  @Override
  public FirmwareContract.Presenter get() {
    // The provider is asked for a model before the module method runs, so an exception from the
    // provider stops presenter creation.
    return providerFirmwarePresenter(module, firmwareModelProvider.get());
  }

  public static ApiModule_ProviderFirmwarePresenterFactory create(
      ApiModule module, Provider<FirmwareContract.Model> firmwareModelProvider) {
    return new ApiModule_ProviderFirmwarePresenterFactory(module, firmwareModelProvider);
  }

  public static FirmwareContract.Presenter providerFirmwarePresenter(
      ApiModule instance, FirmwareContract.Model firmwareModel) {
    // Null from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerFirmwarePresenter(firmwareModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
