/*
 * Supplies the "CameraOptionList" List<CameraOptionRvAdapter.Option> from
 * ComModule.providerCameraOptionList. Only the module is stored, and results pass through one null
 * check.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.adapter.recycler.CameraOptionRvAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ComModule_ProviderCameraOptionListFactory implements Factory<List<CameraOptionRvAdapter.Option>> {
  private final ComModule module;

  public ComModule_ProviderCameraOptionListFactory(ComModule module) {
    this.module = module;
  }

  /**
   * The module method returns a fresh ArrayList on every call. Two calls therefore never hand back
   * the same list, and each starts with size 0.
   */
  @Override
  public List<CameraOptionRvAdapter.Option> get() {
    return providerCameraOptionList(module);
  }

  public static ComModule_ProviderCameraOptionListFactory create(ComModule module) {
    return new ComModule_ProviderCameraOptionListFactory(module);
  }

  /**
   * The null check never fires for the shown module, which always returns a new ArrayList. It
   * throws NullPointerException only if the method is overridden to return null.
   */
  public static List<CameraOptionRvAdapter.Option> providerCameraOptionList(ComModule instance) {
    return Preconditions.checkNotNull(
        instance.providerCameraOptionList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
