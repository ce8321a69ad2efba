/*
 * Copies dependencies into the @Inject fields of a SettingAct. Each field has its own Provider,
 * stored at construction. injectMembers takes one value from each provider and assigns it through
 * the matching static setter. Those setters can also be called on their own to set a single field.
 */
package com.belrorel.tipscope.ui.activity.setting;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingAct_MembersInjector implements MembersInjector<SettingAct> {
  /**
   * There is one provider per injected field; each injectMembers call asks it again, and whether
   * repeated calls return the same object is up to the provider.
   */
  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<BuglyManager> buglyManagerProvider;

  private final Provider<SharePreferenceManager> spProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<ComContract.Presenter> comPresenterProvider;

  public SettingAct_MembersInjector(Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<BuglyManager> buglyManagerProvider,
      Provider<SharePreferenceManager> spProvider, Provider<DbManager> dbManagerProvider,
      Provider<ComContract.Presenter> comPresenterProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.buglyManagerProvider = buglyManagerProvider;
    this.spProvider = spProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.comPresenterProvider = comPresenterProvider;
  }

  /**
   * Static factory that only passes its six providers on to the constructor.
   */
  public static MembersInjector<SettingAct> create(
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<BuglyManager> buglyManagerProvider,
      Provider<SharePreferenceManager> spProvider, Provider<DbManager> dbManagerProvider,
      Provider<ComContract.Presenter> comPresenterProvider) {
    return new SettingAct_MembersInjector(intentManagerProvider, dialogManagerProvider, buglyManagerProvider, spProvider, dbManagerProvider, comPresenterProvider);
  }

  /**
   * Assigns the six fields in declaration order. Each get() happens here rather than at
   * construction, so providers are resolved at each injection.
   */
  @Override
  public void injectMembers(SettingAct instance) {
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectBuglyManager(instance, buglyManagerProvider.get());
    injectSp(instance, spProvider.get());
    injectDbManager(instance, dbManagerProvider.get());
    injectComPresenter(instance, comPresenterProvider.get());
  }

  public static void injectIntentManager(SettingAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(SettingAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectBuglyManager(SettingAct instance, BuglyManager buglyManager) {
    instance.buglyManager = buglyManager;
  }

  public static void injectSp(SettingAct instance, SharePreferenceManager sp) {
    instance.sp = sp;
  }

  public static void injectDbManager(SettingAct instance, DbManager dbManager) {
    instance.dbManager = dbManager;
  }

  public static void injectComPresenter(SettingAct instance, ComContract.Presenter comPresenter) {
    instance.comPresenter = comPresenter;
  }
}
