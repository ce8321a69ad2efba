/*
 * Fills the @Inject fields of a CardMeAct from eight providers. The constructor, or create, stores
 * the providers. injectMembers then calls get on each provider once per call and passes the value
 * to a static setter that writes the matching field directly. The static setters can also be
 * called one at a time to set a single field. No value is checked, so whatever a provider returns
 * goes straight into the field.
 */
package com.belrorel.tipscope.ui.activity.user;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.act.cardMeAct.CardMeActContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. CardMeAct's injected fields have package access, so the
 * direct field writes below depend on this class sharing CardMeAct's package.
 */
public final class CardMeAct_MembersInjector implements MembersInjector<CardMeAct> {
  private final Provider<Activity> activityProvider;

  private final Provider<CardMeActContract.Presenter> actPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  /**
   * Three of these providers share the type List<NWorkBean>. Only their position in the
   * constructor tells them apart, so swapping two arguments would silently swap the all, photo and
   * video lists.
   */
  private final Provider<List<NWorkBean>> contributionAllListProvider;

  private final Provider<List<NWorkBean>> contributionPhotoListProvider;

  private final Provider<List<NWorkBean>> contributionVideoListProvider;

  private final Provider<List<CardMeActContract.PageUiGroup>> pageUiGroupListProvider;

  public CardMeAct_MembersInjector(
      Provider<Activity> activityProvider,
      Provider<CardMeActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<List<NWorkBean>> contributionAllListProvider,
      Provider<List<NWorkBean>> contributionPhotoListProvider,
      Provider<List<NWorkBean>> contributionVideoListProvider,
      Provider<List<CardMeActContract.PageUiGroup>> pageUiGroupListProvider) {
    this.activityProvider = activityProvider;
    this.actPresenterProvider = actPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.contributionAllListProvider = contributionAllListProvider;
    this.contributionPhotoListProvider = contributionPhotoListProvider;
    this.contributionVideoListProvider = contributionVideoListProvider;
    this.pageUiGroupListProvider = pageUiGroupListProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<CardMeAct> create(
      Provider<Activity> activityProvider,
      Provider<CardMeActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<List<NWorkBean>> contributionAllListProvider,
      Provider<List<NWorkBean>> contributionPhotoListProvider,
      Provider<List<NWorkBean>> contributionVideoListProvider,
      Provider<List<CardMeActContract.PageUiGroup>> pageUiGroupListProvider) {
    return new CardMeAct_MembersInjector(
        activityProvider,
        actPresenterProvider,
        intentManagerProvider,
        statisticsManagerProvider,
        contributionAllListProvider,
        contributionPhotoListProvider,
        contributionVideoListProvider,
        pageUiGroupListProvider);
  }

  @Override
  public void injectMembers(CardMeAct instance) {
    // Calls get on every provider each time injection runs. Whether that yields a fresh or a
    // shared instance depends on each provider's binding, not on this class. Fields are written in
    // this fixed order, ending with pageUiGroupList.
    injectActivity(instance, activityProvider.get());
    injectActPresenter(instance, actPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectStatisticsManager(instance, statisticsManagerProvider.get());
    injectContributionAllList(instance, contributionAllListProvider.get());
    injectContributionPhotoList(instance, contributionPhotoListProvider.get());
    injectContributionVideoList(instance, contributionVideoListProvider.get());
    injectPageUiGroupList(instance, pageUiGroupListProvider.get());
  }

  public static void injectActivity(CardMeAct instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectActPresenter(
      CardMeAct instance, CardMeActContract.Presenter actPresenter) {
    instance.actPresenter = actPresenter;
  }

  public static void injectIntentManager(
      CardMeAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectStatisticsManager(
      CardMeAct instance, StatisticsManager statisticsManager) {
    instance.statisticsManager = statisticsManager;
  }

  public static void injectContributionAllList(
      CardMeAct instance, List<NWorkBean> contributionAllList) {
    instance.contributionAllList = contributionAllList;
  }

  public static void injectContributionPhotoList(
      CardMeAct instance, List<NWorkBean> contributionPhotoList) {
    instance.contributionPhotoList = contributionPhotoList;
  }

  public static void injectContributionVideoList(
      CardMeAct instance, List<NWorkBean> contributionVideoList) {
    instance.contributionVideoList = contributionVideoList;
  }

  public static void injectPageUiGroupList(
      CardMeAct instance, List<CardMeActContract.PageUiGroup> pageUiGroupList) {
    instance.pageUiGroupList = pageUiGroupList;
  }
}
