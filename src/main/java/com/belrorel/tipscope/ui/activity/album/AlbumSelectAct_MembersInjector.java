/*
 * Dagger members injector for AlbumSelectAct. It holds one Provider per @Inject field, and when
 * injectMembers runs it asks each provider for a value and writes that value straight into the
 * activity's package-visible fields. The static create method and the per-field inject methods let
 * a component build the injector or set a single field without an instance of it. Injection
 * follows a fixed order, presenter first and keyItemList last, and each value is fetched once per
 * call.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.models.singleton.StorageMedia;
import com.belrorel.tipscope.mvp.fun.album.AlbumContract;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class AlbumSelectAct_MembersInjector implements MembersInjector<AlbumSelectAct> {
  /**
   * Providers are only stored here; no value is fetched until injectMembers runs.
   */
  private final Provider<AlbumContract.Presenter> albumPresenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  private final Provider<Map<String, List<StorageMedia.Media>>> mediaMapProvider;

  private final Provider<List<StorageMedia.Media>> mediaListProvider;

  private final Provider<List<StorageMedia.KeyItem>> keyItemListProvider;

  /**
   * Keeps the eight providers for every later injectMembers call.
   */
  public AlbumSelectAct_MembersInjector(
      Provider<AlbumContract.Presenter> albumPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<Map<String, List<StorageMedia.Media>>> mediaMapProvider,
      Provider<List<StorageMedia.Media>> mediaListProvider,
      Provider<List<StorageMedia.KeyItem>> keyItemListProvider) {
    this.albumPresenterProvider = albumPresenterProvider;
    this.activityProvider = activityProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.mediaMapProvider = mediaMapProvider;
    this.mediaListProvider = mediaListProvider;
    this.keyItemListProvider = keyItemListProvider;
  }

  public static MembersInjector<AlbumSelectAct> create(
      Provider<AlbumContract.Presenter> albumPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<Map<String, List<StorageMedia.Media>>> mediaMapProvider,
      Provider<List<StorageMedia.Media>> mediaListProvider,
      Provider<List<StorageMedia.KeyItem>> keyItemListProvider) {
    return new AlbumSelectAct_MembersInjector(albumPresenterProvider, activityProvider, intentManagerProvider, dialogManagerProvider, statisticsManagerProvider, mediaMapProvider, mediaListProvider, keyItemListProvider);
  }

  /**
   * Overwrites all eight fields even if they were already set, so a second call replaces the
   * presenter and the shared lists.
   */
  @Override
  public void injectMembers(AlbumSelectAct instance) {
    // Each get() happens here, so whether the activity receives a shared or a fresh object depends
    // on the provider's binding scope, which this class does not decide.
    injectAlbumPresenter(instance, albumPresenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectStatisticsManager(instance, statisticsManagerProvider.get());
    // The map and both lists must be set before the activity's initRecyclerView and
    // initAlbumWindow run, because those hand the lists to the adapter and window by reference.
    injectMediaMap(instance, mediaMapProvider.get());
    injectMediaList(instance, mediaListProvider.get());
    injectKeyItemList(instance, keyItemListProvider.get());
  }

  /**
   * One static setter per field, usable on its own, with no null check on the value.
   */
  public static void injectAlbumPresenter(AlbumSelectAct instance,
      AlbumContract.Presenter albumPresenter) {
    instance.albumPresenter = albumPresenter;
  }

  public static void injectActivity(AlbumSelectAct instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectIntentManager(AlbumSelectAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(AlbumSelectAct instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectStatisticsManager(AlbumSelectAct instance,
      StatisticsManager statisticsManager) {
    instance.statisticsManager = statisticsManager;
  }

  public static void injectMediaMap(AlbumSelectAct instance,
      Map<String, List<StorageMedia.Media>> mediaMap) {
    instance.mediaMap = mediaMap;
  }

  public static void injectMediaList(AlbumSelectAct instance, List<StorageMedia.Media> mediaList) {
    instance.mediaList = mediaList;
  }

  public static void injectKeyItemList(AlbumSelectAct instance,
      List<StorageMedia.KeyItem> keyItemList) {
    instance.keyItemList = keyItemList;
  }
}
