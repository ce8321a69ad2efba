/*
 * Sets ImageEditorAct.comPresenter from a Dagger provider: injectMembers calls get() once per
 * injection and passes the result to the static injectComPresenter. That method assigns the
 * package-visible field directly and can also be called on its own.
 */
package com.belrorel.tipscope.ui.activity;

import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageEditorAct_MembersInjector implements MembersInjector<ImageEditorAct> {
  private final Provider<ComContract.Presenter> comPresenterProvider;

  public ImageEditorAct_MembersInjector(Provider<ComContract.Presenter> comPresenterProvider) {
    this.comPresenterProvider = comPresenterProvider;
  }

  public static MembersInjector<ImageEditorAct> create(
      Provider<ComContract.Presenter> comPresenterProvider) {
    return new ImageEditorAct_MembersInjector(comPresenterProvider);
  }

  @Override
  public void injectMembers(ImageEditorAct instance) {
    injectComPresenter(instance, comPresenterProvider.get());
  }

  public static void injectComPresenter(
      ImageEditorAct instance, ComContract.Presenter comPresenter) {
    instance.comPresenter = comPresenter;
  }
}
