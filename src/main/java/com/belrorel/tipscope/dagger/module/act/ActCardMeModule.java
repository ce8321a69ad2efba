/*
 * Binds three List<NWorkBean> values, told apart by @Named, plus one unqualified
 * List<CardMeActContract.PageUiGroup>. Every binding starts as a new empty ArrayList. Including
 * BaseUiModule and ApiModule brings their bindings into any component that installs this module.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.mvp.act.cardMeAct.CardMeActContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class ActCardMeModule {

    // All three contribution lists share the type List<NWorkBean>, so only these qualifier strings
    // keep their bindings apart. An injection site must use the identical string.
    @Named("contributionAllList")
    @Provides
    List<NWorkBean> providerContributionAllList() {
        return new ArrayList<>();
    }

    @Named("contributionPhotoList")
    @Provides
    List<NWorkBean> providerContributionPhotoList() {
        return new ArrayList<>();
    }

    @Named("contributionVideoList")
    @Provides
    List<NWorkBean> providerContributionVideoList() {
        return new ArrayList<>();
    }

    // Its element type already sets it apart from the other lists in this module, so it has no
    // qualifier. It is unscoped, so each request gets a new list.
    @Provides
    List<CardMeActContract.PageUiGroup> providerPageUiGroupList() {
        return new ArrayList<>();
    }
}
