/*
 * Builds a CommentActContract.Presenter from four models: its own CommentActContract.Model plus
 * CommunityContract, TweetContract and UserContract models. The constructor only stores the module
 * and the four providers; get() resolves every provider in declaration order and passes the
 * results to ApiModule.providerCommentActPresenter. No model or presenter is held between calls,
 * so each get() repeats all four lookups and one module call, and a null presenter ends in
 * NullPointerException.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.commentAct.CommentActContract;
import com.belrorel.tipscope.mvp.fun.community.CommunityContract;
import com.belrorel.tipscope.mvp.fun.tweet.TweetContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderCommentActPresenterFactory implements Factory<CommentActContract.Presenter> {
  private final ApiModule module;

  private final Provider<CommentActContract.Model> modelProvider;

  private final Provider<CommunityContract.Model> communityModelProvider;

  private final Provider<TweetContract.Model> tweetModelProvider;

  private final Provider<UserContract.Model> userModelProvider;

  public ApiModule_ProviderCommentActPresenterFactory(
      ApiModule module,
      Provider<CommentActContract.Model> modelProvider,
      Provider<CommunityContract.Model> communityModelProvider,
      Provider<TweetContract.Model> tweetModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.communityModelProvider = communityModelProvider;
    this.tweetModelProvider = tweetModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public CommentActContract.Presenter get() {
    // Left-to-right evaluation fixes the order as model, community, tweet, then user. If, say, the
    // tweet provider throws, the user provider is never called and no presenter is built.
    return providerCommentActPresenter(module, modelProvider.get(), communityModelProvider.get(), tweetModelProvider.get(), userModelProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly; it takes the providers in the
   * constructor's order.
   */
  public static ApiModule_ProviderCommentActPresenterFactory create(
      ApiModule module,
      Provider<CommentActContract.Model> modelProvider,
      Provider<CommunityContract.Model> communityModelProvider,
      Provider<TweetContract.Model> tweetModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    return new ApiModule_ProviderCommentActPresenterFactory(module, modelProvider, communityModelProvider, tweetModelProvider, userModelProvider);
  }

  public static CommentActContract.Presenter providerCommentActPresenter(
      ApiModule instance,
      CommentActContract.Model model,
      CommunityContract.Model communityModel,
      TweetContract.Model tweetModel,
      UserContract.Model userModel) {
    return Preconditions.checkNotNull(
        instance.providerCommentActPresenter(model, communityModel, tweetModel, userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
