/*
 * Fills the dependency fields of a CommunityContentFm. Each field has one Provider, stored when
 * the injector is built. injectMembers asks each Provider for a value and passes it to the
 * matching static injectX method, which writes it straight into the fragment's field. Because the
 * fields are assigned directly, they must stay non-private and this class must stay in the
 * fragment's package. Only the Providers are kept between calls, so one injector can fill any
 * number of fragments. Each static method can also be called alone to set a single field.
 */
package com.belrorel.tipscope.ui.fragment;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.ShareManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.fun.community.CommunityContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CommunityContentFm_MembersInjector
    implements MembersInjector<CommunityContentFm> {
  /**
   * Every Provider field is final and set once in the constructor. get() is only called inside
   * injectMembers, so each value is obtained when a fragment is injected, not when this injector
   * is built.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<CommunityContract.Presenter> communityPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<SharePreferenceManager> spProvider;

  /**
   * Supplies the list the fragment keeps as workList. Whether each call yields a new list or a
   * shared one depends on how this Provider is bound.
   */
  private final Provider<List<NWorkBean>> workListProvider;

  /**
   * All three layout manager Providers are called on every injection, so the fragment receives a
   * linear, a grid and a staggered grid manager at the same time.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  private final Provider<StaggeredGridLayoutManager> staggeredGridLayoutManagerProvider;

  /**
   * Stores the Providers in parameter order. No Provider is called here, so building the injector
   * triggers no get() on any of them.
   */
  public CommunityContentFm_MembersInjector(
      Provider<Activity> activityProvider,
      Provider<CommunityContract.Presenter> communityPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<SharePreferenceManager> spProvider,
      Provider<List<NWorkBean>> workListProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<StaggeredGridLayoutManager> staggeredGridLayoutManagerProvider) {
    this.activityProvider = activityProvider;
    this.communityPresenterProvider = communityPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.spProvider = spProvider;
    this.workListProvider = workListProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.staggeredGridLayoutManagerProvider = staggeredGridLayoutManagerProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface. It passes the
   * arguments to the constructor unchanged and in the same order.
   */
  public static MembersInjector<CommunityContentFm> create(
      Provider<Activity> activityProvider,
      Provider<CommunityContract.Presenter> communityPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<SharePreferenceManager> spProvider,
      Provider<List<NWorkBean>> workListProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<StaggeredGridLayoutManager> staggeredGridLayoutManagerProvider) {
    return new CommunityContentFm_MembersInjector(activityProvider, communityPresenterProvider, intentManagerProvider, dialogManagerProvider, statisticsManagerProvider, shareManagerProvider, spProvider, workListProvider, linearLayoutManagerProvider, gridLayoutManagerProvider, staggeredGridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CommunityContentFm instance) {
    // Each Provider is asked once per injection, in field order, from activity to the staggered
    // grid manager. If a get() throws, the fields before it keep their new values and the later
    // ones are left as they were.
    injectActivity(instance, activityProvider.get());
    injectCommunityPresenter(instance, communityPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectStatisticsManager(instance, statisticsManagerProvider.get());
    injectShareManager(instance, shareManagerProvider.get());
    injectSp(instance, spProvider.get());
    injectWorkList(instance, workListProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
    injectStaggeredGridLayoutManager(instance, staggeredGridLayoutManagerProvider.get());
  }

  /**
   * Overwrites whatever activity the fragment held. There is no null check, so a null argument is
   * stored as is.
   */
  public static void injectActivity(CommunityContentFm instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectCommunityPresenter(CommunityContentFm instance,
      CommunityContract.Presenter communityPresenter) {
    instance.communityPresenter = communityPresenter;
  }

  public static void injectIntentManager(CommunityContentFm instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(CommunityContentFm instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectStatisticsManager(CommunityContentFm instance,
      StatisticsManager statisticsManager) {
    instance.statisticsManager = statisticsManager;
  }

  public static void injectShareManager(CommunityContentFm instance, ShareManager shareManager) {
    instance.shareManager = shareManager;
  }

  public static void injectSp(CommunityContentFm instance, SharePreferenceManager sp) {
    instance.sp = sp;
  }

  /**
   * Stores the list reference itself, so later changes the fragment makes to workList are made to
   * the object the Provider returned.
   */
  public static void injectWorkList(CommunityContentFm instance, List<NWorkBean> workList) {
    instance.workList = workList;
  }

  public static void injectLinearLayoutManager(CommunityContentFm instance,
      LinearLayoutManager linearLayoutManager) {
    // The layout manager setters only assign references. No manager is attached to any
    // RecyclerView here.
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectGridLayoutManager(CommunityContentFm instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  public static void injectStaggeredGridLayoutManager(CommunityContentFm instance,
      StaggeredGridLayoutManager staggeredGridLayoutManager) {
    instance.staggeredGridLayoutManager = staggeredGridLayoutManager;
  }
}
