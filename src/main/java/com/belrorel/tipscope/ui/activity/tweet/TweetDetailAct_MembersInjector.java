/*
 * Supplies a TweetDetailAct with eleven dependencies by assigning them straight to the activity's
 * fields. Providers come in through the constructor or create and are stored. injectMembers then
 * pulls one value from each provider and hands it to the matching static inject method. The static
 * setters can also be called alone to set a single field, and because they write fields directly,
 * those fields in TweetDetailAct must be visible to this package.
 */
package com.belrorel.tipscope.ui.activity.tweet;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.ShareManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.fun.tweet.TweetContract;
import com.belrorel.tipscope.net.models.tweet.NTweetCommentBean;
import com.belrorel.tipscope.net.models.tweet.NTweetLikeBean;
import com.belrorel.tipscope.net.models.tweet.NTweetSectionsBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class TweetDetailAct_MembersInjector implements MembersInjector<TweetDetailAct> {
  /**
   * Each field holds a provider rather than its value, so nothing is resolved until injectMembers
   * runs. Whether repeated get calls return the same object depends on how each provider was
   * bound.
   */
  private final Provider<TweetContract.Presenter> tweetPresenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  /**
   * The four list providers are told apart only by their element type, so each List type needs its
   * own binding for the right list to reach the matching field.
   */
  private final Provider<List<String>> tagListProvider;

  private final Provider<List<NTweetSectionsBean>> sectionsListProvider;

  private final Provider<List<NTweetLikeBean>> likeListProvider;

  private final Provider<List<NTweetCommentBean>> commentListProvider;

  private final Provider<TweetContract.UiGroupList> uiGroupListProvider;

  /**
   * Only stores the providers and fetches no value, so building the injector leaves the activity
   * untouched.
   */
  public TweetDetailAct_MembersInjector(
      Provider<TweetContract.Presenter> tweetPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<List<String>> tagListProvider,
      Provider<List<NTweetSectionsBean>> sectionsListProvider,
      Provider<List<NTweetLikeBean>> likeListProvider,
      Provider<List<NTweetCommentBean>> commentListProvider,
      Provider<TweetContract.UiGroupList> uiGroupListProvider) {
    this.tweetPresenterProvider = tweetPresenterProvider;
    this.activityProvider = activityProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.tagListProvider = tagListProvider;
    this.sectionsListProvider = sectionsListProvider;
    this.likeListProvider = likeListProvider;
    this.commentListProvider = commentListProvider;
    this.uiGroupListProvider = uiGroupListProvider;
  }

  /**
   * Static factory used in place of the constructor; it returns the injector typed as
   * MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<TweetDetailAct> create(
      Provider<TweetContract.Presenter> tweetPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<List<String>> tagListProvider,
      Provider<List<NTweetSectionsBean>> sectionsListProvider,
      Provider<List<NTweetLikeBean>> likeListProvider,
      Provider<List<NTweetCommentBean>> commentListProvider,
      Provider<TweetContract.UiGroupList> uiGroupListProvider) {
    return new TweetDetailAct_MembersInjector(tweetPresenterProvider, activityProvider, intentManagerProvider, dialogManagerProvider, shareManagerProvider, statisticsManagerProvider, tagListProvider, sectionsListProvider, likeListProvider, commentListProvider, uiGroupListProvider);
  }

  /**
   * Calls get on every provider exactly once per call, in field declaration order, and assigns
   * each result at once. If a provider throws, the earlier fields are already set and the later
   * ones stay untouched. Calling this twice on the same activity replaces every field with the
   * providers' new results.
   */
  @Override
  public void injectMembers(TweetDetailAct instance) {
    injectTweetPresenter(instance, tweetPresenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectShareManager(instance, shareManagerProvider.get());
    injectStatisticsManager(instance, statisticsManagerProvider.get());
    injectTagList(instance, tagListProvider.get());
    injectSectionsList(instance, sectionsListProvider.get());
    injectLikeList(instance, likeListProvider.get());
    injectCommentList(instance, commentListProvider.get());
    injectUiGroupList(instance, uiGroupListProvider.get());
  }

  /**
   * Assigns without a null check, so a null from a provider leaves the field null instead of
   * failing here.
   */
  public static void injectTweetPresenter(TweetDetailAct instance,
      TweetContract.Presenter tweetPresenter) {
    instance.tweetPresenter = tweetPresenter;
  }

  public static void injectActivity(TweetDetailAct instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectIntentManager(TweetDetailAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(TweetDetailAct instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectShareManager(TweetDetailAct instance, ShareManager shareManager) {
    instance.shareManager = shareManager;
  }

  public static void injectStatisticsManager(TweetDetailAct instance,
      StatisticsManager statisticsManager) {
    instance.statisticsManager = statisticsManager;
  }

  /**
   * Stores the list reference it receives without copying it, so the activity and the provider's
   * caller share one list object.
   */
  public static void injectTagList(TweetDetailAct instance, List<String> tagList) {
    instance.tagList = tagList;
  }

  public static void injectSectionsList(TweetDetailAct instance,
      List<NTweetSectionsBean> sectionsList) {
    instance.sectionsList = sectionsList;
  }

  public static void injectLikeList(TweetDetailAct instance,
      List<NTweetLikeBean> likeList) {
    instance.likeList = likeList;
  }

  public static void injectCommentList(TweetDetailAct instance,
      List<NTweetCommentBean> commentList) {
    instance.commentList = commentList;
  }

  public static void injectUiGroupList(TweetDetailAct instance,
      TweetContract.UiGroupList uiGroupList) {
    instance.uiGroupList = uiGroupList;
  }
}
