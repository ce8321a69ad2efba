/*
 * Dependency injection for CommunitySearchAct. The class keeps one Provider for each of the
 * activity's three @Inject fields. injectMembers takes a value from each provider and assigns it
 * directly to the activity's field. Those assignments work only while the fields stay non-private
 * and in this package.
 */
package com.belrorel.tipscope.ui.activity.search;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.search.SearchContract;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CommunitySearchAct_MembersInjector implements MembersInjector<CommunitySearchAct> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks each provider again.
   * Whether that yields a new or a shared object depends on how the provider was set up.
   */
  private final Provider<SearchContract.Presenter> searchPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<List<String>> searchHistoryListProvider;

  public CommunitySearchAct_MembersInjector(Provider<SearchContract.Presenter> searchPresenterProvider, Provider<ActivityIntentManager> intentManagerProvider, Provider<List<String>> searchHistoryListProvider) {
    this.searchPresenterProvider = searchPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.searchHistoryListProvider = searchHistoryListProvider;
  }

  public static MembersInjector<CommunitySearchAct> create(Provider<SearchContract.Presenter> searchPresenterProvider, Provider<ActivityIntentManager> intentManagerProvider, Provider<List<String>> searchHistoryListProvider) {
    // Static factory; it does the same as calling the constructor with the three providers.
    return new CommunitySearchAct_MembersInjector(searchPresenterProvider, intentManagerProvider, searchHistoryListProvider);
  }

  @Override
  public void injectMembers(CommunitySearchAct instance) {
    // Fields are filled in declaration order: presenter, intent manager, then history list. Each
    // provider's get is called exactly once per call.
    injectSearchPresenter(instance, searchPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectSearchHistoryList(instance, searchHistoryListProvider.get());
  }

  public static void injectSearchPresenter(CommunitySearchAct instance,
      SearchContract.Presenter searchPresenter) {
    // The static setters assign a single field from a value the caller already has, without using
    // any provider.
    instance.searchPresenter = searchPresenter;
  }

  public static void injectIntentManager(CommunitySearchAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectSearchHistoryList(CommunitySearchAct instance,
      List<String> searchHistoryList) {
    instance.searchHistoryList = searchHistoryList;
  }
}
