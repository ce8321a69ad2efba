/*
 * Calls AlbumModule's provider named selectedMediaList from get() and returns the list once
 * checkNotNull has confirmed it is not null.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.models.singleton.StorageMedia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * This factory has the same generic type as the mediaList factory; which list it yields depends
 * only on the module method it calls.
 */
public final class AlbumModule_ProviderSelectedMediaListFactory implements Factory<List<StorageMedia.Media>> {
  private final AlbumModule module;

  public AlbumModule_ProviderSelectedMediaListFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public List<StorageMedia.Media> get() {
    return providerSelectedMediaList(module);
  }

  public static AlbumModule_ProviderSelectedMediaListFactory create(AlbumModule module) {
    return new AlbumModule_ProviderSelectedMediaListFactory(module);
  }

  /**
   * A new empty ArrayList per call, so selections never carry over between injections.
   */
  public static List<StorageMedia.Media> providerSelectedMediaList(AlbumModule instance) {
    return Preconditions.checkNotNull(
        instance.providerSelectedMediaList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
