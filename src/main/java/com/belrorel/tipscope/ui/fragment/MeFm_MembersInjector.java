/*
 * Assigns MeFm's injected fields from Dagger providers. It holds one Provider per @Inject field,
 * and injectMembers calls get on each in field order, passing the value to a static setter that
 * writes the package-visible field directly. The constructor and create only store the providers.
 * The static setters can also fill a single field on their own.
 */
package com.belrorel.tipscope.ui.fragment;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fm.meFm.MeFmContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MeFm_MembersInjector implements MembersInjector<MeFm> {

    private final Provider<MeFmContract.Presenter> fmPresenterProvider;

    private final Provider<ActivityIntentManager> intentManagerProvider;

    private final Provider<List<NWorkBean>> contributionAllListProvider;

    private final Provider<List<NWorkBean>> contributionPhotoListProvider;

    private final Provider<List<NWorkBean>> contributionVideoListProvider;

    private final Provider<List<MeFmContract.PageUiGroup>> pageUiGroupListProvider;

    /**
     * Stores the six providers without calling them; their values are fetched only when
     * injectMembers runs.
     */
    public MeFm_MembersInjector(
            Provider<MeFmContract.Presenter> fmPresenterProvider,
            Provider<ActivityIntentManager> intentManagerProvider,
            Provider<List<NWorkBean>> contributionAllListProvider,
            Provider<List<NWorkBean>> contributionPhotoListProvider,
            Provider<List<NWorkBean>> contributionVideoListProvider,
            Provider<List<MeFmContract.PageUiGroup>> pageUiGroupListProvider) {
        this.fmPresenterProvider = fmPresenterProvider;
        this.intentManagerProvider = intentManagerProvider;
        this.contributionAllListProvider = contributionAllListProvider;
        this.contributionPhotoListProvider = contributionPhotoListProvider;
        this.contributionVideoListProvider = contributionVideoListProvider;
        this.pageUiGroupListProvider = pageUiGroupListProvider;
    }

    /**
     * Static factory that returns a new injector over the given providers.
     */
    public static MembersInjector<MeFm> create(
            Provider<MeFmContract.Presenter> fmPresenterProvider,
            Provider<ActivityIntentManager> intentManagerProvider,
            Provider<List<NWorkBean>> contributionAllListProvider,
            Provider<List<NWorkBean>> contributionPhotoListProvider,
            Provider<List<NWorkBean>> contributionVideoListProvider,
            Provider<List<MeFmContract.PageUiGroup>> pageUiGroupListProvider) {
        return new MeFm_MembersInjector(
                fmPresenterProvider,
                intentManagerProvider,
                contributionAllListProvider,
                contributionPhotoListProvider,
                contributionVideoListProvider,
                pageUiGroupListProvider);
    }

    @Override
    public void injectMembers(MeFm instance) {
        // Every call fetches values through get, so whether MeFm receives new or shared lists
        // depends on the bindings behind the providers.
        injectFmPresenter(instance, fmPresenterProvider.get());
        injectIntentManager(instance, intentManagerProvider.get());
        injectContributionAllList(instance, contributionAllListProvider.get());
        injectContributionPhotoList(instance, contributionPhotoListProvider.get());
        injectContributionVideoList(instance, contributionVideoListProvider.get());
        injectPageUiGroupList(instance, pageUiGroupListProvider.get());
    }

    /**
     * Writes straight to the field, which works because MeFm declares its injected fields without
     * private.
     */
    public static void injectFmPresenter(MeFm instance, MeFmContract.Presenter fmPresenter) {
        instance.fmPresenter = fmPresenter;
    }

    public static void injectIntentManager(MeFm instance, ActivityIntentManager intentManager) {
        instance.intentManager = intentManager;
    }

    /**
     * The remaining setters follow the same pattern and differ only in the field they write.
     */
    public static void injectContributionAllList(MeFm instance, List<NWorkBean> contributionAllList) {
        instance.contributionAllList = contributionAllList;
    }

    public static void injectContributionPhotoList(
            MeFm instance, List<NWorkBean> contributionPhotoList) {
        instance.contributionPhotoList = contributionPhotoList;
    }

    public static void injectContributionVideoList(
            MeFm instance, List<NWorkBean> contributionVideoList) {
        instance.contributionVideoList = contributionVideoList;
    }

    public static void injectPageUiGroupList(
            MeFm instance, List<MeFmContract.PageUiGroup> pageUiGroupList) {
        instance.pageUiGroupList = pageUiGroupList;
    }
}
