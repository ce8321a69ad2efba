/*
 * Gives ButterKnife a factory that creates a DateSelectDialog_ViewBinding for a dialog, which
 * fills the dialog's view fields and click handlers from the source.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DateSelectDialog_ViewBinder implements ViewBinder<DateSelectDialog> {
    @Override
    public Unbinder bind(Finder finder, DateSelectDialog target, Object source) {
        return new DateSelectDialog_ViewBinding<>(target, finder, source);
    }
}
