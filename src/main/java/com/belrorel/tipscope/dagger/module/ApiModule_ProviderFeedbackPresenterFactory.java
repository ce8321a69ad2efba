/*
 * Turns a FeedbackContract.Model into a FeedbackContract.Presenter: get pulls the model from the
 * injected provider and passes it to ApiModule.providerFeedbackPresenter, whose result must be
 * non-null. The static helper can also be called directly with a model already in hand, skipping
 * the provider.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.feedback.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderFeedbackPresenterFactory
    implements Factory<FeedbackContract.Presenter> {
  private final ApiModule module;

  /**
   * Asked for a model on each get call; this factory keeps no model of its own.
   */
  private final Provider<FeedbackContract.Model> feedbackModelProvider;

  public ApiModule_ProviderFeedbackPresenterFactory(
      ApiModule module, Provider<FeedbackContract.Model> feedbackModelProvider) {
    this.module = module;
    this.feedbackModelProvider = feedbackModelProvider;
  }

  @Override
  public FeedbackContract.Presenter get() {
    return providerFeedbackPresenter(module, feedbackModelProvider.get());
  }

  public static ApiModule_ProviderFeedbackPresenterFactory create(
      ApiModule module, Provider<FeedbackContract.Model> feedbackModelProvider) {
    return new ApiModule_ProviderFeedbackPresenterFactory(module, feedbackModelProvider);
  }

  public static FeedbackContract.Presenter providerFeedbackPresenter(
      ApiModule instance, FeedbackContract.Model feedbackModel) {
    // A null presenter ends here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerFeedbackPresenter(feedbackModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
