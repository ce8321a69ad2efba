/*
 * Fills the three injected fields of HomeSearchAct from Dagger providers. The constructor and
 * create only store the providers. injectMembers asks each provider for one value, in the order
 * presenter, intent manager, keyword list, and hands each to a static setter that writes the
 * package-private field directly.
 */
package com.belrorel.tipscope.ui.activity.search;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.search.SearchContract;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class HomeSearchAct_MembersInjector implements MembersInjector<HomeSearchAct> {
  private final Provider<SearchContract.Presenter> searchPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<List<String>> searchHistoryListProvider;

  public HomeSearchAct_MembersInjector(
      Provider<SearchContract.Presenter> searchPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<List<String>> searchHistoryListProvider) {
    this.searchPresenterProvider = searchPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.searchHistoryListProvider = searchHistoryListProvider;
  }

  public static MembersInjector<HomeSearchAct> create(
      Provider<SearchContract.Presenter> searchPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<List<String>> searchHistoryListProvider) {
    return new HomeSearchAct_MembersInjector(
        searchPresenterProvider, intentManagerProvider, searchHistoryListProvider);
  }

  /**
   * get is called on each provider for every injection, so whether instances are shared depends on
   * how those providers are scoped.
   */
  @Override
  public void injectMembers(HomeSearchAct instance) {
    injectSearchPresenter(instance, searchPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectSearchHistoryList(instance, searchHistoryListProvider.get());
  }

  /**
   * The static setters let a component assign a single field without building an injector
   * instance.
   */
  public static void injectSearchPresenter(
      HomeSearchAct instance, SearchContract.Presenter searchPresenter) {
    instance.searchPresenter = searchPresenter;
  }

  public static void injectIntentManager(
      HomeSearchAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectSearchHistoryList(HomeSearchAct instance, List<String> searchHistoryList) {
    instance.searchHistoryList = searchHistoryList;
  }
}
