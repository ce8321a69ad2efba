/*
 * Supplies ButterKnife with a factory that builds a DwarfTutorialSelectDialog_ViewBinding, which
 * wires the dialog's four tutorial items to its onClick method.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DwarfTutorialSelectDialog_ViewBinder implements ViewBinder<DwarfTutorialSelectDialog> {
    @Override
    public Unbinder bind(Finder finder, DwarfTutorialSelectDialog target, Object source) {
        return new DwarfTutorialSelectDialog_ViewBinding<>(target, finder, source);
    }
}
