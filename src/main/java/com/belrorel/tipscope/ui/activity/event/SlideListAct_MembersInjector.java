/*
 * Fills SlideListAct's five injected fields from providers. injectMembers calls each provider's
 * get once per call and assigns the results in a fixed order: presenter, intent manager, dialog
 * manager, list, statistics manager. Whether get returns a new or shared object depends on the
 * component's bindings. The static inject methods each set a single field for callers that already
 * hold the value, without using a provider.
 */
package com.belrorel.tipscope.ui.activity.event;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.fun.slideWiki.SlideWikiContract;
import com.belrorel.tipscope.net.models.slide.NSlideBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SlideListAct_MembersInjector implements MembersInjector<SlideListAct> {
    /**
     * Providers are stored rather than values, so each injectMembers call asks them again for the
     * objects it assigns.
     */
    private final Provider<SlideWikiContract.Presenter> slidePresenterProvider;

    private final Provider<ActivityIntentManager> intentManagerProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<List<NSlideBean>> slideListProvider;

    private final Provider<StatisticsManager> statisticsManagerProvider;

    public SlideListAct_MembersInjector(
            Provider<SlideWikiContract.Presenter> slidePresenterProvider,
            Provider<ActivityIntentManager> intentManagerProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<List<NSlideBean>> slideListProvider,
            Provider<StatisticsManager> statisticsManagerProvider) {
        this.slidePresenterProvider = slidePresenterProvider;
        this.intentManagerProvider = intentManagerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.slideListProvider = slideListProvider;
        this.statisticsManagerProvider = statisticsManagerProvider;
    }

    /**
     * Factory that only wraps the constructor, with the providers in the same order.
     */
    public static MembersInjector<SlideListAct> create(
            Provider<SlideWikiContract.Presenter> slidePresenterProvider,
            Provider<ActivityIntentManager> intentManagerProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<List<NSlideBean>> slideListProvider,
            Provider<StatisticsManager> statisticsManagerProvider) {
        return new SlideListAct_MembersInjector(
                slidePresenterProvider,
                intentManagerProvider,
                dialogManagerProvider,
                slideListProvider,
                statisticsManagerProvider);
    }

    @Override
    public void injectMembers(SlideListAct instance) {
        // Assigns the fields directly, which needs them to be non-private and in the same package
        // as the activity.
        instance.slidePresenter = slidePresenterProvider.get();
        instance.intentManager = intentManagerProvider.get();
        instance.dialogManager = dialogManagerProvider.get();
        // The list set here becomes the adapter's backing list once the activity builds its
        // recycler view.
        instance.slideList = slideListProvider.get();
        instance.statisticsManager = statisticsManagerProvider.get();
    }

    /**
     * Sets only the presenter field and leaves the other four untouched.
     */
    public static void injectSlidePresenter(SlideListAct instance,
            SlideWikiContract.Presenter slidePresenter) {
        instance.slidePresenter = slidePresenter;
    }

    public static void injectIntentManager(SlideListAct instance,
            ActivityIntentManager intentManager) {
        instance.intentManager = intentManager;
    }

    public static void injectDialogManager(SlideListAct instance,
            DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectSlideList(SlideListAct instance,
            List<NSlideBean> slideList) {
        instance.slideList = slideList;
    }

    public static void injectStatisticsManager(SlideListAct instance,
            StatisticsManager statisticsManager) {
        instance.statisticsManager = statisticsManager;
    }
}
