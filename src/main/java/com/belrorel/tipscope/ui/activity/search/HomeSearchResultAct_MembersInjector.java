/*
 * Fills the three injected fields of HomeSearchResultAct from Dagger providers. injectMembers
 * takes one value from each provider, in the order presenter, intent manager, dialog manager. It
 * assigns each value directly to the matching package-visible field through a static helper, which
 * is why those fields can't be private. The static helpers also let a component set a single field
 * without building this injector.
 */
package com.belrorel.tipscope.ui.activity.search;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.homeSearchResultAct.HomeSearchResultActContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSearchResultAct_MembersInjector implements MembersInjector<HomeSearchResultAct> {
  private final Provider<HomeSearchResultActContract.Presenter> actPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public HomeSearchResultAct_MembersInjector(
      Provider<HomeSearchResultActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<HomeSearchResultAct> create(
      Provider<HomeSearchResultActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new HomeSearchResultAct_MembersInjector(actPresenterProvider, intentManagerProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(HomeSearchResultAct instance) {
    // Each injectMembers call runs get() on every provider again. Whether that yields a new object
    // or a shared one depends on the provider's scope.
    injectActPresenter(instance, actPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectActPresenter(HomeSearchResultAct instance,
      HomeSearchResultActContract.Presenter actPresenter) {
    instance.actPresenter = actPresenter;
  }

  public static void injectIntentManager(HomeSearchResultAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(HomeSearchResultAct instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
