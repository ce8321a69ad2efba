/*
 * Supplies a fresh, empty list of NSlideBean to any Dagger component that installs this module,
 * alongside the bindings of the two modules it includes.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.net.models.slide.NSlideBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module(includes = {BaseUiModule.class, ApiModule.class})
public class SlideWikiModule {

    @Provides
    List<NSlideBean> providerSlideList() {
        return new ArrayList<>();
    }
}
