/*
 * Fills the @Inject fields of AlbumMultiSelectAct from nine Providers given at construction.
 * injectMembers calls get() on each provider once per injection. It writes each result straight
 * into the matching package-private field through the static inject methods, which can also be
 * called alone to set a single field. The two List<StorageMedia.Media> providers share one type,
 * so they are kept apart only by parameter position, matching the @Named qualifiers mediaList and
 * selectedMediaList on the activity.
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

public final class AlbumMultiSelectAct_MembersInjector implements MembersInjector<AlbumMultiSelectAct> {
    private final Provider<AlbumContract.Presenter> albumPresenterProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<ActivityIntentManager> intentManagerProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<StatisticsManager> statisticsManagerProvider;

    private final Provider<Map<String, List<StorageMedia.Media>>> mediaMapProvider;

    /**
     * Same type as selectedMediaListProvider. Swapping the two constructor arguments would still
     * compile but put the grid list and the selection list in each other's place.
     */
    private final Provider<List<StorageMedia.Media>> mediaListProvider;

    private final Provider<List<StorageMedia.Media>> selectedMediaListProvider;

    private final Provider<List<StorageMedia.KeyItem>> keyItemListProvider;

    public AlbumMultiSelectAct_MembersInjector(Provider<AlbumContract.Presenter> albumPresenterProvider,
            Provider<Activity> activityProvider, Provider<ActivityIntentManager> intentManagerProvider,
            Provider<DialogManager> dialogManagerProvider, Provider<StatisticsManager> statisticsManagerProvider,
            Provider<Map<String, List<StorageMedia.Media>>> mediaMapProvider,
            Provider<List<StorageMedia.Media>> mediaListProvider, Provider<List<StorageMedia.Media>> selectedMediaListProvider,
            Provider<List<StorageMedia.KeyItem>> keyItemListProvider) {
        this.albumPresenterProvider = albumPresenterProvider;
        this.activityProvider = activityProvider;
        this.intentManagerProvider = intentManagerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.statisticsManagerProvider = statisticsManagerProvider;
        this.mediaMapProvider = mediaMapProvider;
        this.mediaListProvider = mediaListProvider;
        this.selectedMediaListProvider = selectedMediaListProvider;
        this.keyItemListProvider = keyItemListProvider;
    }

    /**
     * Static factory with the same effect as the constructor, returned as the MembersInjector
     * interface.
     */
    public static MembersInjector<AlbumMultiSelectAct> create(
            Provider<AlbumContract.Presenter> albumPresenterProvider, Provider<Activity> activityProvider,
            Provider<ActivityIntentManager> intentManagerProvider, Provider<DialogManager> dialogManagerProvider,
            Provider<StatisticsManager> statisticsManagerProvider,
            Provider<Map<String, List<StorageMedia.Media>>> mediaMapProvider,
            Provider<List<StorageMedia.Media>> mediaListProvider,
            Provider<List<StorageMedia.Media>> selectedMediaListProvider,
            Provider<List<StorageMedia.KeyItem>> keyItemListProvider) {
        return new AlbumMultiSelectAct_MembersInjector(albumPresenterProvider, activityProvider, intentManagerProvider,
            dialogManagerProvider, statisticsManagerProvider, mediaMapProvider, mediaListProvider,
            selectedMediaListProvider, keyItemListProvider);
    }

    /**
     * Each call fetches values from the providers at that moment. Whether two injections share an
     * instance depends on how each provider was built, not on this class.
     */
    @Override
    public void injectMembers(AlbumMultiSelectAct instance) {
        injectAlbumPresenter(instance, albumPresenterProvider.get());
        injectActivity(instance, activityProvider.get());
        injectIntentManager(instance, intentManagerProvider.get());
        injectDialogManager(instance, dialogManagerProvider.get());
        injectStatisticsManager(instance, statisticsManagerProvider.get());
        injectMediaMap(instance, mediaMapProvider.get());
        injectMediaList(instance, mediaListProvider.get());
        injectSelectedMediaList(instance, selectedMediaListProvider.get());
        injectKeyItemList(instance, keyItemListProvider.get());
    }

    public static void injectAlbumPresenter(AlbumMultiSelectAct instance,
            AlbumContract.Presenter albumPresenter) {
        // These are plain field writes, so the activity's injected fields must stay visible to
        // this class in the same package.
        instance.albumPresenter = albumPresenter;
    }

    public static void injectActivity(AlbumMultiSelectAct instance, Activity activity) {
        instance.activity = activity;
    }

    public static void injectIntentManager(AlbumMultiSelectAct instance,
            ActivityIntentManager intentManager) {
        instance.intentManager = intentManager;
    }

    public static void injectDialogManager(AlbumMultiSelectAct instance,
            DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectStatisticsManager(AlbumMultiSelectAct instance,
            StatisticsManager statisticsManager) {
        instance.statisticsManager = statisticsManager;
    }

    public static void injectMediaMap(AlbumMultiSelectAct instance,
            Map<String, List<StorageMedia.Media>> mediaMap) {
        instance.mediaMap = mediaMap;
    }

    public static void injectMediaList(AlbumMultiSelectAct instance,
            List<StorageMedia.Media> mediaList) {
        instance.mediaList = mediaList;
    }

    public static void injectSelectedMediaList(AlbumMultiSelectAct instance,
            List<StorageMedia.Media> selectedMediaList) {
        instance.selectedMediaList = selectedMediaList;
    }

    public static void injectKeyItemList(AlbumMultiSelectAct instance,
            List<StorageMedia.KeyItem> keyItemList) {
        instance.keyItemList = keyItemList;
    }
}
