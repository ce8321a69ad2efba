/*
 * Sets the four injected fields of a BlacklistSettingAct from four Providers, reading each
 * provider only when injectMembers runs. The list provider's value becomes the activity's
 * blacklist field, which the activity hands to its adapter. Whatever that provider returns is
 * therefore the object the screen shows and edits. Each static inject method writes one
 * package-private field directly and can be called on its own.
 */
package com.belrorel.tipscope.ui.activity.setting;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.user.NBlacklistBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class BlacklistSettingAct_MembersInjector implements MembersInjector<BlacklistSettingAct> {
  private final Provider<ComContract.Presenter> comPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * The activity requests this list under the name "Blacklist". The binding behind this provider
   * decides whether each injection gets a fresh list.
   */
  private final Provider<List<NBlacklistBean>> blacklistProvider;

  public BlacklistSettingAct_MembersInjector(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<NBlacklistBean>> blacklistProvider) {
    this.comPresenterProvider = comPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.blacklistProvider = blacklistProvider;
  }

  public static MembersInjector<BlacklistSettingAct> create(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<NBlacklistBean>> blacklistProvider) {
    return new BlacklistSettingAct_MembersInjector(comPresenterProvider, intentManagerProvider, dialogManagerProvider, blacklistProvider);
  }

  @Override
  public void injectMembers(BlacklistSettingAct instance) {
    // Written in declaration order; if a provider throws, the later fields stay unset.
    injectComPresenter(instance, comPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectBlacklist(instance, blacklistProvider.get());
  }

  public static void injectComPresenter(BlacklistSettingAct instance,
      ComContract.Presenter comPresenter) {
    instance.comPresenter = comPresenter;
  }

  public static void injectIntentManager(BlacklistSettingAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(BlacklistSettingAct instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectBlacklist(BlacklistSettingAct instance, List<NBlacklistBean> blacklist) {
    instance.blacklist = blacklist;
  }
}
