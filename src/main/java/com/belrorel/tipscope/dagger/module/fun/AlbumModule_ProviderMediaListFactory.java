/*
 * Calls AlbumModule's providerMediaList, the provider named mediaList, from get(), and passes the
 * list on once it has been checked for null.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.models.singleton.StorageMedia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AlbumModule_ProviderMediaListFactory implements Factory<List<StorageMedia.Media>> {
  private final AlbumModule module;

  public AlbumModule_ProviderMediaListFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public List<StorageMedia.Media> get() {
    return providerMediaList(module);
  }

  public static AlbumModule_ProviderMediaListFactory create(AlbumModule module) {
    return new AlbumModule_ProviderMediaListFactory(module);
  }

  /**
   * Returns whatever the module hands back, here a new empty ArrayList, provided it is not null;
   * otherwise it throws NullPointerException with this message.
   */
  public static List<StorageMedia.Media> providerMediaList(AlbumModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMediaList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
