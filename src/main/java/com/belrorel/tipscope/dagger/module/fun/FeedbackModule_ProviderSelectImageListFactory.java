/*
 * Gives Dagger the ArrayList<String> from FeedbackModule's providerSelectImageList on each get(),
 * after a null check.
 */
package com.belrorel.tipscope.dagger.module.fun;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class FeedbackModule_ProviderSelectImageListFactory implements Factory<ArrayList<String>> {
  private final FeedbackModule module;

  public FeedbackModule_ProviderSelectImageListFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return providerSelectImageList(module);
  }

  public static FeedbackModule_ProviderSelectImageListFactory create(FeedbackModule module) {
    return new FeedbackModule_ProviderSelectImageListFactory(module);
  }

  /**
   * The declared type stays ArrayList, matching the module method, and each call yields a new
   * empty list.
   */
  public static ArrayList<String> providerSelectImageList(FeedbackModule instance) {
    return Preconditions.checkNotNull(
        instance.providerSelectImageList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
