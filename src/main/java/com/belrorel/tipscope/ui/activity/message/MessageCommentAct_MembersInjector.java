/*
 * Fills MessageCommentAct's five @Inject fields. The constructor only stores the providers, and
 * values are pulled only when injectMembers runs. Each value then goes through a static setter
 * that assigns the package-private field directly. All five must be set before the activity's
 * setup runs, because initView calls statisticsManager and initRecyclerView hands messageList and
 * activity to the adapter and layout manager.
 */
package com.belrorel.tipscope.ui.activity.message;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.fun.message.MessageContract;
import com.belrorel.tipscope.net.models.message.NMessageBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MessageCommentAct_MembersInjector implements MembersInjector<MessageCommentAct> {
  private final Provider<MessageContract.Presenter> messagePresenterProvider;

  /**
   * Whatever this provider returns becomes the context of the comment list's LinearLayoutManager.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  /**
   * The object this provider returns becomes the list that the adapter and the activity share, so
   * a provider that returns a new list on each get changes nothing for an activity that is already
   * injected.
   */
  private final Provider<List<NMessageBean>> messageListProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers calls get.
   */
  public MessageCommentAct_MembersInjector(
      Provider<MessageContract.Presenter> messagePresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<List<NMessageBean>> messageListProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
    this.activityProvider = activityProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.messageListProvider = messageListProvider;
  }

  /**
   * Builds an injector in the same way as the constructor.
   */
  public static MembersInjector<MessageCommentAct> create(
      Provider<MessageContract.Presenter> messagePresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<List<NMessageBean>> messageListProvider) {
    return new MessageCommentAct_MembersInjector(
    		messagePresenterProvider, activityProvider, intentManagerProvider, statisticsManagerProvider, messageListProvider);
  }

  @Override
  public void injectMembers(MessageCommentAct instance) {
    // Each provider is asked once per call, in field order. Whether a new object comes back
    // depends on how the component scopes that binding.
    injectMessagePresenter(instance, messagePresenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectStatisticsManager(instance, statisticsManagerProvider.get());
    injectMessageList(instance, messageListProvider.get());
  }

  /**
   * These static setters let a single field be set without building an injector.
   */
  public static void injectMessagePresenter(MessageCommentAct instance, MessageContract.Presenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }

  /**
   * Sets the field that initRecyclerView later passes to the layout manager, so it must hold a
   * usable Activity before that runs.
   */
  public static void injectActivity(MessageCommentAct instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectIntentManager(
      MessageCommentAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  /**
   * Sets the manager that initView uses to report the "message" module as opened.
   */
  public static void injectStatisticsManager(
      MessageCommentAct instance, StatisticsManager statisticsManager) {
    instance.statisticsManager = statisticsManager;
  }

  /**
   * The list is stored as given; the activity later fills and clears this same object.
   */
  public static void injectMessageList(MessageCommentAct instance, List<NMessageBean> messageList) {
    instance.messageList = messageList;
  }
}
