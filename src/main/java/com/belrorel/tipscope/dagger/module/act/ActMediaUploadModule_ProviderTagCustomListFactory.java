/*
 * Supplies List<TagItem> values to Dagger by asking the held ActMediaUploadModule for its custom
 * tag list on every get(), and rejects a null result with an exception.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.models.TagItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActMediaUploadModule_ProviderTagCustomListFactory implements Factory<List<TagItem>> {
  private final ActMediaUploadModule module;

  public ActMediaUploadModule_ProviderTagCustomListFactory(ActMediaUploadModule module) {
    this.module = module;
  }

  @Override
  public List<TagItem> get() {
    return providerTagCustomList(module);
  }

  public static ActMediaUploadModule_ProviderTagCustomListFactory create(
      ActMediaUploadModule module) {
    return new ActMediaUploadModule_ProviderTagCustomListFactory(module);
  }

  public static List<TagItem> providerTagCustomList(ActMediaUploadModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // injected fields never see null.
    return Preconditions.checkNotNull(instance.providerTagCustomList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
