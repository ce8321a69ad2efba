/*
 * Fills the two injected fields of a HelpAct from providers. injectMembers asks each provider for
 * one instance per call and writes it straight into the activity's package-visible fields, the
 * intent manager first and the statistics manager second. The static inject methods each set a
 * single field when the caller already holds the value.
 */
package com.belrorel.tipscope.ui.activity.setting;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAct_MembersInjector implements MembersInjector<HelpAct> {
  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  public HelpAct_MembersInjector(
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
  }

  /**
   * Static factory, equivalent to the constructor with the same providers.
   */
  public static MembersInjector<HelpAct> create(
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider) {
    return new HelpAct_MembersInjector(intentManagerProvider, statisticsManagerProvider);
  }

  @Override
  public void injectMembers(HelpAct instance) {
    injectIntentManager(instance, intentManagerProvider.get());
    injectStatisticsManager(instance, statisticsManagerProvider.get());
  }

  public static void injectIntentManager(HelpAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectStatisticsManager(
      HelpAct instance, StatisticsManager statisticsManager) {
    instance.statisticsManager = statisticsManager;
  }
}
