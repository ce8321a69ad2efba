/*
 * Dagger Factory for List<NSearchUserContentBean>: get() runs the static providerUserList, which
 * asks FmHomeSearchSectionModule for the list and checks that it is not null, giving a new empty
 * ArrayList each time with the module as shown.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.search.NSearchUserContentBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmHomeSearchSectionModule_ProviderUserListFactory
    implements Factory<List<NSearchUserContentBean>> {
  private final FmHomeSearchSectionModule module;

  public FmHomeSearchSectionModule_ProviderUserListFactory(FmHomeSearchSectionModule module) {
    this.module = module;
  }

  @Override
  public List<NSearchUserContentBean> get() {
    // No result is stored, so two calls give two distinct lists.
    return providerUserList(module);
  }

  public static FmHomeSearchSectionModule_ProviderUserListFactory create(
      FmHomeSearchSectionModule module) {
    return new FmHomeSearchSectionModule_ProviderUserListFactory(module);
  }

  public static List<NSearchUserContentBean> providerUserList(FmHomeSearchSectionModule instance) {
    return Preconditions.checkNotNull(
        instance.providerUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
