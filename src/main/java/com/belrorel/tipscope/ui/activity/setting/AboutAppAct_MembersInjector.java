/*
 * Copies one instance from each of six Providers into the matching field of an AboutAppAct. create
 * and the constructor only store the providers. injectMembers asks each provider for a value at
 * call time and writes it through a static setter, so which instance lands in a field depends on
 * how that provider is bound, not on this class. Each static inject method takes the target
 * explicitly and can set a single field on its own. The writes go straight to package-private
 * fields, so this class has to stay in the activity's package.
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

public final class AboutAppAct_MembersInjector implements MembersInjector<AboutAppAct> {
  /**
   * Held, not resolved: nothing is fetched from a provider until injectMembers runs.
   */
  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<BuglyManager> buglyManagerProvider;

  private final Provider<SharePreferenceManager> spProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<ComContract.Presenter> comPresenterProvider;

  public AboutAppAct_MembersInjector(
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<BuglyManager> buglyManagerProvider,
      Provider<SharePreferenceManager> spProvider,
      Provider<DbManager> dbManagerProvider,
      Provider<ComContract.Presenter> comPresenterProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.buglyManagerProvider = buglyManagerProvider;
    this.spProvider = spProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.comPresenterProvider = comPresenterProvider;
  }

  public static MembersInjector<AboutAppAct> create(
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<BuglyManager> buglyManagerProvider,
      Provider<SharePreferenceManager> spProvider,
      Provider<DbManager> dbManagerProvider,
      Provider<ComContract.Presenter> comPresenterProvider) {
    return new AboutAppAct_MembersInjector(intentManagerProvider, dialogManagerProvider, buglyManagerProvider, spProvider, dbManagerProvider, comPresenterProvider);
  }

  @Override
  public void injectMembers(AboutAppAct instance) {
    // Fields are set in declaration order. If a provider throws, the earlier fields stay set and
    // the later ones are left untouched.
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectBuglyManager(instance, buglyManagerProvider.get());
    injectSp(instance, spProvider.get());
    injectDbManager(instance, dbManagerProvider.get());
    injectComPresenter(instance, comPresenterProvider.get());
  }

  public static void injectIntentManager(AboutAppAct instance,
      ActivityIntentManager intentManager) {
    // Assigns whatever is passed, null included, with no check here.
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(AboutAppAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectBuglyManager(AboutAppAct instance, BuglyManager buglyManager) {
    instance.buglyManager = buglyManager;
  }

  public static void injectSp(AboutAppAct instance, SharePreferenceManager sp) {
    instance.sp = sp;
  }

  public static void injectDbManager(AboutAppAct instance, DbManager dbManager) {
    instance.dbManager = dbManager;
  }

  public static void injectComPresenter(AboutAppAct instance,
      ComContract.Presenter comPresenter) {
    instance.comPresenter = comPresenter;
  }
}
