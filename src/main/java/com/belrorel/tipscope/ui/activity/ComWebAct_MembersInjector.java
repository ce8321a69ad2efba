/*
 * Dagger members injector for ComWebAct: injectMembers takes a DialogManager from the provider and
 * writes it straight into the activity's package-visible dialogManager field.
 */
package com.belrorel.tipscope.ui.activity;

import com.belrorel.tipscope.manager.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComWebAct_MembersInjector implements MembersInjector<ComWebAct> {
  private final Provider<DialogManager> dialogManagerProvider;

  public ComWebAct_MembersInjector(Provider<DialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<ComWebAct> create(Provider<DialogManager> dialogManagerProvider) {
    return new ComWebAct_MembersInjector(dialogManagerProvider);
  }

  @Override
  public void injectMembers(ComWebAct instance) {
    // The provider is asked on every injection, so whether activities share one DialogManager
    // depends on that provider's scope.
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectDialogManager(ComWebAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
