/*
 * Fills the four injectable fields of a CommentAct from Dagger providers: its presenter, intent
 * manager, dialog manager and list of comment child items. The providers are captured once,
 * through the constructor or create. Each injectMembers call asks every provider for a value and
 * passes it to the matching static inject method, which writes it straight into the activity's
 * field. The static methods can also be called on their own to set a single field.
 */
package com.belrorel.tipscope.ui.activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.commentAct.CommentActContract;
import com.belrorel.tipscope.net.models.comment.NCommentDetailChildBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CommentAct_MembersInjector implements MembersInjector<CommentAct> {
  private final Provider<CommentActContract.Presenter> actPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Supplies the list assigned to commentChildList; whether each get() returns a new list or a
   * shared one is decided by the provider's binding.
   */
  private final Provider<List<NCommentDetailChildBean>> commentChildListProvider;

  public CommentAct_MembersInjector(Provider<CommentActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<NCommentDetailChildBean>> commentChildListProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.commentChildListProvider = commentChildListProvider;
  }

  public static MembersInjector<CommentAct> create(
      Provider<CommentActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<NCommentDetailChildBean>> commentChildListProvider) {
    return new CommentAct_MembersInjector(
        actPresenterProvider,
        intentManagerProvider,
        dialogManagerProvider,
        commentChildListProvider);
  }

  @Override
  public void injectMembers(CommentAct instance) {
    // Fields are set in the order presenter, intent manager, dialog manager, list, and each get()
    // runs at injection time, so a provider that throws leaves the later fields unset.
    injectActPresenter(instance, actPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectCommentChildList(instance, commentChildListProvider.get());
  }

  public static void injectActPresenter(
      CommentAct instance, CommentActContract.Presenter actPresenter) {
    // Writes the field directly from another class, so actPresenter, like the other injected
    // fields, must not be private in CommentAct.
    instance.actPresenter = actPresenter;
  }

  public static void injectIntentManager(
      CommentAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(CommentAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectCommentChildList(
      CommentAct instance, List<NCommentDetailChildBean> commentChildList) {
    instance.commentChildList = commentChildList;
  }
}
