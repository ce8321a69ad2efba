/*
 * Assigns the five @Inject fields of RecommendUserAct from providers it holds. create wraps the
 * five providers in a new injector. injectMembers calls get on each provider once and stores the
 * results through the static inject methods, which can also set a single field on their own. Every
 * call to injectMembers queries the providers again, so whether the same objects are reused
 * depends on how those providers are scoped.
 */
package com.belrorel.tipscope.ui.activity.home;

import android.app.Activity;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.home.NRecommendUserBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class RecommendUserAct_MembersInjector
    implements MembersInjector<RecommendUserAct> {
  /**
   * Providers are stored, not resolved, so no dependency is obtained until injectMembers runs.
   */
  private final Provider<ComContract.Presenter> comPresenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<List<NRecommendUserBean>> recommendUserListProvider;

  public RecommendUserAct_MembersInjector(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<NRecommendUserBean>> recommendUserListProvider) {
    this.comPresenterProvider = comPresenterProvider;
    this.activityProvider = activityProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.recommendUserListProvider = recommendUserListProvider;
  }

  public static MembersInjector<RecommendUserAct> create(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<Activity> activityProvider,
      Provider<ActivityIntentManager> intentManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<List<NRecommendUserBean>> recommendUserListProvider) {
    return new RecommendUserAct_MembersInjector(
        comPresenterProvider,
        activityProvider,
        intentManagerProvider,
        dialogManagerProvider,
        recommendUserListProvider);
  }

  @Override
  public void injectMembers(RecommendUserAct instance) {
    // Fields are set in this fixed order, and each provider is queried exactly once per call.
    injectComPresenter(instance, comPresenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectRecommendUserList(instance, recommendUserListProvider.get());
  }

  /**
   * These are plain field writes, so the target fields must stay non-private and in this package
   * for the assignments to compile.
   */
  public static void injectComPresenter(
      RecommendUserAct instance, ComContract.Presenter comPresenter) {
    instance.comPresenter = comPresenter;
  }

  public static void injectActivity(RecommendUserAct instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectIntentManager(
      RecommendUserAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectDialogManager(RecommendUserAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectRecommendUserList(
      RecommendUserAct instance, List<NRecommendUserBean> recommendUserList) {
    instance.recommendUserList = recommendUserList;
  }
}
