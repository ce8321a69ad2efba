/*
 * Dagger members injector for PhotoMultiPreviewAct: it holds one Provider for each @Inject field
 * of the activity. injectMembers takes a value from each Provider and writes it straight into the
 * matching field. create and the static inject methods let a component build the injector or set
 * single fields. The activity's fields must stay non-private and in this package for these
 * assignments to work.
 */
package com.belrorel.tipscope.ui.activity.album;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.fun.preview.PreviewContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoMultiPreviewAct_MembersInjector
    implements MembersInjector<PhotoMultiPreviewAct> {
  private final Provider<PreviewContract.Presenter> previewPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public PhotoMultiPreviewAct_MembersInjector(
      Provider<PreviewContract.Presenter> previewPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.previewPresenterProvider = previewPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<PhotoMultiPreviewAct> create(
      Provider<PreviewContract.Presenter> previewPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new PhotoMultiPreviewAct_MembersInjector(
        previewPresenterProvider, intentManagerProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(PhotoMultiPreviewAct instance) {
    // Fields are set in the order presenter, intent manager, dialog manager, and each get()
    // returns whatever the component's binding supplies for that type.
    injectPreviewPresenter(instance, previewPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectPreviewPresenter(
      PhotoMultiPreviewAct instance, PreviewContract.Presenter previewPresenter) {
    instance.previewPresenter = previewPresenter;
  }

  public static void injectIntentManager(
      PhotoMultiPreviewAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(
      PhotoMultiPreviewAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
