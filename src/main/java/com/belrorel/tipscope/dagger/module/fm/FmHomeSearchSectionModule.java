/*
 * Dagger module that binds four list types (official search content, works, slides and user
 * content) each to a new empty ArrayList, and brings in the bindings of BaseUiModule and
 * ApiModule.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.search.NSearchOfficialContentBean;
import com.belrorel.tipscope.net.models.search.NSearchUserContentBean;
import com.belrorel.tipscope.net.models.slide.NSlideBean;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module(includes = {BaseUiModule.class, ApiModule.class})
public class FmHomeSearchSectionModule {

  @Provides
  List<NSearchOfficialContentBean> providerOfficialList() {
    // With no scope annotation, every injection of this type gets its own new mutable list.
    return new ArrayList<>();
  }

  @Provides
  List<NWorkBean> providerWorkList() {
    return new ArrayList<>();
  }

  @Provides
  List<NSlideBean> providerSlideList() {
    return new ArrayList<>();
  }

  @Provides
  List<NSearchUserContentBean> providerUserList() {
    return new ArrayList<>();
  }
}
