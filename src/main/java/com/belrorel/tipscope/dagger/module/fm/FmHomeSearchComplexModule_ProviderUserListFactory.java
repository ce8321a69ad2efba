/*
 * Dagger Factory for List<NSearchUserContentBean>: it holds one FmHomeSearchComplexModule and
 * delegates every get() to its providerUserList, returning a new empty list each time with nothing
 * cached.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.search.NSearchUserContentBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmHomeSearchComplexModule_ProviderUserListFactory implements Factory<List<NSearchUserContentBean>> {
  private final FmHomeSearchComplexModule module;

  public FmHomeSearchComplexModule_ProviderUserListFactory(FmHomeSearchComplexModule module) {
    this.module = module;
  }

  @Override
  public List<NSearchUserContentBean> get() {
    return providerUserList(module);
  }

  public static FmHomeSearchComplexModule_ProviderUserListFactory create(
      FmHomeSearchComplexModule module) {
    return new FmHomeSearchComplexModule_ProviderUserListFactory(module);
  }

  public static List<NSearchUserContentBean> providerUserList(
      FmHomeSearchComplexModule instance) {
    // Throws a NullPointerException carrying this message if the module method returns null;
    // otherwise the list passes through unchanged.
    return Preconditions.checkNotNull(instance.providerUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
