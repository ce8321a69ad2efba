/*
 * Fills the four @Inject fields of PhotoMultiShowAct from providers. create or the constructor
 * stores one provider per field. injectMembers then calls get on each provider in declaration
 * order and passes the result to the matching static inject method, which can also set that one
 * field by itself. These methods write the fields directly, so the fields must keep at least
 * package access in this package.
 */
package com.belrorel.tipscope.ui.activity.album;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.UcropManager;
import com.belrorel.tipscope.mvp.fun.preview.PreviewContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoMultiShowAct_MembersInjector implements MembersInjector<PhotoMultiShowAct> {
  /**
   * get is called on every injectMembers call, so whether a new or a shared object arrives depends
   * on how the provider was bound.
   */
  private final Provider<PreviewContract.Presenter> previewPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<UcropManager> ucropManagerProvider;

  public PhotoMultiShowAct_MembersInjector(
      Provider<PreviewContract.Presenter> previewPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<UcropManager> ucropManagerProvider) {
    this.previewPresenterProvider = previewPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.ucropManagerProvider = ucropManagerProvider;
  }

  public static MembersInjector<PhotoMultiShowAct> create(
      Provider<PreviewContract.Presenter> previewPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<UcropManager> ucropManagerProvider) {
    return new PhotoMultiShowAct_MembersInjector(
        previewPresenterProvider, intentManagerProvider, dialogManagerProvider, ucropManagerProvider);
  }

  /**
   * Expects a live instance, and each call overwrites all four fields.
   */
  @Override
  public void injectMembers(PhotoMultiShowAct instance) {
    injectPreviewPresenter(instance, previewPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectUcropManager(instance, ucropManagerProvider.get());
  }

  public static void injectPreviewPresenter(
      PhotoMultiShowAct instance, PreviewContract.Presenter previewPresenter) {
    instance.previewPresenter = previewPresenter;
  }

  public static void injectIntentManager(
      PhotoMultiShowAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(
      PhotoMultiShowAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectUcropManager(
      PhotoMultiShowAct instance, UcropManager ucropManager) {
    instance.ucropManager = ucropManager;
  }
}
