/*
 * Supplies the page UI group list to Dagger: get() passes the held module to the static
 * providerPageUiGroupList, which calls the module's provider and returns the result only when it
 * is not null.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.mvp.act.cardVisitorAct.CardVisitorActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActCardVisitorModule_ProviderPageUiGroupListFactory implements Factory<List<CardVisitorActContract.PageUiGroup>> {
  /**
   * Final and set once, so every get() asks the same module instance.
   */
  private final ActCardVisitorModule module;

  public ActCardVisitorModule_ProviderPageUiGroupListFactory(ActCardVisitorModule module) {
    this.module = module;
  }

  @Override
  public List<CardVisitorActContract.PageUiGroup> get() {
    return providerPageUiGroupList(module);
  }

  public static ActCardVisitorModule_ProviderPageUiGroupListFactory create(ActCardVisitorModule module) {
    return new ActCardVisitorModule_ProviderPageUiGroupListFactory(module);
  }

  /**
   * This is static, so code that already holds a module can call it without building a factory; a
   * null from the module makes checkNotNull throw NullPointerException with the message below.
   */
  public static List<CardVisitorActContract.PageUiGroup> providerPageUiGroupList(ActCardVisitorModule instance) {
    return Preconditions.checkNotNull(
        instance.providerPageUiGroupList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
