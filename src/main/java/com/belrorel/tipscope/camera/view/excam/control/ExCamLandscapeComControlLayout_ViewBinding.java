/*
 * Binds the landscape control strip's title label, auto/manual label and seek bar into the target.
 * It wires only the auto label's taps to target.onClick. unbind reverses this exactly once: it
 * nulls the three fields, detaches the one listener, then clears target.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.module.ExCamVerticalScaleSeekBar;

public class ExCamLandscapeComControlLayout_ViewBinding<T extends ExCamLandscapeComControlLayout> implements Unbinder {
    protected T target;

    /**
     * Holds the only view given a listener, so unbind can detach it after the target field is
     * nulled.
     */
    private View tvAutoLayoutView;

    public ExCamLandscapeComControlLayout_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvTypeLayoutExCamComControlLandscape = finder.findRequiredViewAsType(source, R.id.tv_type_layout_ex_cam_com_control_landscape, "field 'tvTypeLayoutExCamComControlLandscape'", TextView.class);
        // If tv_auto is missing from the layout, binding fails here after the title field has
        // already been set, so a partial bind is possible.
        View view; view = finder.findRequiredView(source, R.id.tv_auto_layout_ex_cam_com_control_landscape, "field 'tvAutoLayoutExCamComControlLandscape' and method 'onClick'");
        target.tvAutoLayoutExCamComControlLandscape = finder.castView(view, R.id.tv_auto_layout_ex_cam_com_control_landscape, "field 'tvAutoLayoutExCamComControlLandscape'", TextView.class);
        tvAutoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.sbLayoutExCamComControlLandscape = finder.findRequiredViewAsType(source, R.id.sb_layout_ex_cam_com_control_landscape, "field 'sbLayoutExCamComControlLandscape'", ExCamVerticalScaleSeekBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTypeLayoutExCamComControlLandscape = null;
        target.tvAutoLayoutExCamComControlLandscape = null;
        target.sbLayoutExCamComControlLandscape = null;

        // The listener captures target, so it is removed before the view reference is dropped;
        // otherwise the label could keep the strip alive.
        tvAutoLayoutView.setOnClickListener(null);
        tvAutoLayoutView = null;

        this.target = null;
    }
}
