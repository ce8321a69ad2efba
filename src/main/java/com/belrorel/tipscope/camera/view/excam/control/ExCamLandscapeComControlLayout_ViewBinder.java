/*
 * Gives ButterKnife a factory whose bind wraps the landscape strip in its ViewBinding and returns
 * it as the Unbinder to call later.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExCamLandscapeComControlLayout_ViewBinder implements ViewBinder<ExCamLandscapeComControlLayout> {
    @Override
    public Unbinder bind(Finder finder, ExCamLandscapeComControlLayout target, Object source) {
        return new ExCamLandscapeComControlLayout_ViewBinding<>(target, finder, source);
    }
}
