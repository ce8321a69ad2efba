/*
 * Fills the actPresenter and checkUpdateManager fields of UpdateAppAct from two providers stored
 * at construction; create only wraps the constructor. injectMembers asks each provider for a value
 * on every call, presenter first, and passes it to a static setter that writes the non-private
 * field directly. The setters also work on their own, setting one field without any provider.
 */
package com.belrorel.tipscope.ui.activity;

import com.belrorel.tipscope.manager.CheckUpdateManager;
import com.belrorel.tipscope.mvp.act.updateAppAct.UpdateAppActContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAppAct_MembersInjector implements MembersInjector<UpdateAppAct> {
  private final Provider<UpdateAppActContract.Presenter> actPresenterProvider;

  private final Provider<CheckUpdateManager> checkUpdateManagerProvider;

  public UpdateAppAct_MembersInjector(
      Provider<UpdateAppActContract.Presenter> actPresenterProvider,
      Provider<CheckUpdateManager> checkUpdateManagerProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.checkUpdateManagerProvider = checkUpdateManagerProvider;
  }

  public static MembersInjector<UpdateAppAct> create(
      Provider<UpdateAppActContract.Presenter> actPresenterProvider,
      Provider<CheckUpdateManager> checkUpdateManagerProvider) {
    return new UpdateAppAct_MembersInjector(actPresenterProvider, checkUpdateManagerProvider);
  }

  @Override
  public void injectMembers(UpdateAppAct instance) {
    // A second injectMembers call replaces both fields with whatever the providers return at that
    // moment.
    injectActPresenter(instance, actPresenterProvider.get());
    injectCheckUpdateManager(instance, checkUpdateManagerProvider.get());
  }

  public static void injectActPresenter(UpdateAppAct instance, UpdateAppActContract.Presenter actPresenter) {
    instance.actPresenter = actPresenter;
  }

  public static void injectCheckUpdateManager(UpdateAppAct instance, CheckUpdateManager checkUpdateManager) {
    instance.checkUpdateManager = checkUpdateManager;
  }
}
