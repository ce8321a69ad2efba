/*
 * Fills the eight injected fields of AlbumAct from eight providers stored by the constructor;
 * create only wraps the constructor. injectMembers asks every provider for a value on each call
 * and passes it to a static setter that writes the package-visible field directly, in field order.
 * The setters also work alone, setting a single field without any provider.
 */
package com.belrorel.tipscope.ui.activity.album;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.models.singleton.StorageMedia;
import com.belrorel.tipscope.mvp.fun.album.AlbumContract;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class AlbumAct_MembersInjector implements MembersInjector<AlbumAct> {
  /**
   * Supplies the presenter that AlbumAct uses to load and delete media and to switch action modes.
   */
  private final Provider<AlbumContract.Presenter> albumPresenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  /**
   * Supplies the folder-to-media map that AlbumAct refills on each load.
   */
  private final Provider<Map<String, List<StorageMedia.Media>>> mediaMapProvider;

  /**
   * This provider and the next share the type List<StorageMedia.Media>; only their position in the
   * constructor tells the grid list from the selection list.
   */
  private final Provider<List<StorageMedia.Media>> mediaListProvider;

  private final Provider<List<StorageMedia.Media>> selectedMediaListProvider;

  private final Provider<List<StorageMedia.KeyItem>> keyItemListProvider;

  /**
   * Arguments must come in this exact order; swapping the two media list providers would still
   * compile but put the selection list behind the grid.
   */
  public AlbumAct_MembersInjector(
      Provider<AlbumContract.Presenter> albumPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<Map<String, List<StorageMedia.Media>>> mediaMapProvider,
      Provider<List<StorageMedia.Media>> mediaListProvider,
      Provider<List<StorageMedia.Media>> selectedMediaListProvider,
      Provider<List<StorageMedia.KeyItem>> keyItemListProvider) {
    this.albumPresenterProvider = albumPresenterProvider;
    this.activityProvider = activityProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.mediaMapProvider = mediaMapProvider;
    this.mediaListProvider = mediaListProvider;
    this.selectedMediaListProvider = selectedMediaListProvider;
    this.keyItemListProvider = keyItemListProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<AlbumAct> create(
      Provider<AlbumContract.Presenter> albumPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<Map<String, List<StorageMedia.Media>>> mediaMapProvider,
      Provider<List<StorageMedia.Media>> mediaListProvider,
      Provider<List<StorageMedia.Media>> selectedMediaListProvider,
      Provider<List<StorageMedia.KeyItem>> keyItemListProvider) {
    return new AlbumAct_MembersInjector(albumPresenterProvider, activityProvider, intentManagerProvider, statisticsManagerProvider, mediaMapProvider, mediaListProvider, selectedMediaListProvider, keyItemListProvider);
  }

  @Override
  public void injectMembers(AlbumAct instance) {
    // A second call would ask every provider again and replace all eight fields; if initView had
    // already run, later refills would then miss the lists the adapter and window hold.
    injectAlbumPresenter(instance, albumPresenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectStatisticsManager(instance, statisticsManagerProvider.get());
    injectMediaMap(instance, mediaMapProvider.get());
    injectMediaList(instance, mediaListProvider.get());
    injectSelectedMediaList(instance, selectedMediaListProvider.get());
    injectKeyItemList(instance, keyItemListProvider.get());
  }

  public static void injectAlbumPresenter(AlbumAct instance, AlbumContract.Presenter albumPresenter) {
    instance.albumPresenter = albumPresenter;
  }

  public static void injectActivity(AlbumAct instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectIntentManager(AlbumAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectStatisticsManager(AlbumAct instance, StatisticsManager statisticsManager) {
    instance.statisticsManager = statisticsManager;
  }

  public static void injectMediaMap(AlbumAct instance, Map<String, List<StorageMedia.Media>> mediaMap) {
    instance.mediaMap = mediaMap;
  }

  /**
   * Sets the list that AlbumAct hands to its grid adapter.
   */
  public static void injectMediaList(AlbumAct instance, List<StorageMedia.Media> mediaList) {
    instance.mediaList = mediaList;
  }

  /**
   * Sets the list AlbumAct uses for the current selection.
   */
  public static void injectSelectedMediaList(AlbumAct instance, List<StorageMedia.Media> selectedMediaList) {
    instance.selectedMediaList = selectedMediaList;
  }

  /**
   * Sets the folder list that the AlbumAct window displays.
   */
  public static void injectKeyItemList(AlbumAct instance, List<StorageMedia.KeyItem> keyItemList) {
    instance.keyItemList = keyItemList;
  }
}
