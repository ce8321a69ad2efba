/*
 * Fills the two injected fields of SkinUploadAct, the presenter and the dialog manager, from
 * providers supplied at construction. injectMembers asks each provider for one instance per call
 * and writes it straight into the activity's fields, presenter first. The static inject methods
 * let either field be set on its own.
 */
package com.belrorel.tipscope.ui.activity.album;

import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.skinUploadAct.SkinUploadActContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkinUploadAct_MembersInjector implements MembersInjector<SkinUploadAct> {
  private final Provider<SkinUploadActContract.Presenter> actPresenterProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public SkinUploadAct_MembersInjector(
      Provider<SkinUploadActContract.Presenter> actPresenterProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<SkinUploadAct> create(
      Provider<SkinUploadActContract.Presenter> actPresenterProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new SkinUploadAct_MembersInjector(actPresenterProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(SkinUploadAct instance) {
    // Each call takes a new get() from both providers, so whether activities share instances
    // depends on how those providers were scoped.
    injectActPresenter(instance, actPresenterProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectActPresenter(
      SkinUploadAct instance, SkinUploadActContract.Presenter actPresenter) {
    instance.actPresenter = actPresenter;
  }

  public static void injectDialogManager(SkinUploadAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
