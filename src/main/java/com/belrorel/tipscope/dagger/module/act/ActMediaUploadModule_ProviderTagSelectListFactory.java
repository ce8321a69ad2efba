/*
 * Feeds Dagger a List<String> by delegating each get() to
 * ActMediaUploadModule.providerTagSelectList on the stored module, with a non-null guard on the
 * result.
 */
package com.belrorel.tipscope.dagger.module.act;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActMediaUploadModule_ProviderTagSelectListFactory implements Factory<List<String>> {
  private final ActMediaUploadModule module;

  public ActMediaUploadModule_ProviderTagSelectListFactory(ActMediaUploadModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return providerTagSelectList(module);
  }

  public static ActMediaUploadModule_ProviderTagSelectListFactory create(
      ActMediaUploadModule module) {
    return new ActMediaUploadModule_ProviderTagSelectListFactory(module);
  }

  public static List<String> providerTagSelectList(ActMediaUploadModule instance) {
    // Throws a NullPointerException with this message when the module method yields null;
    // otherwise the list is passed through untouched.
    return Preconditions.checkNotNull(instance.providerTagSelectList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
