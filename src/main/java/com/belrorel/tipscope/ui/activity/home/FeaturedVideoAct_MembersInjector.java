/*
 * Fills FeaturedVideoAct's three injected fields from providers. The constructor and create take
 * the presenter, intent manager and list providers in that order. injectMembers calls get() once
 * on each provider and passes the result to the matching static setter, which writes the
 * package-visible field directly. A static setter can also be called alone to set one field.
 */
package com.belrorel.tipscope.ui.activity.home;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.home.NFeaturedVideoBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FeaturedVideoAct_MembersInjector implements MembersInjector<FeaturedVideoAct> {
  /**
   * Held for the injector's lifetime; each injectMembers call asks it again with get(), so whether
   * activities share an instance depends on the provider.
   */
  private final Provider<ComContract.Presenter> comPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<List<NFeaturedVideoBean>> featuredVideoListProvider;

  public FeaturedVideoAct_MembersInjector(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<List<NFeaturedVideoBean>> featuredVideoListProvider) {
    this.comPresenterProvider = comPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.featuredVideoListProvider = featuredVideoListProvider;
  }

  public static MembersInjector<FeaturedVideoAct> create(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<List<NFeaturedVideoBean>> featuredVideoListProvider) {
    return new FeaturedVideoAct_MembersInjector(
        comPresenterProvider, intentManagerProvider, featuredVideoListProvider);
  }

  @Override
  public void injectMembers(FeaturedVideoAct instance) {
    // Each assignment stands alone, so this order only decides the order of the get() calls.
    injectComPresenter(instance, comPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectFeaturedVideoList(instance, featuredVideoListProvider.get());
  }

  public static void injectComPresenter(
      FeaturedVideoAct instance, ComContract.Presenter comPresenter) {
    instance.comPresenter = comPresenter;
  }

  public static void injectIntentManager(
      FeaturedVideoAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectFeaturedVideoList(
      FeaturedVideoAct instance, List<NFeaturedVideoBean> featuredVideoList) {
    instance.featuredVideoList = featuredVideoList;
  }
}
