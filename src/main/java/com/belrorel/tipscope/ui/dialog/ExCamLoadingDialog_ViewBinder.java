/*
 * Provides ButterKnife with a factory that builds an ExCamLoadingDialog_ViewBinding to fill the
 * loading dialog's icon and text fields.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExCamLoadingDialog_ViewBinder implements ViewBinder<ExCamLoadingDialog> {
    @Override
    public Unbinder bind(Finder finder, ExCamLoadingDialog target, Object source) {
        return new ExCamLoadingDialog_ViewBinding<>(target, finder, source);
    }
}
