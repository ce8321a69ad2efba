/*
 * Fills the four @Inject fields of a FeedbackAct from Dagger providers. injectMembers asks each
 * provider for one value and hands it to a static setter, in the order presenter, intent manager,
 * statistics manager, feedback list. The setters write the package-private fields directly, which
 * is why those fields in FeedbackAct are not private. Injection has to finish before initView and
 * onResume read the fields.
 */
package com.belrorel.tipscope.ui.activity.setting;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.fun.feedback.FeedbackContract;
import com.belrorel.tipscope.net.models.user.NFeedbackBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FeedbackAct_MembersInjector
    implements MembersInjector<FeedbackAct> {
  /**
   * One provider per injected field. Depending on the component's bindings, a provider may hand
   * back a new or a shared instance on each get.
   */
  private final Provider<FeedbackContract.Presenter> feedbackPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  private final Provider<List<NFeedbackBean>> feedbackListProvider;

  public FeedbackAct_MembersInjector(
      Provider<FeedbackContract.Presenter> feedbackPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<List<NFeedbackBean>> feedbackListProvider) {
    this.feedbackPresenterProvider = feedbackPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.feedbackListProvider = feedbackListProvider;
  }

  /**
   * Static factory used by the component, equivalent to calling the constructor.
   */
  public static MembersInjector<FeedbackAct> create(
      Provider<FeedbackContract.Presenter> feedbackPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<List<NFeedbackBean>> feedbackListProvider) {
    return new FeedbackAct_MembersInjector(feedbackPresenterProvider, intentManagerProvider, statisticsManagerProvider, feedbackListProvider);
  }

  @Override
  public void injectMembers(FeedbackAct instance) {
    injectFeedbackPresenter(instance, feedbackPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectStatisticsManager(instance, statisticsManagerProvider.get());
    injectFeedbackList(instance, feedbackListProvider.get());
  }

  public static void injectFeedbackPresenter(FeedbackAct instance,
      FeedbackContract.Presenter feedbackPresenter) {
    instance.feedbackPresenter = feedbackPresenter;
  }

  public static void injectIntentManager(FeedbackAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectStatisticsManager(FeedbackAct instance,
      StatisticsManager statisticsManager) {
    instance.statisticsManager = statisticsManager;
  }

  /**
   * The list stored here becomes the adapter's backing list in initView.
   */
  public static void injectFeedbackList(FeedbackAct instance, List<NFeedbackBean> feedbackList) {
    instance.feedbackList = feedbackList;
  }
}
