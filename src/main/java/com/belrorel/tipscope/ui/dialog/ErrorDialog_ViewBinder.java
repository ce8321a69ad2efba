/*
 * Gives ButterKnife a factory that creates an ErrorDialog_ViewBinding to fill the dialog's text
 * fields and label click handlers.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorDialog_ViewBinder implements ViewBinder<ErrorDialog> {
    @Override
    public Unbinder bind(Finder finder, ErrorDialog target, Object source) {
        return new ErrorDialog_ViewBinding<>(target, finder, source);
    }
}
