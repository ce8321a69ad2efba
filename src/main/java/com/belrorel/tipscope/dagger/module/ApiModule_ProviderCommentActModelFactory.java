/*
 * Supplies a CommentActContract.Model by calling ApiModule.providerCommentActModel on every get()
 * with no arguments and keeping no copy, so reuse of a model depends only on the module and on
 * whatever wraps this factory.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.commentAct.CommentActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderCommentActModelFactory implements Factory<CommentActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderCommentActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CommentActContract.Model get() {
    return providerCommentActModel(module);
  }

  public static ApiModule_ProviderCommentActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderCommentActModelFactory(module);
  }

  /**
   * A null return is refused with NullPointerException instead of being passed on.
   */
  public static CommentActContract.Model providerCommentActModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerCommentActModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
