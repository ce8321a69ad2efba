/*
 * Provides empty collections for album code: a map from String keys to media lists, two @Named
 * media lists and a list of key items.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.models.singleton.StorageMedia;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class AlbumModule {

    // The map is a HashMap, so key order is not kept and a null key is accepted.
    @Provides
    Map<String, List<StorageMedia.Media>> providerMediaMap() {
        return new HashMap<>();
    }

    // mediaList and selectedMediaList share the type List<StorageMedia.Media>; only the @Named
    // value tells them apart, so each injection site must carry the matching name.
    @Named("mediaList")
    @Provides
    List<StorageMedia.Media> providerMediaList() {
        return new ArrayList<>();
    }

    @Named("selectedMediaList")
    @Provides
    List<StorageMedia.Media> providerSelectedMediaList() {
        return new ArrayList<>();
    }

    @Provides
    List<StorageMedia.KeyItem> providerKeyItemList() {
        return new ArrayList<>();
    }
}
