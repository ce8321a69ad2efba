/*
 * Fills the six @Inject fields of CommunityFm. The constructor only stores one Provider per field.
 * injectMembers asks each Provider for a value and passes it to the matching static injectX
 * method, which assigns it directly to the package-visible field. That is why this class must
 * share CommunityFm's package.
 */
package com.belrorel.tipscope.ui.fragment;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.mvp.fm.communityFm.CommunityFmContract;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CommunityFm_MembersInjector implements MembersInjector<CommunityFm> {
  private final Provider<Activity> activityProvider;

  private final Provider<CommunityFmContract.Presenter> fmPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<SharePreferenceManager> spProvider;

  /**
   * CommunityFm later appends one empty string per page to the list this Provider supplies, so the
   * list must accept add.
   */
  private final Provider<List<String>> keywordListProvider;

  /**
   * Supplies the tab tracker that CommunityFm fills with its three tabs in initView.
   */
  private final Provider<CommunityFmContract.ItemGroupList> itemGroupListProvider;

  public CommunityFm_MembersInjector(Provider<Activity> activityProvider,
      Provider<CommunityFmContract.Presenter> fmPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<SharePreferenceManager> spProvider, Provider<List<String>> keywordListProvider,
      Provider<CommunityFmContract.ItemGroupList> itemGroupListProvider) {
    this.activityProvider = activityProvider;
    this.fmPresenterProvider = fmPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.spProvider = spProvider;
    this.keywordListProvider = keywordListProvider;
    this.itemGroupListProvider = itemGroupListProvider;
  }

  /**
   * Static factory that returns the interface type. It passes its arguments to the constructor
   * unchanged.
   */
  public static MembersInjector<CommunityFm> create(Provider<Activity> activityProvider,
      Provider<CommunityFmContract.Presenter> fmPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<SharePreferenceManager> spProvider, Provider<List<String>> keywordListProvider,
      Provider<CommunityFmContract.ItemGroupList> itemGroupListProvider) {
    return new CommunityFm_MembersInjector(activityProvider, fmPresenterProvider, intentManagerProvider, spProvider, keywordListProvider, itemGroupListProvider);
  }

  @Override
  public void injectMembers(CommunityFm instance) {
    // Values are fetched in field order. An exception from a later Provider leaves the earlier
    // fields already set and the rest untouched.
    injectActivity(instance, activityProvider.get());
    injectFmPresenter(instance, fmPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectSp(instance, spProvider.get());
    injectKeywordList(instance, keywordListProvider.get());
    injectItemGroupList(instance, itemGroupListProvider.get());
  }

  public static void injectActivity(CommunityFm instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectFmPresenter(CommunityFm instance,
      CommunityFmContract.Presenter fmPresenter) {
    instance.fmPresenter = fmPresenter;
  }

  public static void injectIntentManager(CommunityFm instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectSp(CommunityFm instance, SharePreferenceManager sp) {
    instance.sp = sp;
  }

  public static void injectKeywordList(CommunityFm instance, List<String> keywordList) {
    // Assigns the reference itself, so the empty entries CommunityFm adds go into the object this
    // Provider returned.
    instance.keywordList = keywordList;
  }

  public static void injectItemGroupList(CommunityFm instance,
      CommunityFmContract.ItemGroupList itemGroupList) {
    instance.itemGroupList = itemGroupList;
  }
}
