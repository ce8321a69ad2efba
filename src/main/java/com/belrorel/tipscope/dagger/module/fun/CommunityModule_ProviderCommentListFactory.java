/*
 * Supplies the community comment list to Dagger; get() goes through the static
 * providerCommentList, which calls CommunityModule and rejects null.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.net.models.community.NWorkCommentBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommunityModule_ProviderCommentListFactory implements Factory<List<NWorkCommentBean>> {
  private final CommunityModule module;

  public CommunityModule_ProviderCommentListFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public List<NWorkCommentBean> get() {
    return providerCommentList(module);
  }

  public static CommunityModule_ProviderCommentListFactory create(CommunityModule module) {
    return new CommunityModule_ProviderCommentListFactory(module);
  }

  /**
   * The module yields a new empty ArrayList each time, so two get() calls return two separate
   * lists; null throws NullPointerException with this message.
   */
  public static List<NWorkCommentBean> providerCommentList(CommunityModule instance) {
    return Preconditions.checkNotNull(
        instance.providerCommentList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
