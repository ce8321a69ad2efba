/*
 * Dagger module that provides four empty ArrayLists: three List<NWorkBean> told apart by @Named
 * qualifiers for all, photo and video contributions, and one list of MeFmContract.PageUiGroup. It
 * keeps the MeFm passed to its constructor and includes BaseUiModule and ApiModule.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.mvp.fm.meFm.MeFmContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.ui.fragment.MeFm;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module(includes = {BaseUiModule.class, ApiModule.class})
public class FmMeModule {

  private MeFm meFm;

  // Since the constructor needs a MeFm, Dagger cannot build this module itself, so the component
  // must be given an instance.
  public FmMeModule(MeFm meFm) {
    this.meFm = meFm;
  }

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

  @Provides
  List<MeFmContract.PageUiGroup> providerPageUiGroupList() {
    return new ArrayList<>();
  }
}
