/*
 * Fills ExCamExpansionAct's dialogManager and intentManager from two Providers. injectMembers asks
 * each provider once per call, the dialog manager first and then the intent manager, and writes
 * the package-private fields directly. The static inject methods let a component set one field
 * from an instance it already has. Both fields must be set before any click, because onClick uses
 * them without checks.
 */
package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExCamExpansionAct_MembersInjector implements MembersInjector<ExCamExpansionAct> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public ExCamExpansionAct_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<ExCamExpansionAct> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new ExCamExpansionAct_MembersInjector(dialogManagerProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(ExCamExpansionAct instance) {
    // Whether each get() returns a shared or a new instance depends on the provider's scope in the
    // component.
    injectDialogManager(instance, dialogManagerProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  public static void injectDialogManager(ExCamExpansionAct instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectIntentManager(ExCamExpansionAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
