/*
 * Fills VideoShowAct's four injected fields from providers passed in at construction.
 * injectMembers takes one value from each provider per call and assigns them in a fixed order:
 * presenter, activity, intent manager, dialog manager. The static inject methods each write one
 * package-visible field, so a caller can set a single dependency without the others.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.fun.preview.PreviewContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoShowAct_MembersInjector implements MembersInjector<VideoShowAct> {
  /**
   * Providers are held rather than values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<PreviewContract.Presenter> previewPresenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public VideoShowAct_MembersInjector(
      Provider<PreviewContract.Presenter> previewPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.previewPresenterProvider = previewPresenterProvider;
    this.activityProvider = activityProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Does the same as the constructor, offered as a factory that returns the MembersInjector
   * interface.
   */
  public static MembersInjector<VideoShowAct> create(
      Provider<PreviewContract.Presenter> previewPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new VideoShowAct_MembersInjector(previewPresenterProvider,
        activityProvider,
        intentManagerProvider,
        dialogManagerProvider);
  }

  @Override
  public void injectMembers(VideoShowAct instance) {
    // No null check is made, so a provider that returns null leaves that field null on the
    // activity.
    injectPreviewPresenter(instance, previewPresenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectPreviewPresenter(
      VideoShowAct instance, PreviewContract.Presenter previewPresenter) {
    instance.previewPresenter = previewPresenter;
  }

  public static void injectActivity(VideoShowAct instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectIntentManager(
      VideoShowAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(
      VideoShowAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
