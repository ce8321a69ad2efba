/*
 * Fills FeedbackWriteAct's three @Inject fields from Dagger providers. injectMembers pulls one
 * value from each provider, in the order presenter, intent manager, picture list. It passes each
 * value to a static setter that writes the package-private field. initView appends the add entry
 * to the injected list, so injection must run first.
 */
package com.belrorel.tipscope.ui.activity.setting;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.feedback.FeedbackContract;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FeedbackWriteAct_MembersInjector
    implements MembersInjector<FeedbackWriteAct> {
  private final Provider<FeedbackContract.Presenter> feedbackPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  /**
   * Supplies the list object that the picture grid is built over.
   */
  private final Provider<ArrayList<String>> selectImageListProvider;

  public FeedbackWriteAct_MembersInjector(
      Provider<FeedbackContract.Presenter> feedbackPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<ArrayList<String>> selectImageListProvider) {
    this.feedbackPresenterProvider = feedbackPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.selectImageListProvider = selectImageListProvider;
  }

  /**
   * Static factory for the component, the same as calling the constructor.
   */
  public static MembersInjector<FeedbackWriteAct> create(
      Provider<FeedbackContract.Presenter> feedbackPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<ArrayList<String>> selectImageListProvider) {
    return new FeedbackWriteAct_MembersInjector(feedbackPresenterProvider, intentManagerProvider, selectImageListProvider);
  }

  @Override
  public void injectMembers(FeedbackWriteAct instance) {
    injectFeedbackPresenter(instance, feedbackPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectSelectImageList(instance, selectImageListProvider.get());
  }

  public static void injectFeedbackPresenter(FeedbackWriteAct instance,
      FeedbackContract.Presenter feedbackPresenter) {
    instance.feedbackPresenter = feedbackPresenter;
  }

  public static void injectIntentManager(FeedbackWriteAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  /**
   * Writes the field directly. The activity appends its empty add entry to whatever list arrives
   * here.
   */
  public static void injectSelectImageList(FeedbackWriteAct instance,
      ArrayList<String> selectImageList) {
    instance.selectImageList = selectImageList;
  }
}
