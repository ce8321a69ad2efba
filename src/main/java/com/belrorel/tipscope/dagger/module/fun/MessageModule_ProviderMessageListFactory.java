/*
 * Wraps MessageModule's message list provider as a Dagger Factory whose get() returns the module's
 * list once it is checked for null.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.net.models.message.NMessageBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MessageModule_ProviderMessageListFactory implements Factory<List<NMessageBean>> {
  private final MessageModule module;

  public MessageModule_ProviderMessageListFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public List<NMessageBean> get() {
    return providerMessageList(module);
  }

  public static MessageModule_ProviderMessageListFactory create(MessageModule module) {
    return new MessageModule_ProviderMessageListFactory(module);
  }

  /**
   * A new empty ArrayList comes back per call; a null from the module would throw
   * NullPointerException with this message.
   */
  public static List<NMessageBean> providerMessageList(MessageModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMessageList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
