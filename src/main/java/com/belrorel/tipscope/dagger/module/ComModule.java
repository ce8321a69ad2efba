/*
 * Contributes five list bindings, each an empty ArrayList marked with its own @Named qualifier. It
 * also pulls in BaseUiModule and ApiModule, so any component that installs this module also
 * receives their manager, model and presenter bindings.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.adapter.recycler.CameraOptionRvAdapter;
import com.belrorel.tipscope.net.models.home.NFeaturedVideoBean;
import com.belrorel.tipscope.net.models.home.NRecommendUserBean;
import com.belrorel.tipscope.net.models.home.NSelectionBean;
import com.belrorel.tipscope.net.models.user.NBlacklistBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

/**
 * Module of ComComponent. Each list starts empty; the screen fills it and hands it to its adapter.
 */
@Module(includes = {BaseUiModule.class, ApiModule.class})
public class ComModule {

    // None of these methods carries a scope annotation, so Dagger calls them again for each
    // injection request. Two injection points asking for "Blacklist" therefore receive separate
    // lists that do not share contents.
    @Named("Blacklist")
    @Provides
    List<NBlacklistBean> providerBlacklist() {
        return new ArrayList<>();
    }

    // The qualifier string must match the @Named at the injection site exactly, or Dagger reports
    // a missing binding.
    @Named("CameraOptionList")
    @Provides
    List<CameraOptionRvAdapter.Option> providerCameraOptionList() {
        return new ArrayList<>();
    }

    @Named("FeaturedVideoList")
    @Provides
    List<NFeaturedVideoBean> providerFeaturedVideoList() {
        return new ArrayList<>();
    }

    @Named("OfficialSelectionList")
    @Provides
    List<NSelectionBean> providerOfficialSelectionList() {
        return new ArrayList<>();
    }

    @Named("RecommendUserList")
    @Provides
    List<NRecommendUserBean> providerRecommendUserList() {
        return new ArrayList<>();
    }
}
