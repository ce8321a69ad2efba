/*
 * Supplies MessageOfficialActContract presenters to Dagger. On each get call it pulls a model from
 * the injected model provider and hands it to ApiModule.providerMessageOfficialActPresenter. The
 * static helper checks that result, so a module method returning null fails at once with
 * NullPointerException instead of leaving a null presenter to be injected.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.messageOfficialAct.MessageOfficialActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderMessageOfficialActPresenterFactory implements Factory<MessageOfficialActContract.Presenter> {
  private final ApiModule module;

  /**
   * Queried on every get call, so whether presenters share a model depends on how this provider is
   * scoped.
   */
  private final Provider<MessageOfficialActContract.Model> messageOfficialModelProvider;

  public ApiModule_ProviderMessageOfficialActPresenterFactory(
      ApiModule module,
      Provider<MessageOfficialActContract.Model> messageOfficialModelProvider) {
    this.module = module;
    this.messageOfficialModelProvider = messageOfficialModelProvider;
  }

  @Override
  public MessageOfficialActContract.Presenter get() {
    // The model is fetched before the module method runs; if the provider throws, no presenter is
    // built.
    return providerMessageOfficialActPresenter(module, messageOfficialModelProvider.get());
  }

  public static ApiModule_ProviderMessageOfficialActPresenterFactory create(
      ApiModule module,
      Provider<MessageOfficialActContract.Model> messageOfficialModelProvider) {
    return new ApiModule_ProviderMessageOfficialActPresenterFactory(module, messageOfficialModelProvider);
  }

  public static MessageOfficialActContract.Presenter providerMessageOfficialActPresenter(
      ApiModule instance, MessageOfficialActContract.Model messageOfficialModel) {
    return Preconditions.checkNotNull(
        instance.providerMessageOfficialActPresenter(messageOfficialModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
