/*
 * Dagger members injector for EventSlideAct. It keeps a Provider for each of the four @Inject
 * fields, and in injectMembers it takes a value from each provider and writes it into the
 * activity. The static inject methods assign the fields directly, which depends on those fields
 * keeping package access within this package.
 */
package com.belrorel.tipscope.ui.activity.event;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventSlideAct_MembersInjector implements MembersInjector<EventSlideAct> {
  private final Provider<ComContract.Presenter> comPresenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  public EventSlideAct_MembersInjector(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider) {
    this.comPresenterProvider = comPresenterProvider;
    this.activityProvider = activityProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the new instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EventSlideAct> create(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider) {
    return new EventSlideAct_MembersInjector(
        comPresenterProvider,
        activityProvider,
        intentManagerProvider,
        statisticsManagerProvider);
  }

  /**
   * Fields are filled in a fixed order: presenter, activity, intent manager, statistics manager.
   * get() is called afresh on each provider every time injectMembers runs.
   */
  @Override
  public void injectMembers(EventSlideAct instance) {
    injectComPresenter(instance, comPresenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectStatisticsManager(instance, statisticsManagerProvider.get());
  }

  /**
   * Like the other setters, it can be used on its own to fill just this field on an existing
   * instance.
   */
  public static void injectComPresenter(EventSlideAct instance, ComContract.Presenter comPresenter) {
    instance.comPresenter = comPresenter;
  }

  public static void injectActivity(EventSlideAct instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectIntentManager(
      EventSlideAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectStatisticsManager(
      EventSlideAct instance, StatisticsManager statisticsManager) {
    instance.statisticsManager = statisticsManager;
  }
}
