/*
 * Fills FollowersMeAct's two injected fields, its follow presenter and its activity intent
 * manager, from the providers given at construction. injectMembers asks each provider once per
 * call and passes the result to a static setter, and those setters can also be called alone.
 */
package com.belrorel.tipscope.ui.activity.user;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.follow.FollowContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowersMeAct_MembersInjector implements MembersInjector<FollowersMeAct> {
  /**
   * Asked once on each injectMembers call, so whether the presenter is fresh or shared depends on
   * how this provider was built.
   */
  private final Provider<FollowContract.Presenter> followPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public FollowersMeAct_MembersInjector(
      Provider<FollowContract.Presenter> followPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.followPresenterProvider = followPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<FollowersMeAct> create(
      Provider<FollowContract.Presenter> followPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new FollowersMeAct_MembersInjector(followPresenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(FollowersMeAct instance) {
    // Subclasses such as FollowersVisitorAct read these same fields, so filling them here also
    // serves the visitor screen when it is injected as a FollowersMeAct.
    injectFollowPresenter(instance, followPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  /**
   * Assigns the field directly, so followPresenter must stay visible within the package.
   */
  public static void injectFollowPresenter(FollowersMeAct instance, FollowContract.Presenter followPresenter) {
    instance.followPresenter = followPresenter;
  }

  public static void injectIntentManager(FollowersMeAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
