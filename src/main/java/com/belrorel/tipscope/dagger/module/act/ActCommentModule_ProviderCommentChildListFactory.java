/*
 * Exposes ActCommentModule's comment child list provider as a Dagger Factory; get() delegates to
 * the static providerCommentChildList, which checks the result for null.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.net.models.comment.NCommentDetailChildBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActCommentModule_ProviderCommentChildListFactory implements Factory<List<NCommentDetailChildBean>> {
  private final ActCommentModule module;

  public ActCommentModule_ProviderCommentChildListFactory(ActCommentModule module) {
    this.module = module;
  }

  @Override
  public List<NCommentDetailChildBean> get() {
    return providerCommentChildList(module);
  }

  /**
   * Gives the same result as calling the constructor, through a static entry point.
   */
  public static ActCommentModule_ProviderCommentChildListFactory create(ActCommentModule module) {
    return new ActCommentModule_ProviderCommentChildListFactory(module);
  }

  /**
   * The module builds a new ArrayList on each call, so each get() returns a separate empty list; a
   * null would throw NullPointerException with the message below.
   */
  public static List<NCommentDetailChildBean> providerCommentChildList(ActCommentModule instance) {
    return Preconditions.checkNotNull(
        instance.providerCommentChildList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
