/*
 * Wraps ActPrivateMessageModule.privatePrivateMessageList as a Dagger Factory: create() or the
 * constructor binds one module instance, and each get() calls through to that module with no
 * caching, yielding a new empty list per call.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.net.models.message.NPrivateMessageBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActPrivateMessageModule_PrivatePrivateMessageListFactory implements Factory<List<NPrivateMessageBean>> {
  private final ActPrivateMessageModule module;

  public ActPrivateMessageModule_PrivatePrivateMessageListFactory(
      ActPrivateMessageModule module) {
    this.module = module;
  }

  @Override
  public List<NPrivateMessageBean> get() {
    return privatePrivateMessageList(module);
  }

  public static ActPrivateMessageModule_PrivatePrivateMessageListFactory create(
      ActPrivateMessageModule module) {
    return new ActPrivateMessageModule_PrivatePrivateMessageListFactory(module);
  }

  public static List<NPrivateMessageBean> privatePrivateMessageList(ActPrivateMessageModule instance) {
    // Converts a null module result into a NullPointerException with this message, so callers can
    // rely on getting a non-null list.
    return Preconditions.checkNotNull(instance.privatePrivateMessageList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
