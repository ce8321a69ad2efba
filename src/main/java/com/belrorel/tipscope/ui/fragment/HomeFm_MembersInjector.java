/*
 * Sets each @Inject field of HomeFm from a Dagger Provider. The constructor and the create factory
 * store the nine providers. injectMembers calls get() on each once and passes the value to a
 * static inject method that assigns the field directly, which is why those HomeFm fields are not
 * private.
 */
package com.belrorel.tipscope.ui.fragment;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.mvp.fm.homeFm.HomeFmContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.home.NBannerBean;
import com.belrorel.tipscope.net.models.home.NFeaturedVideoBean;
import com.belrorel.tipscope.net.models.home.NRecommendUserBean;
import com.belrorel.tipscope.net.models.home.NSelectionBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Its only state is the providers, so one instance can inject any number of HomeFm objects, with
 * each get() call supplying that fragment's values.
 */
public final class HomeFm_MembersInjector implements MembersInjector<HomeFm> {
  private final Provider<HomeFmContract.Presenter> homeFmPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * The five list providers supply the objects that HomeFm hands to its adapters and refills in
   * place, so whatever they return becomes the adapters' backing lists.
   */
  private final Provider<List<NBannerBean>> bannerListProvider;

  private final Provider<List<NSelectionBean>> officialSelectionListProvider;

  private final Provider<List<NFeaturedVideoBean>> featuredVideoListProvider;

  private final Provider<List<NRecommendUserBean>> recommendUserListProvider;

  private final Provider<List<NWorkBean>> selectionWorkListProvider;

  private final Provider<SharePreferenceManager> spProvider;

  public HomeFm_MembersInjector(
      Provider<HomeFmContract.Presenter> homeFmPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<NBannerBean>> bannerListProvider,
      Provider<List<NSelectionBean>> officialSelectionListProvider,
      Provider<List<NFeaturedVideoBean>> featuredVideoListProvider,
      Provider<List<NRecommendUserBean>> recommendUserListProvider,
      Provider<List<NWorkBean>> selectionWorkListProvider,
      Provider<SharePreferenceManager> spProvider) {
    this.homeFmPresenterProvider = homeFmPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.bannerListProvider = bannerListProvider;
    this.officialSelectionListProvider = officialSelectionListProvider;
    this.featuredVideoListProvider = featuredVideoListProvider;
    this.recommendUserListProvider = recommendUserListProvider;
    this.selectionWorkListProvider = selectionWorkListProvider;
    this.spProvider = spProvider;
  }

  /**
   * This static factory takes the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<HomeFm> create(
      Provider<HomeFmContract.Presenter> homeFmPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<NBannerBean>> bannerListProvider,
      Provider<List<NSelectionBean>> officialSelectionListProvider,
      Provider<List<NFeaturedVideoBean>> featuredVideoListProvider,
      Provider<List<NRecommendUserBean>> recommendUserListProvider,
      Provider<List<NWorkBean>> selectionWorkListProvider,
      Provider<SharePreferenceManager> spProvider) {
    return new HomeFm_MembersInjector(
        homeFmPresenterProvider,
        intentManagerProvider,
        dialogManagerProvider,
        bannerListProvider,
        officialSelectionListProvider,
        featuredVideoListProvider,
        recommendUserListProvider,
        selectionWorkListProvider,
        spProvider);
  }

  /**
   * Fills the fields in declaration order, from the presenter first to the preference manager
   * last. If a provider's get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(HomeFm instance) {
    injectHomeFmPresenter(instance, homeFmPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectBannerList(instance, bannerListProvider.get());
    injectOfficialSelectionList(instance, officialSelectionListProvider.get());
    injectFeaturedVideoList(instance, featuredVideoListProvider.get());
    injectRecommendUserList(instance, recommendUserListProvider.get());
    injectSelectionWorkList(instance, selectionWorkListProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Each static inject method assigns one field and can be called alone; for example, it can set
   * the presenter on a fragment without touching its other fields.
   */
  public static void injectHomeFmPresenter(HomeFm instance,
      HomeFmContract.Presenter homeFmPresenter) {
    instance.homeFmPresenter = homeFmPresenter;
  }

  public static void injectIntentManager(HomeFm instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(HomeFm instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  /**
   * Stores the list reference as given, and HomeFm keeps using that same object for the banner
   * adapter.
   */
  public static void injectBannerList(HomeFm instance, List<NBannerBean> bannerList) {
    instance.bannerList = bannerList;
  }

  public static void injectOfficialSelectionList(HomeFm instance,
      List<NSelectionBean> officialSelectionList) {
    instance.officialSelectionList = officialSelectionList;
  }

  public static void injectFeaturedVideoList(HomeFm instance,
      List<NFeaturedVideoBean> featuredVideoList) {
    instance.featuredVideoList = featuredVideoList;
  }

  public static void injectRecommendUserList(HomeFm instance,
      List<NRecommendUserBean> recommendUserList) {
    instance.recommendUserList = recommendUserList;
  }

  public static void injectSelectionWorkList(HomeFm instance,
      List<NWorkBean> selectionWorkList) {
    instance.selectionWorkList = selectionWorkList;
  }

  public static void injectSp(HomeFm instance, SharePreferenceManager sp) {
    instance.sp = sp;
  }
}
