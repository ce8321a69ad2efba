/*
 * Exposes FeedbackModule's feedback list provider as a Dagger Factory; get() delegates to the
 * static method, which enforces non-null.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.net.models.user.NFeedbackBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FeedbackModule_ProviderFeedbackListFactory implements Factory<List<NFeedbackBean>> {
  private final FeedbackModule module;

  public FeedbackModule_ProviderFeedbackListFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public List<NFeedbackBean> get() {
    return providerFeedbackList(module);
  }

  public static FeedbackModule_ProviderFeedbackListFactory create(FeedbackModule module) {
    return new FeedbackModule_ProviderFeedbackListFactory(module);
  }

  /**
   * The module returns a new empty ArrayList per call; null would throw NullPointerException with
   * the message below.
   */
  public static List<NFeedbackBean> providerFeedbackList(FeedbackModule instance) {
    return Preconditions.checkNotNull(
        instance.providerFeedbackList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
