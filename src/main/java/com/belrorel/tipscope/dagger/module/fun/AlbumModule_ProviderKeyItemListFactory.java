/*
 * Wraps AlbumModule's key item list provider as a Dagger Factory whose get() returns the module's
 * list after a null check.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.models.singleton.StorageMedia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AlbumModule_ProviderKeyItemListFactory implements Factory<List<StorageMedia.KeyItem>> {
  private final AlbumModule module;

  public AlbumModule_ProviderKeyItemListFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public List<StorageMedia.KeyItem> get() {
    return providerKeyItemList(module);
  }

  public static AlbumModule_ProviderKeyItemListFactory create(AlbumModule module) {
    return new AlbumModule_ProviderKeyItemListFactory(module);
  }

  /**
   * AlbumModule answers with a new ArrayList each time, so get() never hands out the same list
   * twice; null throws NullPointerException with the message below.
   */
  public static List<StorageMedia.KeyItem> providerKeyItemList(AlbumModule instance) {
    return Preconditions.checkNotNull(
        instance.providerKeyItemList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
