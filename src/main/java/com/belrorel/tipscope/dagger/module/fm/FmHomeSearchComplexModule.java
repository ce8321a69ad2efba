/*
 * Dagger module that provides four empty ArrayList bindings, keyed by the element types
 * NSearchOfficialContentBean, NWorkBean, NSlideBean and NSearchUserContentBean, and includes
 * BaseUiModule and ApiModule.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.search.NSearchOfficialContentBean;
import com.belrorel.tipscope.net.models.search.NSearchUserContentBean;
import com.belrorel.tipscope.net.models.slide.NSlideBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class FmHomeSearchComplexModule {

    // These methods have no scope or qualifier, so each request for one of the four list types
    // runs the method again and gets a new, independent list.
    @Provides
    List<NSearchOfficialContentBean> providerOfficialList(){
        return new ArrayList<>();
    }

    @Provides
    List<NWorkBean> providerWorkList(){
        return new ArrayList<>();
    }

    @Provides
    List<NSlideBean> providerSlideList(){
        return new ArrayList<>();
    }

    @Provides
    List<NSearchUserContentBean> providerUserList(){
        return new ArrayList<>();
    }
}
