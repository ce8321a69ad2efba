/*
 * Sets OfficialSelectionAct's three injected fields from providers. The constructor and create
 * take the presenter, list and intent manager providers in that order, unlike
 * FeaturedVideoAct_MembersInjector; the Provider types differ, so a misordered call does not
 * compile. injectMembers calls get() once on each provider and assigns the result through the
 * matching static setter. Each setter writes one package-visible field and can be used alone.
 */
package com.belrorel.tipscope.ui.activity.home;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.home.NSelectionBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class OfficialSelectionAct_MembersInjector
    implements MembersInjector<OfficialSelectionAct> {
  /**
   * Kept for the injector's lifetime and asked again on each injectMembers call, so sharing
   * depends on the provider.
   */
  private final Provider<ComContract.Presenter> comPresenterProvider;

  private final Provider<List<NSelectionBean>> officialSelectionListProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public OfficialSelectionAct_MembersInjector(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<List<NSelectionBean>> officialSelectionListProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.comPresenterProvider = comPresenterProvider;
    this.officialSelectionListProvider = officialSelectionListProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<OfficialSelectionAct> create(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<List<NSelectionBean>> officialSelectionListProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new OfficialSelectionAct_MembersInjector(
        comPresenterProvider, officialSelectionListProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(OfficialSelectionAct instance) {
    // The assignments do not depend on each other; this order only fixes the sequence of get()
    // calls.
    injectComPresenter(instance, comPresenterProvider.get());
    injectOfficialSelectionList(instance, officialSelectionListProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  public static void injectComPresenter(
      OfficialSelectionAct instance, ComContract.Presenter comPresenter) {
    instance.comPresenter = comPresenter;
  }

  public static void injectOfficialSelectionList(
      OfficialSelectionAct instance,
      List<NSelectionBean> officialSelectionList) {
    instance.officialSelectionList = officialSelectionList;
  }

  public static void injectIntentManager(
      OfficialSelectionAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
