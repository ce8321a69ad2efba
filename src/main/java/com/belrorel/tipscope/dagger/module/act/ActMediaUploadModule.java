/*
 * Provides three new empty lists for tag handling: one of plain strings and two of TagItem, which
 * are told apart only by their @Named qualifiers.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.models.TagItem;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class ActMediaUploadModule {

    // This List<String> binding is unqualified, so a component that also installs SearchModule
    // would see two bindings for the same type.
    @Provides
    List<String> providerTagSelectList() {
        return new ArrayList<>();
    }

    // Both TagItem lists share one type, so an injection site needs @Named("tagDefaultList") or
    // @Named("tagCustomList") to pick one; an unqualified List<TagItem> has no binding here.
    @Named("tagDefaultList")
    @Provides
    List<TagItem> providerTagDefaultList() {
        return new ArrayList<>();
    }

    @Named("tagCustomList")
    @Provides
    List<TagItem> providerTagCustomList() {
        return new ArrayList<>();
    }
}
