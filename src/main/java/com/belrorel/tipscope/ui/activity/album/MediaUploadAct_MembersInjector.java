/*
 * Fills each @Inject field of MediaUploadAct from its own Provider. The constructor and the static
 * create factory only store the seven providers. injectMembers then calls get() on each in a fixed
 * order and writes the result into the matching package-visible field, which is why those fields
 * cannot be private. The two TagItem list providers have the same type, so argument position alone
 * decides which list becomes default and which becomes custom.
 */
package com.belrorel.tipscope.ui.activity.album;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.TagItem;
import com.belrorel.tipscope.mvp.act.mediaUploadAct.MediaUploadActContract;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MediaUploadAct_MembersInjector implements MembersInjector<MediaUploadAct> {
  private final Provider<MediaUploadActContract.Presenter> actPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<List<String>> tagSelectListProvider;

  /**
   * Shares its type with the custom-list provider; swapping the two arguments would silently swap
   * the lists.
   */
  private final Provider<List<TagItem>> tagDefaultListProvider;

  private final Provider<List<TagItem>> tagCustomListProvider;

  private final Provider<BuglyManager> buglyManagerProvider;

  public MediaUploadAct_MembersInjector(
      Provider<MediaUploadActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<String>> tagSelectListProvider,
      Provider<List<TagItem>> tagDefaultListProvider,
      Provider<List<TagItem>> tagCustomListProvider,
      Provider<BuglyManager> buglyManagerProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.tagSelectListProvider = tagSelectListProvider;
    this.tagDefaultListProvider = tagDefaultListProvider;
    this.tagCustomListProvider = tagCustomListProvider;
    this.buglyManagerProvider = buglyManagerProvider;
  }

  public static MembersInjector<MediaUploadAct> create(
      Provider<MediaUploadActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<String>> tagSelectListProvider, Provider<List<TagItem>> tagDefaultListProvider,
      Provider<List<TagItem>> tagCustomListProvider,
      Provider<BuglyManager> buglyManagerProvider) {
    return new MediaUploadAct_MembersInjector(actPresenterProvider, intentManagerProvider, dialogManagerProvider, tagSelectListProvider, tagDefaultListProvider, tagCustomListProvider, buglyManagerProvider);
  }

  @Override
  public void injectMembers(MediaUploadAct instance) {
    // Every field is reassigned on each call. Whether get() returns a new or a shared object
    // depends on how each provider is scoped.
    injectActPresenter(instance, actPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectTagSelectList(instance, tagSelectListProvider.get());
    injectTagDefaultList(instance, tagDefaultListProvider.get());
    injectTagCustomList(instance, tagCustomListProvider.get());
    injectBuglyManager(instance, buglyManagerProvider.get());
  }

  /**
   * The static helpers let a single field be set directly with a given value, without going
   * through the providers.
   */
  public static void injectActPresenter(MediaUploadAct instance,
      MediaUploadActContract.Presenter actPresenter) {
    instance.actPresenter = actPresenter;
  }

  public static void injectIntentManager(MediaUploadAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(MediaUploadAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  /**
   * The activity also clears and refills this list in place, so whoever supplies it decides
   * whether it is shared beyond this activity.
   */
  public static void injectTagSelectList(MediaUploadAct instance, List<String> tagSelectList) {
    instance.tagSelectList = tagSelectList;
  }

  public static void injectTagDefaultList(MediaUploadAct instance, List<TagItem> tagDefaultList) {
    instance.tagDefaultList = tagDefaultList;
  }

  public static void injectTagCustomList(MediaUploadAct instance, List<TagItem> tagCustomList) {
    instance.tagCustomList = tagCustomList;
  }

  public static void injectBuglyManager(MediaUploadAct instance, BuglyManager buglyManager) {
    instance.buglyManager = buglyManager;
  }
}
