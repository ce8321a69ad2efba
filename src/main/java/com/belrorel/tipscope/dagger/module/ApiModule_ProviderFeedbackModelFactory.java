/*
 * Produces FeedbackContract.Model objects by asking ApiModule.providerFeedbackModel each time get
 * runs, and throws instead of returning null.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.feedback.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderFeedbackModelFactory implements Factory<FeedbackContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderFeedbackModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public FeedbackContract.Model get() {
    return providerFeedbackModel(module);
  }

  /**
   * Gives the same result as the constructor, so callers can obtain the factory through a static
   * method.
   */
  public static ApiModule_ProviderFeedbackModelFactory create(ApiModule module) {
    return new ApiModule_ProviderFeedbackModelFactory(module);
  }

  public static FeedbackContract.Model providerFeedbackModel(ApiModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        instance.providerFeedbackModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
