/*
 * Fills the four @Inject fields of MessageOfficialAct, following Dagger's MembersInjector
 * contract. The constructor and create only store the providers. injectMembers takes one value
 * from each provider per call and assigns it straight to the activity's package-private field.
 * This is why those fields may not be private and this class must stay in the same package.
 */
package com.belrorel.tipscope.ui.activity.message;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.mvp.act.messageOfficialAct.MessageOfficialActContract;
import com.belrorel.tipscope.net.models.message.NOfficialMessageBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MessageOfficialAct_MembersInjector
    implements MembersInjector<MessageOfficialAct> {
  private final Provider<MessageOfficialActContract.Presenter> actPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<SharePreferenceManager> spProvider;

  private final Provider<List<NOfficialMessageBean>> messageListProvider;

  /**
   * Nothing is fetched here; each provider is called only when injectMembers runs.
   */
  public MessageOfficialAct_MembersInjector(
      Provider<MessageOfficialActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<SharePreferenceManager> spProvider,
      Provider<List<NOfficialMessageBean>> messageListProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.spProvider = spProvider;
    this.messageListProvider = messageListProvider;
  }

  public static MembersInjector<MessageOfficialAct> create(
      Provider<MessageOfficialActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<SharePreferenceManager> spProvider,
      Provider<List<NOfficialMessageBean>> messageListProvider) {
    return new MessageOfficialAct_MembersInjector(
        actPresenterProvider, intentManagerProvider, spProvider, messageListProvider);
  }

  @Override
  public void injectMembers(MessageOfficialAct instance) {
    // Sets presenter, intent manager, preferences manager and list in that order. Whether the list
    // is shared with other objects depends on the scope behind its provider.
    injectActPresenter(instance, actPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectSp(instance, spProvider.get());
    injectMessageList(instance, messageListProvider.get());
  }

  public static void injectActPresenter(
      MessageOfficialAct instance, MessageOfficialActContract.Presenter actPresenter) {
    instance.actPresenter = actPresenter;
  }

  public static void injectIntentManager(
      MessageOfficialAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  /**
   * Sets only the preferences manager field, leaving the others as they are.
   */
  public static void injectSp(MessageOfficialAct instance, SharePreferenceManager sp) {
    instance.sp = sp;
  }

  public static void injectMessageList(
      MessageOfficialAct instance, List<NOfficialMessageBean> messageList) {
    instance.messageList = messageList;
  }
}
