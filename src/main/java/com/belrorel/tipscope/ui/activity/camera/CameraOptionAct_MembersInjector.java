/*
 * Fills a CameraOptionAct's injected fields: the option list, the dialog manager and the common
 * presenter, each taken from its own Dagger provider. The constructor, or create, stores the three
 * providers. injectMembers asks each one for a value once per call and assigns it through the
 * matching static inject method, in the order list, dialog manager, presenter.
 */
package com.belrorel.tipscope.ui.activity.camera;

import com.belrorel.tipscope.adapter.recycler.CameraOptionRvAdapter;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CameraOptionAct_MembersInjector implements MembersInjector<CameraOptionAct> {
  /**
   * The activity keeps the exact list object this provider returns, because injectOptionList
   * assigns the reference without copying it.
   */
  private final Provider<List<CameraOptionRvAdapter.Option>> optionListProvider;
  private final Provider<DialogManager> dialogManagerProvider;
  private final Provider<ComContract.Presenter> comPresenterProvider;

  public CameraOptionAct_MembersInjector(
      Provider<List<CameraOptionRvAdapter.Option>> optionListProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ComContract.Presenter> comPresenterProvider) {
    this.optionListProvider = optionListProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.comPresenterProvider = comPresenterProvider;
  }

  public static MembersInjector<CameraOptionAct> create(
      Provider<List<CameraOptionRvAdapter.Option>> optionListProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ComContract.Presenter> comPresenterProvider) {
    return new CameraOptionAct_MembersInjector(
        optionListProvider, dialogManagerProvider, comPresenterProvider);
  }

  @Override
  public void injectMembers(CameraOptionAct instance) {
    injectOptionList(instance, optionListProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectComPresenter(instance, comPresenterProvider.get());
  }

  /**
   * Plain assignment with no check, so whatever the provider gave, null included, lands in the
   * field.
   */
  public static void injectOptionList(CameraOptionAct instance, List<CameraOptionRvAdapter.Option> optionList) {
    instance.optionList = optionList;
  }

  public static void injectDialogManager(CameraOptionAct instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectComPresenter(CameraOptionAct instance, ComContract.Presenter comPresenter) {
    instance.comPresenter = comPresenter;
  }
}
