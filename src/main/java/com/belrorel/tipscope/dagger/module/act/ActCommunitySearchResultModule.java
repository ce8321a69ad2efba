/*
 * Adds one unqualified binding, a newly constructed
 * CommunitySearchResultActContract.ItemGroupList, to the BaseUiModule and ApiModule bindings.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.mvp.act.communitySearchResultAct.CommunitySearchResultActContract;

import dagger.Module;
import dagger.Provides;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class ActCommunitySearchResultModule {

    // This method is unscoped, so each injection site receives its own ItemGroupList instance.
    @Provides
    CommunitySearchResultActContract.ItemGroupList provideItemGroupList() {
        return new CommunitySearchResultActContract.ItemGroupList();
    }
}
