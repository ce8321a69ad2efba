/*
 * Dagger members injector for EventSkinAct. It keeps one Provider per @Inject field, and in
 * injectMembers it asks each provider for a value and assigns it straight into the activity. These
 * direct assignments compile only because the fields have package access within this package, so
 * making them private would break this class.
 */
package com.belrorel.tipscope.ui.activity.event;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventSkinAct_MembersInjector implements MembersInjector<EventSkinAct> {
  private final Provider<Activity> activityProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  public EventSkinAct_MembersInjector(
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider) {
    this.activityProvider = activityProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
  }

  public static MembersInjector<EventSkinAct> create(
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider) {
    return new EventSkinAct_MembersInjector(
        activityProvider, intentManagerProvider, statisticsManagerProvider);
  }

  /**
   * Each call invokes get() on all three providers again, in the order activity, intent manager,
   * statistics manager. Whether that yields new objects depends on the bindings behind the
   * providers.
   */
  @Override
  public void injectMembers(EventSkinAct instance) {
    injectActivity(instance, activityProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectStatisticsManager(instance, statisticsManagerProvider.get());
  }

  public static void injectActivity(EventSkinAct instance, Activity activity) {
    instance.activity = activity;
  }

  /**
   * Like the other static setters, it can fill just this one field on an existing instance without
   * the full injector.
   */
  public static void injectIntentManager(
      EventSkinAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectStatisticsManager(
      EventSkinAct instance, StatisticsManager statisticsManager) {
    instance.statisticsManager = statisticsManager;
  }
}
