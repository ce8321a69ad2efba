/*
 * Fills the injected fields of HomeSearchComplexFm from eight providers, one per field. The
 * constructor and the create factory only store the providers. injectMembers then calls get() on
 * each one once and hands the value to a static setter that assigns the field directly. This works
 * because those fields are package-private and this class shares their package.
 */
package com.belrorel.tipscope.ui.fragment;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.fm.homeSearchComplexFm.HomeSearchComplexFmContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.search.NSearchOfficialContentBean;
import com.belrorel.tipscope.net.models.search.NSearchUserContentBean;
import com.belrorel.tipscope.net.models.slide.NSlideBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class HomeSearchComplexFm_MembersInjector implements MembersInjector<HomeSearchComplexFm> {
  private final Provider<HomeSearchComplexFmContract.Presenter> fmPresenterProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<ActivityIntentManager> intentManagerProvider;
  private final Provider<DialogManager> dialogManagerProvider;
  private final Provider<List<NSearchOfficialContentBean>> officialListProvider;
  private final Provider<List<NWorkBean>> workListProvider;
  private final Provider<List<NSlideBean>> slideListProvider;
  private final Provider<List<NSearchUserContentBean>> userListProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until injectMembers.
   */
  public HomeSearchComplexFm_MembersInjector(
      Provider<HomeSearchComplexFmContract.Presenter> fmPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<NSearchOfficialContentBean>> officialListProvider,
      Provider<List<NWorkBean>> workListProvider,
      Provider<List<NSlideBean>> slideListProvider,
      Provider<List<NSearchUserContentBean>> userListProvider) {
    this.fmPresenterProvider = fmPresenterProvider;
    this.activityProvider = activityProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.officialListProvider = officialListProvider;
    this.workListProvider = workListProvider;
    this.slideListProvider = slideListProvider;
    this.userListProvider = userListProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector as a MembersInjector.
   */
  public static MembersInjector<HomeSearchComplexFm> create(
      Provider<HomeSearchComplexFmContract.Presenter> fmPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<NSearchOfficialContentBean>> officialListProvider,
      Provider<List<NWorkBean>> workListProvider,
      Provider<List<NSlideBean>> slideListProvider,
      Provider<List<NSearchUserContentBean>> userListProvider) {
    return new HomeSearchComplexFm_MembersInjector(
        fmPresenterProvider,
        activityProvider,
        intentManagerProvider,
        dialogManagerProvider,
        officialListProvider,
        workListProvider,
        slideListProvider,
        userListProvider);
  }

  /**
   * Calls get() once per provider on every call, so whether the fragment receives a shared or a
   * fresh object depends on each provider; injecting again overwrites every field, including the
   * lists the adapters were built on, so it belongs before initRecyclerView.
   */
  @Override
  public void injectMembers(HomeSearchComplexFm instance) {
    injectFmPresenter(instance, fmPresenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectOfficialList(instance, officialListProvider.get());
    injectWorkList(instance, workListProvider.get());
    injectSlideList(instance, slideListProvider.get());
    injectUserList(instance, userListProvider.get());
  }

  /**
   * Each static inject method sets exactly one field without checks, so a null value is stored as
   * is; they can also be called alone to set a single field.
   */
  public static void injectFmPresenter(
      HomeSearchComplexFm instance, HomeSearchComplexFmContract.Presenter fmPresenter) {
    instance.fmPresenter = fmPresenter;
  }

  public static void injectActivity(HomeSearchComplexFm instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectIntentManager(
      HomeSearchComplexFm instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(
      HomeSearchComplexFm instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  /**
   * The list setters assign the list reference itself, so the fragment and anything else holding
   * the provided list share one object.
   */
  public static void injectOfficialList(
      HomeSearchComplexFm instance, List<NSearchOfficialContentBean> officialList) {
    instance.officialList = officialList;
  }

  public static void injectWorkList(HomeSearchComplexFm instance, List<NWorkBean> workList) {
    instance.workList = workList;
  }

  public static void injectSlideList(HomeSearchComplexFm instance, List<NSlideBean> slideList) {
    instance.slideList = slideList;
  }

  public static void injectUserList(HomeSearchComplexFm instance, List<NSearchUserContentBean> userList) {
    instance.userList = userList;
  }
}
