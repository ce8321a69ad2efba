/*
 * Fills the dependency fields of a MainAct instance from seven Dagger providers. The constructor
 * and create only store the providers, so nothing is resolved until injectMembers runs.
 * injectMembers then calls get() on each provider in a fixed order and hands each value to a
 * static inject method that writes one field directly on the activity. The static methods can also
 * be called alone to set a single field. They work because they assign the activity's fields
 * directly, which the compiler allows here only because the fields are visible within this
 * package.
 */
package com.belrorel.tipscope.ui.activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.act.mainAct.MainActContract;
import com.tmall.ultraviewpager.UltraViewPagerAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so every injectMembers call asks each provider again;
 * whether that yields a fresh or a shared object depends on how the provider is bound.
 */
public final class MainAct_MembersInjector implements MembersInjector<MainAct> {
  private final Provider<MainActContract.Presenter> actPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  private final Provider<SharePreferenceManager> spProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<UltraViewPagerAdapter> mainVpAdapterProvider;

  /**
   * The item-group list comes through its own provider, so the activity receives whatever list
   * that binding supplies rather than one built here.
   */
  private final Provider<List<MainActContract.ItemGroup>> itemGroupListProvider;

  public MainAct_MembersInjector(
      Provider<MainActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<SharePreferenceManager> spProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<UltraViewPagerAdapter> mainVpAdapterProvider,
      Provider<List<MainActContract.ItemGroup>> itemGroupListProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.spProvider = spProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainVpAdapterProvider = mainVpAdapterProvider;
    this.itemGroupListProvider = itemGroupListProvider;
  }

  /**
   * Static factory that returns the same object as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MainAct> create(
      Provider<MainActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<SharePreferenceManager> spProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<UltraViewPagerAdapter> mainVpAdapterProvider,
      Provider<List<MainActContract.ItemGroup>> itemGroupListProvider) {
    return new MainAct_MembersInjector(actPresenterProvider, intentManagerProvider, statisticsManagerProvider, spProvider, dialogManagerProvider, mainVpAdapterProvider, itemGroupListProvider);
  }

  /**
   * The get() calls run in field order; if one provider throws, the fields before it are already
   * written and the ones after it keep their previous values.
   */
  @Override
  public void injectMembers(MainAct instance) {
    injectActPresenter(instance, actPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectStatisticsManager(instance, statisticsManagerProvider.get());
    injectSp(instance, spProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectMainVpAdapter(instance, mainVpAdapterProvider.get());
    injectItemGroupList(instance, itemGroupListProvider.get());
  }

  /**
   * Each inject method is a plain field write with no null check, so passing null clears that
   * field on the activity.
   */
  public static void injectActPresenter(MainAct instance,
      MainActContract.Presenter actPresenter) {
    instance.actPresenter = actPresenter;
  }

  public static void injectIntentManager(MainAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectStatisticsManager(MainAct instance,
      StatisticsManager statisticsManager) {
    instance.statisticsManager = statisticsManager;
  }

  public static void injectSp(MainAct instance, SharePreferenceManager sp) {
    instance.sp = sp;
  }

  public static void injectDialogManager(MainAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectMainVpAdapter(MainAct instance, UltraViewPagerAdapter mainVpAdapter) {
    instance.mainVpAdapter = mainVpAdapter;
  }

  public static void injectItemGroupList(MainAct instance,
      List<MainActContract.ItemGroup> itemGroupList) {
    instance.itemGroupList = itemGroupList;
  }
}
