/*
 * Fills the four @Inject fields of PhotoShowAct from providers supplied at construction.
 * injectMembers asks each provider for an instance on every call and writes it straight into the
 * activity's package-private field through the static inject methods. The static methods can also
 * be called alone to set a single field.
 */
package com.belrorel.tipscope.ui.activity.album;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.UcropManager;
import com.belrorel.tipscope.mvp.fun.preview.PreviewContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoShowAct_MembersInjector implements MembersInjector<PhotoShowAct> {
  private final Provider<PreviewContract.Presenter> previewPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<UcropManager> ucropManagerProvider;

  /**
   * Only stores the providers; no instance is produced until injectMembers calls get.
   */
  public PhotoShowAct_MembersInjector(
      Provider<PreviewContract.Presenter> previewPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<UcropManager> ucropManagerProvider) {
    this.previewPresenterProvider = previewPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.ucropManagerProvider = ucropManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<PhotoShowAct> create(
      Provider<PreviewContract.Presenter> previewPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<UcropManager> ucropManagerProvider) {
    return new PhotoShowAct_MembersInjector(
        previewPresenterProvider, intentManagerProvider, dialogManagerProvider, ucropManagerProvider);
  }

  @Override
  public void injectMembers(PhotoShowAct instance) {
    // Fields are filled in the order presenter, intent manager, dialog manager, crop manager.
    // Whether each get returns a fresh or shared object depends on how its provider is scoped.
    injectPreviewPresenter(instance, previewPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectUcropManager(instance, ucropManagerProvider.get());
  }

  public static void injectPreviewPresenter(
      PhotoShowAct instance, PreviewContract.Presenter previewPresenter) {
    instance.previewPresenter = previewPresenter;
  }

  public static void injectIntentManager(
      PhotoShowAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(PhotoShowAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectUcropManager(PhotoShowAct instance, UcropManager ucropManager) {
    instance.ucropManager = ucropManager;
  }
}
