/*
 * Dagger module built with a HomeFm instance. It provides five empty ArrayList bindings, told
 * apart only by element type (NBannerBean, NSelectionBean, NFeaturedVideoBean, NRecommendUserBean,
 * NWorkBean), and it includes BaseUiModule and ApiModule.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.home.NBannerBean;
import com.belrorel.tipscope.net.models.home.NFeaturedVideoBean;
import com.belrorel.tipscope.net.models.home.NRecommendUserBean;
import com.belrorel.tipscope.net.models.home.NSelectionBean;
import com.belrorel.tipscope.ui.fragment.HomeFm;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class FmHomeModule {

    private HomeFm homeFm;

    // Because this constructor takes an argument, the component builder must be given a module
    // instance rather than creating one.
    public FmHomeModule(HomeFm homeFm) {
        this.homeFm = homeFm;
    }

    // These methods are unscoped, so every request makes a new list and consumers of the same type
    // don't share an instance.
    @Provides
    List<NBannerBean> providerBannerList(){
        return new ArrayList<>();
    }

    @Provides
    List<NSelectionBean> providerOfficialSelectionList(){
        return new ArrayList<>();
    }

    @Provides
    List<NFeaturedVideoBean> providerFeaturedVideoList(){
        return new ArrayList<>();
    }

    @Provides
    List<NRecommendUserBean> providerRecommendUserList(){
        return new ArrayList<>();
    }

    @Provides
    List<NWorkBean> providerSelectionWorkList(){
        return new ArrayList<>();
    }
}
