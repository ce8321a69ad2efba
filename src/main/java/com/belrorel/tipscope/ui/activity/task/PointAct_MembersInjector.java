/*
 * Fills PointAct's two injected fields from providers. create wraps a presenter provider and an
 * intent-manager provider, and injectMembers takes one value from each provider and writes it
 * straight into the matching field. The static inject methods also let each field be set on its
 * own.
 */
package com.belrorel.tipscope.ui.activity.task;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.act.pointAct.PointActContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PointAct_MembersInjector implements MembersInjector<PointAct> {
  private final Provider<PointActContract.Presenter> actPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public PointAct_MembersInjector(Provider<PointActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<PointAct> create(
      Provider<PointActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new PointAct_MembersInjector(actPresenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(PointAct instance) {
    injectActPresenter(instance, actPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  public static void injectActPresenter(PointAct instance,
      PointActContract.Presenter actPresenter) {
    // A direct field write works because actPresenter has package access and this class is in the
    // same package.
    instance.actPresenter = actPresenter;
  }

  public static void injectIntentManager(PointAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
