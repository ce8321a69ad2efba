/*
 * Sets the five @Inject fields of PrivateMessageAct from stored providers. The constructor and
 * create only keep the providers. injectMembers asks each one once, in field order, and hands the
 * value to its static setter. Each setter can also be called alone to set one field.
 */
package com.belrorel.tipscope.ui.activity.message;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.privateMessageAct.PrivateMessageActContract;
import com.belrorel.tipscope.net.models.message.NPrivateMessageBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class PrivateMessageAct_MembersInjector implements MembersInjector<PrivateMessageAct> {
  /**
   * Providers are held, not called, so values are fetched only when injectMembers runs.
   */
  private final Provider<PrivateMessageActContract.Presenter> actPresenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<List<NPrivateMessageBean>> privateMessageListProvider;

  public PrivateMessageAct_MembersInjector(
      Provider<PrivateMessageActContract.Presenter> actPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<NPrivateMessageBean>> privateMessageListProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.activityProvider = activityProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.privateMessageListProvider = privateMessageListProvider;
  }

  public static MembersInjector<PrivateMessageAct> create(
      Provider<PrivateMessageActContract.Presenter> actPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<NPrivateMessageBean>> privateMessageListProvider) {
    // The five providers keep their order. All five types differ, so a swapped pair would not
    // compile.
    return new PrivateMessageAct_MembersInjector(actPresenterProvider, activityProvider, intentManagerProvider, dialogManagerProvider, privateMessageListProvider);
  }

  @Override
  public void injectMembers(PrivateMessageAct instance) {
    // Nothing is checked for null here; whatever each provider returns is stored as is.
    injectActPresenter(instance, actPresenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    // The list object itself is stored, so the activity and its adapter share this one instance
    // and change it in place.
    injectPrivateMessageList(instance, privateMessageListProvider.get());
  }

  public static void injectActPresenter(PrivateMessageAct instance, PrivateMessageActContract.Presenter actPresenter) {
    // Assigning directly needs the activity's fields to stay non-private and this class to stay in
    // the activity's package.
    instance.actPresenter = actPresenter;
  }

  public static void injectActivity(PrivateMessageAct instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectIntentManager(PrivateMessageAct instance, ActivityIntentManager intentManager) {
    // Like the other setters, this overwrites the field on every call.
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(PrivateMessageAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectPrivateMessageList(PrivateMessageAct instance, List<NPrivateMessageBean> privateMessageList) {
    instance.privateMessageList = privateMessageList;
  }
}
