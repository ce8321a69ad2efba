/*
 * Dependency injection for CommunitySearchResultAct. The class holds one Provider for each of the
 * activity's four @Inject fields: presenter, intent manager, dialog manager and tab group list.
 * injectMembers asks each provider once and assigns the result directly to the activity's field.
 * The static inject methods do the same for a single field from a value the caller already has.
 * All of this works only while those activity fields stay non-private and in this package.
 */
package com.belrorel.tipscope.ui.activity.search;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.act.communitySearchResultAct.CommunitySearchResultActContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunitySearchResultAct_MembersInjector
    implements MembersInjector<CommunitySearchResultAct> {
  /**
   * Providers are stored rather than values, so every injectMembers call fetches again. Whether
   * the objects are new or shared depends on how each provider was created.
   */
  private final Provider<CommunitySearchResultActContract.Presenter> actPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * The tab group list is injected empty or prepared; the activity adds its three groups in
   * initView and selects through it afterwards.
   */
  private final Provider<CommunitySearchResultActContract.ItemGroupList>
      itemGroupListProvider;

  public CommunitySearchResultAct_MembersInjector(
      Provider<CommunitySearchResultActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<CommunitySearchResultActContract.ItemGroupList> itemGroupListProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.itemGroupListProvider = itemGroupListProvider;
  }

  public static MembersInjector<CommunitySearchResultAct> create(
      Provider<CommunitySearchResultActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<CommunitySearchResultActContract.ItemGroupList> itemGroupListProvider) {
    // Static factory that does exactly what the constructor does with the same four providers.
    return new CommunitySearchResultAct_MembersInjector(actPresenterProvider, intentManagerProvider, dialogManagerProvider, itemGroupListProvider);
  }

  @Override
  public void injectMembers(CommunitySearchResultAct instance) {
    // The order is presenter, intent manager, dialog manager, then item group list.
    // doWhenEmptyBundle needs dialogManager, so injection must finish before initDataFromBundle
    // runs.
    injectActPresenter(instance, actPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectItemGroupList(instance, itemGroupListProvider.get());
  }

  /**
   * Each static setter writes one field and nothing else, without consulting any provider.
   */
  public static void injectActPresenter(CommunitySearchResultAct instance,
      CommunitySearchResultActContract.Presenter actPresenter) {
    instance.actPresenter = actPresenter;
  }

  public static void injectIntentManager(CommunitySearchResultAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(CommunitySearchResultAct instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectItemGroupList(CommunitySearchResultAct instance,
      CommunitySearchResultActContract.ItemGroupList itemGroupList) {
    instance.itemGroupList = itemGroupList;
  }
}
