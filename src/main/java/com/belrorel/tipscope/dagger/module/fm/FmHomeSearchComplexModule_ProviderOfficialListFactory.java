/*
 * Adapts FmHomeSearchComplexModule.providerOfficialList to Dagger's Factory interface: it keeps
 * the module passed to create() or the constructor, and on every get() it asks that module for a
 * new empty List<NSearchOfficialContentBean>, caching nothing.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.search.NSearchOfficialContentBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmHomeSearchComplexModule_ProviderOfficialListFactory implements Factory<List<NSearchOfficialContentBean>> {
  private final FmHomeSearchComplexModule module;

  public FmHomeSearchComplexModule_ProviderOfficialListFactory(
      FmHomeSearchComplexModule module) {
    this.module = module;
  }

  @Override
  public List<NSearchOfficialContentBean> get() {
    return providerOfficialList(module);
  }

  public static FmHomeSearchComplexModule_ProviderOfficialListFactory create(
      FmHomeSearchComplexModule module) {
    return new FmHomeSearchComplexModule_ProviderOfficialListFactory(module);
  }

  public static List<NSearchOfficialContentBean> providerOfficialList(
      FmHomeSearchComplexModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // injection sites always receive a list.
    return Preconditions.checkNotNull(instance.providerOfficialList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
