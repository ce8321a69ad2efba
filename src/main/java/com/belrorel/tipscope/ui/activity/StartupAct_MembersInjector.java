/*
 * Writes StartupAct's four dependency fields from Dagger providers: injectMembers resolves each
 * provider with get() in field order and passes the value to a static setter that assigns that
 * field. The constructor and create only store the providers, so values are pulled at the moment
 * injectMembers runs.
 */
package com.belrorel.tipscope.ui.activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupAct_MembersInjector implements MembersInjector<StartupAct> {
  private final Provider<ComContract.Presenter> comPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<SharePreferenceManager> spProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public StartupAct_MembersInjector(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<SharePreferenceManager> spProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.comPresenterProvider = comPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.spProvider = spProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<StartupAct> create(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<SharePreferenceManager> spProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new StartupAct_MembersInjector(comPresenterProvider, intentManagerProvider, spProvider, dialogManagerProvider);
  }

  /**
   * If a provider throws, the fields assigned before it stay set and the rest keep their previous
   * values.
   */
  @Override
  public void injectMembers(StartupAct instance) {
    injectComPresenter(instance, comPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectSp(instance, spProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * The static setters assign without checks, so a null argument leaves the field null, and
   * StartupAct's delayed callback would then fail when it dereferences it.
   */
  public static void injectComPresenter(StartupAct instance,
      ComContract.Presenter comPresenter) {
    instance.comPresenter = comPresenter;
  }

  public static void injectIntentManager(StartupAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectSp(StartupAct instance, SharePreferenceManager sp) {
    instance.sp = sp;
  }

  public static void injectDialogManager(StartupAct instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
