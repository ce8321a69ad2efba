/*
 * Fills FansMeAct's two injected fields, its follow presenter and its activity intent manager,
 * from the providers given at construction. injectMembers asks each provider once per call and
 * passes the result to a static setter, and those setters can also be called on their own.
 */
package com.belrorel.tipscope.ui.activity.user;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.follow.FollowContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FansMeAct_MembersInjector implements MembersInjector<FansMeAct> {
  /**
   * Asked once on each injectMembers call, so whether the activity gets a fresh presenter or a
   * shared one depends on how this provider was built.
   */
  private final Provider<FollowContract.Presenter> followPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public FansMeAct_MembersInjector(
      Provider<FollowContract.Presenter> followPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.followPresenterProvider = followPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<FansMeAct> create(
      Provider<FollowContract.Presenter> followPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new FansMeAct_MembersInjector(followPresenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(FansMeAct instance) {
    // The setters write straight into the activity's fields, so followPresenter and intentManager
    // must stay visible within the package for this class to compile.
    injectFollowPresenter(instance, followPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  public static void injectFollowPresenter(FansMeAct instance, FollowContract.Presenter followPresenter) {
    instance.followPresenter = followPresenter;
  }

  public static void injectIntentManager(FansMeAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
