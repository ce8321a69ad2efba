/*
 * Fills TaskAct's two @Inject fields from Dagger providers. injectMembers asks each provider for a
 * value, the presenter first, and writes it straight into the package-visible field through the
 * static helpers.
 */
package com.belrorel.tipscope.ui.activity.task;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.act.taskAct.TaskActContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskAct_MembersInjector implements MembersInjector<TaskAct> {
  private final Provider<TaskActContract.Presenter> actPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public TaskAct_MembersInjector(Provider<TaskActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.actPresenterProvider = actPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<TaskAct> create(Provider<TaskActContract.Presenter> actPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new TaskAct_MembersInjector(actPresenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(TaskAct instance) {
    // Each call fetches values from the providers again, so whether the same presenter instance is
    // reused depends on how its provider is scoped.
    injectActPresenter(instance, actPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  public static void injectActPresenter(TaskAct instance,
      TaskActContract.Presenter actPresenter) {
    instance.actPresenter = actPresenter;
  }

  public static void injectIntentManager(TaskAct instance,
      ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
