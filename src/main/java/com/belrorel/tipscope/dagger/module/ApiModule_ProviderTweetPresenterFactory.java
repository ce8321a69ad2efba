/*
 * Supplies TweetContract.Presenter to Dagger. get() reads a TweetContract.Model and a
 * UserContract.Model from the stored providers and hands both, with the ApiModule, to the static
 * providerTweetPresenter. That method calls ApiModule.providerTweetPresenter and rejects a null
 * result. The factory stores only the module and the providers, so both models are fetched again
 * on every get().
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.tweet.TweetContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderTweetPresenterFactory
    implements Factory<TweetContract.Presenter> {
  private final ApiModule module;

  private final Provider<TweetContract.Model> tweetModelProvider;

  private final Provider<UserContract.Model> userModelProvider;

  public ApiModule_ProviderTweetPresenterFactory(
      ApiModule module,
      Provider<TweetContract.Model> tweetModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    this.module = module;
    this.tweetModelProvider = tweetModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public TweetContract.Presenter get() {
    // The arguments are evaluated left to right, so the tweet model provider is called before the
    // user model provider.
    return providerTweetPresenter(module, tweetModelProvider.get(), userModelProvider.get());
  }

  public static ApiModule_ProviderTweetPresenterFactory create(
      ApiModule module,
      Provider<TweetContract.Model> tweetModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    return new ApiModule_ProviderTweetPresenterFactory(
        module, tweetModelProvider, userModelProvider);
  }

  public static TweetContract.Presenter providerTweetPresenter(
      ApiModule instance, TweetContract.Model tweetModel, UserContract.Model userModel) {
    // Throws NullPointerException with the message below when the module method returns null, so
    // callers never see a null presenter.
    return Preconditions.checkNotNull(
        instance.providerTweetPresenter(tweetModel, userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
