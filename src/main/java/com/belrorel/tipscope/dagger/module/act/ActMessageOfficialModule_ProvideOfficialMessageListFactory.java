/*
 * Adapts ActMessageOfficialModule.provideOfficialMessageList to Dagger's Factory interface: it
 * keeps the module given at construction, and every get() calls the module method anew, so each
 * request yields a separate empty list.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.net.models.message.NOfficialMessageBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActMessageOfficialModule_ProvideOfficialMessageListFactory implements Factory<List<NOfficialMessageBean>> {
  private final ActMessageOfficialModule module;

  public ActMessageOfficialModule_ProvideOfficialMessageListFactory(
      ActMessageOfficialModule module) {
    this.module = module;
  }

  @Override
  public List<NOfficialMessageBean> get() {
    return provideOfficialMessageList(module);
  }

  public static ActMessageOfficialModule_ProvideOfficialMessageListFactory create(
      ActMessageOfficialModule module) {
    return new ActMessageOfficialModule_ProvideOfficialMessageListFactory(module);
  }

  public static List<NOfficialMessageBean> provideOfficialMessageList(
      ActMessageOfficialModule instance) {
    // Guards the binding's non-null contract: a null return would throw a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideOfficialMessageList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
