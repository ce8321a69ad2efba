/*
 * Fills the injectable fields of a CardVisitorAct from nine Providers. These supply a presenter,
 * an Activity, three managers, three List<NWorkBean> lists for all, photo and video contributions,
 * and a list of page UI groups. create() or the constructor captures the providers.
 * injectMembers() then calls get() once on each provider and hands the result to a static inject
 * method that assigns the matching field. Fields are set in a fixed order, presenter first and
 * page groups last.
 */
package com.belrorel.tipscope.ui.activity.user;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.act.cardVisitorAct.CardVisitorActContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CardVisitorAct_MembersInjector implements MembersInjector<CardVisitorAct> {
  private final Provider<CardVisitorActContract.Presenter> actPresenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  private final Provider<List<NWorkBean>> contributionAllListProvider;

  private final Provider<List<NWorkBean>> contributionPhotoListProvider;

  private final Provider<List<NWorkBean>> contributionVideoListProvider;

  private final Provider<List<CardVisitorActContract.PageUiGroup>> pageUiGroupListProvider;

  /**
   * Providers are stored as given, without null checks; a null provider fails only when
   * injectMembers calls get() on it.
   */
  public CardVisitorAct_MembersInjector(
      Provider<CardVisitorActContract.Presenter> actPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<List<NWorkBean>> contributionAllListProvider,
      Provider<List<NWorkBean>> contributionPhotoListProvider,
      Provider<List<NWorkBean>> contributionVideoListProvider,
      Provider<List<CardVisitorActContract.PageUiGroup>> pageUiGroupListProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.activityProvider = activityProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.contributionAllListProvider = contributionAllListProvider;
    this.contributionPhotoListProvider = contributionPhotoListProvider;
    this.contributionVideoListProvider = contributionVideoListProvider;
    this.pageUiGroupListProvider = pageUiGroupListProvider;
  }

  /**
   * Only forwards to the constructor. The argument order has to match exactly, because three
   * parameters share the type Provider<List<NWorkBean>>: a swap would still compile but would put
   * the lists in the wrong fields.
   */
  public static MembersInjector<CardVisitorAct> create(
      Provider<CardVisitorActContract.Presenter> actPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<List<NWorkBean>> contributionAllListProvider,
      Provider<List<NWorkBean>> contributionPhotoListProvider,
      Provider<List<NWorkBean>> contributionVideoListProvider,
      Provider<List<CardVisitorActContract.PageUiGroup>> pageUiGroupListProvider) {
    return new CardVisitorAct_MembersInjector(
        actPresenterProvider,
        activityProvider,
        intentManagerProvider,
        dialogManagerProvider,
        statisticsManagerProvider,
        contributionAllListProvider,
        contributionPhotoListProvider,
        contributionVideoListProvider,
        pageUiGroupListProvider);
  }

  @Override
  public void injectMembers(CardVisitorAct instance) {
    // Each injectMembers call asks every provider again, so whether two instances share a
    // presenter or a list depends only on how each Provider was built.
    injectActPresenter(instance, actPresenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectStatisticsManager(instance, statisticsManagerProvider.get());
    // The three contribution lists come from separate providers of the same type; the pairing on
    // these lines decides which list lands in which field.
    injectContributionAllList(instance, contributionAllListProvider.get());
    injectContributionPhotoList(instance, contributionPhotoListProvider.get());
    injectContributionVideoList(instance, contributionVideoListProvider.get());
    injectPageUiGroupList(instance, pageUiGroupListProvider.get());
  }

  /**
   * Each static inject method writes one field directly with no checks, so it can also be called
   * on its own to set just that field.
   */
  public static void injectActPresenter(CardVisitorAct instance,
      CardVisitorActContract.Presenter actPresenter) {
    instance.actPresenter = actPresenter;
  }

  public static void injectActivity(CardVisitorAct instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectIntentManager(CardVisitorAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(CardVisitorAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectStatisticsManager(CardVisitorAct instance,
      StatisticsManager statisticsManager) {
    instance.statisticsManager = statisticsManager;
  }

  public static void injectContributionAllList(CardVisitorAct instance,
      List<NWorkBean> contributionAllList) {
    instance.contributionAllList = contributionAllList;
  }

  public static void injectContributionPhotoList(CardVisitorAct instance,
      List<NWorkBean> contributionPhotoList) {
    instance.contributionPhotoList = contributionPhotoList;
  }

  public static void injectContributionVideoList(CardVisitorAct instance,
      List<NWorkBean> contributionVideoList) {
    instance.contributionVideoList = contributionVideoList;
  }

  public static void injectPageUiGroupList(CardVisitorAct instance,
      List<CardVisitorActContract.PageUiGroup> pageUiGroupList) {
    instance.pageUiGroupList = pageUiGroupList;
  }
}
