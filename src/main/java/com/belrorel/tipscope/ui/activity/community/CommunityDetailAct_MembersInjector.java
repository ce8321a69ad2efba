/*
 * Fills the dependency fields of a CommunityDetailAct from nine javax.inject Providers held by an
 * instance of this injector. create or the constructor captures the providers. injectMembers then
 * calls get on each one in a fixed order and hands each value to a static setter, which assigns
 * one field of the activity. The static setters can also be called on their own to set a single
 * field without any provider.
 */
package com.belrorel.tipscope.ui.activity.community;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.ShareManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.fun.community.CommunityContract;
import com.belrorel.tipscope.net.models.community.NWorkCommentBean;
import com.belrorel.tipscope.net.models.community.NWorkLikeBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CommunityDetailAct_MembersInjector implements MembersInjector<CommunityDetailAct> {
  /**
   * The providers are stored as given and are only asked for values inside injectMembers, so each
   * injection gets whatever a provider returns at that moment.
   */
  private final Provider<CommunityContract.Presenter> communityPresenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  /**
   * The like and comment lists also come from providers, so whether two injected activities share
   * one list depends on what those providers return, not on this class.
   */
  private final Provider<List<NWorkLikeBean>> likeListProvider;

  private final Provider<List<NWorkCommentBean>> commentListProvider;

  private final Provider<CommunityContract.UiGroupList> uiGroupListProvider;

  /**
   * No argument is checked here. A null provider only fails, with a NullPointerException, when
   * injectMembers calls get on it.
   */
  public CommunityDetailAct_MembersInjector(
      Provider<CommunityContract.Presenter> communityPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<List<NWorkLikeBean>> likeListProvider,
      Provider<List<NWorkCommentBean>> commentListProvider,
      Provider<CommunityContract.UiGroupList> uiGroupListProvider) {
    this.communityPresenterProvider = communityPresenterProvider;
    this.activityProvider = activityProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.likeListProvider = likeListProvider;
    this.commentListProvider = commentListProvider;
    this.uiGroupListProvider = uiGroupListProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor, and takes the providers in
   * the same order.
   */
  public static MembersInjector<CommunityDetailAct> create(
      Provider<CommunityContract.Presenter> communityPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<List<NWorkLikeBean>> likeListProvider,
      Provider<List<NWorkCommentBean>> commentListProvider,
      Provider<CommunityContract.UiGroupList> uiGroupListProvider) {
    return new CommunityDetailAct_MembersInjector(
        communityPresenterProvider,
        activityProvider,
        intentManagerProvider,
        dialogManagerProvider,
        shareManagerProvider,
        statisticsManagerProvider,
        likeListProvider,
        commentListProvider,
        uiGroupListProvider);
  }

  /**
   * Calling this again on the same activity repeats every get and overwrites all nine fields.
   */
  @Override
  public void injectMembers(CommunityDetailAct instance) {
    // Fields are set in declaration order, with one get per provider per call. If a provider
    // throws, the fields before it stay assigned and the rest keep their old values.
    injectCommunityPresenter(instance, communityPresenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectShareManager(instance, shareManagerProvider.get());
    injectStatisticsManager(instance, statisticsManagerProvider.get());
    injectLikeList(instance, likeListProvider.get());
    injectCommentList(instance, commentListProvider.get());
    injectUiGroupList(instance, uiGroupListProvider.get());
  }

  /**
   * Each setter writes straight to the field, so the field must be visible from this package. A
   * null value is stored as is.
   */
  public static void injectCommunityPresenter(
      CommunityDetailAct instance, CommunityContract.Presenter communityPresenter) {
    instance.communityPresenter = communityPresenter;
  }

  public static void injectActivity(CommunityDetailAct instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectIntentManager(
      CommunityDetailAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(
      CommunityDetailAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectShareManager(CommunityDetailAct instance, ShareManager shareManager) {
    instance.shareManager = shareManager;
  }

  public static void injectStatisticsManager(
      CommunityDetailAct instance, StatisticsManager statisticsManager) {
    instance.statisticsManager = statisticsManager;
  }

  public static void injectLikeList(CommunityDetailAct instance, List<NWorkLikeBean> likeList) {
    instance.likeList = likeList;
  }

  public static void injectCommentList(
      CommunityDetailAct instance, List<NWorkCommentBean> commentList) {
    instance.commentList = commentList;
  }

  public static void injectUiGroupList(
      CommunityDetailAct instance, CommunityContract.UiGroupList uiGroupList) {
    instance.uiGroupList = uiGroupList;
  }
}
