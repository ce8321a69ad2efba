/*
 * Turns AlbumModule's media map provider into a Dagger Factory: get() asks the module for the map
 * and passes it on only if it is not null.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.models.singleton.StorageMedia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

public final class AlbumModule_ProviderMediaMapFactory implements Factory<Map<String, List<StorageMedia.Media>>> {
  private final AlbumModule module;

  public AlbumModule_ProviderMediaMapFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public Map<String, List<StorageMedia.Media>> get() {
    return providerMediaMap(module);
  }

  public static AlbumModule_ProviderMediaMapFactory create(AlbumModule module) {
    return new AlbumModule_ProviderMediaMapFactory(module);
  }

  /**
   * The module returns a new empty HashMap on each call, so each get() receives an unshared map
   * keyed by String with media lists as values.
   */
  public static Map<String, List<StorageMedia.Media>> providerMediaMap(AlbumModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMediaMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
