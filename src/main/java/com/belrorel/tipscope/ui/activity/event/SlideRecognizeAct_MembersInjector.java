/*
 * Assigns SlideRecognizeAct's presenter, intent manager and dialog manager fields from the
 * providers passed in through the constructor or create. injectMembers calls get() on each
 * provider every time it runs and assigns the results in the order presenter, intent manager,
 * dialog manager. Each static inject method writes one field directly, which works because those
 * fields are package-private and this class sits in the same package.
 */
package com.belrorel.tipscope.ui.activity.event;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.fun.slideWiki.SlideWikiContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlideRecognizeAct_MembersInjector implements MembersInjector<SlideRecognizeAct> {
  private final Provider<SlideWikiContract.Presenter> slidePresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public SlideRecognizeAct_MembersInjector(
      Provider<SlideWikiContract.Presenter> slidePresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.slidePresenterProvider = slidePresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<SlideRecognizeAct> create(
      Provider<SlideWikiContract.Presenter> slidePresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new SlideRecognizeAct_MembersInjector(
        slidePresenterProvider, intentManagerProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(SlideRecognizeAct instance) {
    // Whether repeated injection hands back the same objects depends on each provider, because
    // get() is called again on every run.
    injectSlidePresenter(instance, slidePresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectSlidePresenter(SlideRecognizeAct instance,
      SlideWikiContract.Presenter slidePresenter) {
    instance.slidePresenter = slidePresenter;
  }

  public static void injectIntentManager(SlideRecognizeAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(SlideRecognizeAct instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
