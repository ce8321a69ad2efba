/*
 * Creates a SignInCard_ViewBinding for a SignInCard so ButterKnife can bind it and return the
 * Unbinder.
 */
package com.belrorel.tipscope.ui.view.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignInCard_ViewBinder implements ViewBinder<SignInCard> {
    @Override
    public Unbinder bind(Finder finder, SignInCard target, Object source) {
        return new SignInCard_ViewBinding<>(target, finder, source);
    }
}
