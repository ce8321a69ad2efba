/*
 * Dagger module that supplies two fresh objects per request, an empty List<String> and a new
 * CommunityFmContract.ItemGroupList, along with the BaseUiModule and ApiModule bindings.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.mvp.fm.communityFm.CommunityFmContract;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class FmCommunityModule {

    // This List<String> is bound by its type alone, with no qualifier.
    @Provides
    List<String> providerKeywordList(){
        return new ArrayList<>();
    }

    @Provides
    CommunityFmContract.ItemGroupList providerItemGroupList(){
        return new CommunityFmContract.ItemGroupList();
    }
}
