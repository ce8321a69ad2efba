/*
 * Fills the dependency fields of a HomeSearchSectionFm from eight Dagger providers: a presenter,
 * an Activity, an intent manager, a dialog manager, and four lists of official-content, work,
 * slide and user beans. The constructor or create only stores the providers. Each injectMembers
 * call then asks every provider for a value once and passes it to a matching static inject method.
 * That method writes the value straight into the fragment's field. Because the inject methods are
 * static and take the value directly, one field can also be set without going through any
 * provider.
 */
package com.belrorel.tipscope.ui.fragment;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.fm.homeSearchSectionFm.HomeSearchSectionFmContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.search.NSearchOfficialContentBean;
import com.belrorel.tipscope.net.models.search.NSearchUserContentBean;
import com.belrorel.tipscope.net.models.slide.NSlideBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class HomeSearchSectionFm_MembersInjector implements MembersInjector<HomeSearchSectionFm> {
  /**
   * Providers stay unresolved until injectMembers runs, so a provider that returns a new object on
   * each get() gives every injected fragment its own instance.
   */
  private final Provider<HomeSearchSectionFmContract.Presenter> fmPresenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<List<NSearchOfficialContentBean>> officialListProvider;

  private final Provider<List<NWorkBean>> workListProvider;

  private final Provider<List<NSlideBean>> slideListProvider;

  private final Provider<List<NSearchUserContentBean>> userListProvider;

  public HomeSearchSectionFm_MembersInjector(
      Provider<HomeSearchSectionFmContract.Presenter> fmPresenterProvider,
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
   * Does the same as the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<HomeSearchSectionFm> create(
      Provider<HomeSearchSectionFmContract.Presenter> fmPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<NSearchOfficialContentBean>> officialListProvider,
      Provider<List<NWorkBean>> workListProvider,
      Provider<List<NSlideBean>> slideListProvider,
      Provider<List<NSearchUserContentBean>> userListProvider) {
    return new HomeSearchSectionFm_MembersInjector(
        fmPresenterProvider, activityProvider, intentManagerProvider, dialogManagerProvider, officialListProvider, workListProvider, slideListProvider, userListProvider);
  }

  @Override
  public void injectMembers(HomeSearchSectionFm instance) {
    // Fields are filled in this fixed order, each get() just before its assignment; if a provider
    // throws, the fields before it stay set and the ones after it are left untouched.
    injectFmPresenter(instance, fmPresenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    // The fragment keeps the exact List object the provider returns; nothing here copies it, so
    // changes made through either reference are seen by both.
    injectOfficialList(instance, officialListProvider.get());
    injectWorkList(instance, workListProvider.get());
    injectSlideList(instance, slideListProvider.get());
    injectUserList(instance, userListProvider.get());
  }

  /**
   * Each static inject method overwrites whatever the field already holds, and stores null without
   * any check if null is passed in.
   */
  public static void injectFmPresenter(HomeSearchSectionFm instance,
      HomeSearchSectionFmContract.Presenter fmPresenter) {
    instance.fmPresenter = fmPresenter;
  }

  public static void injectActivity(HomeSearchSectionFm instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectIntentManager(HomeSearchSectionFm instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(HomeSearchSectionFm instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectOfficialList(HomeSearchSectionFm instance,
      List<NSearchOfficialContentBean> officialList) {
    instance.officialList = officialList;
  }

  public static void injectWorkList(HomeSearchSectionFm instance, List<NWorkBean> workList) {
    instance.workList = workList;
  }

  public static void injectSlideList(HomeSearchSectionFm instance, List<NSlideBean> slideList) {
    instance.slideList = slideList;
  }

  public static void injectUserList(HomeSearchSectionFm instance,
      List<NSearchUserContentBean> userList) {
    instance.userList = userList;
  }
}
