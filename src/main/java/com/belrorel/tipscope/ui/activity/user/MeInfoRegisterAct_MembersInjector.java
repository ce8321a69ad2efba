/*
 * Fills MeInfoRegisterAct's three injected fields, its presenter, dialog manager and intent
 * manager, from the providers given at construction. injectMembers asks each provider once per
 * call and passes the result to a static setter, and each setter can also be used alone.
 */
package com.belrorel.tipscope.ui.activity.user;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.meInfoRegister.MeInfoRegisterActContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeInfoRegisterAct_MembersInjector implements MembersInjector<MeInfoRegisterAct> {
  /**
   * Asked once on each injectMembers call, so whether the activity gets a new or shared presenter
   * depends on how the provider was built.
   */
  private final Provider<MeInfoRegisterActContract.Presenter> actPresenterProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public MeInfoRegisterAct_MembersInjector(
      Provider<MeInfoRegisterActContract.Presenter> actPresenterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<MeInfoRegisterAct> create(
      Provider<MeInfoRegisterActContract.Presenter> actPresenterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new MeInfoRegisterAct_MembersInjector(actPresenterProvider, dialogManagerProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(MeInfoRegisterAct instance) {
    // Assigns presenter, dialog manager and intent manager in that order. The activity's click
    // handlers use all three, so injection must finish before the form takes clicks.
    injectActPresenter(instance, actPresenterProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  /**
   * Assigns the field directly, so actPresenter, dialogManager and intentManager must stay visible
   * within the package.
   */
  public static void injectActPresenter(MeInfoRegisterAct instance, MeInfoRegisterActContract.Presenter actPresenter) {
    instance.actPresenter = actPresenter;
  }

  public static void injectDialogManager(MeInfoRegisterAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectIntentManager(MeInfoRegisterAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
