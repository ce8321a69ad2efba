/*
 * Supplies List<TagItem> values to Dagger by calling providerTagDefaultList on the held
 * ActMediaUploadModule each time get() runs; nothing is cached in this class.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.models.TagItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActMediaUploadModule_ProviderTagDefaultListFactory implements Factory<List<TagItem>> {
  private final ActMediaUploadModule module;

  public ActMediaUploadModule_ProviderTagDefaultListFactory(ActMediaUploadModule module) {
    this.module = module;
  }

  @Override
  public List<TagItem> get() {
    return providerTagDefaultList(module);
  }

  public static ActMediaUploadModule_ProviderTagDefaultListFactory create(
      ActMediaUploadModule module) {
    return new ActMediaUploadModule_ProviderTagDefaultListFactory(module);
  }

  public static List<TagItem> providerTagDefaultList(ActMediaUploadModule instance) {
    // A null from the module surfaces here as a NullPointerException carrying this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(instance.providerTagDefaultList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
