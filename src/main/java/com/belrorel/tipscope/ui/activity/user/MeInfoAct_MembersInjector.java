/*
 * Fills MeInfoAct's three @Inject fields from providers. injectMembers calls get once on each
 * provider, in the order presenter, intent manager, dialog manager. It passes each result to a
 * static setter that writes the field directly, and each setter can also be called alone to set
 * one field.
 */
package com.belrorel.tipscope.ui.activity.user;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.meInfoAct.MeInfoActContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeInfoAct_MembersInjector implements MembersInjector<MeInfoAct> {
  /**
   * The providers are kept, so every injectMembers call asks each provider again.
   */
  private final Provider<MeInfoActContract.Presenter> actPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public MeInfoAct_MembersInjector(
      Provider<MeInfoActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Only wraps the constructor; the providers are passed on unchanged.
   */
  public static MembersInjector<MeInfoAct> create(
      Provider<MeInfoActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new MeInfoAct_MembersInjector(
        actPresenterProvider, intentManagerProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(MeInfoAct instance) {
    injectActPresenter(instance, actPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectActPresenter(
      MeInfoAct instance, MeInfoActContract.Presenter actPresenter) {
    // Direct field assignment works because the field is package-private and this class is in
    // MeInfoAct's package.
    instance.actPresenter = actPresenter;
  }

  public static void injectIntentManager(
      MeInfoAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(MeInfoAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
