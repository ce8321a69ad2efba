/*
 * Binds the portrait camera-control layout's child views into the target's fields and routes their
 * taps to the target. The constructor looks up seventeen required views by id, stores each in the
 * matching target field, and gives eleven of them a debounced click listener that calls
 * target.onClick with the tapped view. It also keeps those eleven views in its own fields so
 * unbind can detach them later. unbind must run at most once: it clears every target field,
 * removes the eleven listeners, then nulls target so a second call fails fast.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

/**
 * The generic bound lets a subclass of the portrait layout reuse this binding, since only the
 * fields and onClick declared on ExCamControlPortraitLayout are touched.
 */
public class ExCamControlPortraitLayout_ViewBinding<T extends ExCamControlPortraitLayout> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, and the null check at the
     * start of unbind relies on that.
     */
    protected T target;

    /**
     * Private copies of every view that received a click listener, kept only so unbind can call
     * setOnClickListener(null) on each after the target fields are cleared.
     */
    private View ivFocusLayoutView;
    private View ivWhiteBalanceLayoutView;
    private View ivExposureLayoutView;
    private View tvFocusLayoutView;
    private View tvWhiteBalanceLayoutView;
    private View tvExposureLayoutView;
    private View ivActionLayoutView;
    private View ivAlbumLayoutView;
    private View tvMode2LayoutView;
    private View tvMode3LayoutView;
    private View tvMode4LayoutView;

    /**
     * Runs each lookup in source order and fails at the first missing view, leaving the target
     * partly bound, so every id below must exist in the inflated layout.
     */
    public ExCamControlPortraitLayout_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The description string is only used in the failure message when the id is not found
        // under source, naming both the field and the onClick method that expected it.
        view = finder.findRequiredView(source, R.id.iv_focus_layout_ex_cam_control_portrait, "field 'ivFocusLayoutExCamControlPortrait' and method 'onClick'");
        // castView checks the found view against ImageView and fails with the shorter field
        // description if the layout declares a different widget type for this id.
        target.ivFocusLayoutExCamControlPortrait = finder.castView(view, R.id.iv_focus_layout_ex_cam_control_portrait, "field 'ivFocusLayoutExCamControlPortrait'", ImageView.class);
        ivFocusLayoutView = view;
        // Each tap reaches target.onClick with the tapped view, so one handler serves all eleven
        // views. The debouncing base class drops repeat clicks that arrive before it re-enables
        // itself, which stops a double tap from firing onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_white_balance_layout_ex_cam_control_portrait, "field 'ivWhiteBalanceLayoutExCamControlPortrait' and method 'onClick'");
        target.ivWhiteBalanceLayoutExCamControlPortrait = finder.castView(view, R.id.iv_white_balance_layout_ex_cam_control_portrait, "field 'ivWhiteBalanceLayoutExCamControlPortrait'", ImageView.class);
        ivWhiteBalanceLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_exposure_layout_ex_cam_control_portrait, "field 'ivExposureLayoutExCamControlPortrait' and method 'onClick'");
        target.ivExposureLayoutExCamControlPortrait = finder.castView(view, R.id.iv_exposure_layout_ex_cam_control_portrait, "field 'ivExposureLayoutExCamControlPortrait'", ImageView.class);
        ivExposureLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three text views get the same wiring as the three icons above, so the handler can
        // receive either the icon or its text view for a tapped control.
        view = finder.findRequiredView(source, R.id.tv_focus_layout_ex_cam_control_portrait, "field 'tvFocusLayoutExCamControlPortrait' and method 'onClick'");
        target.tvFocusLayoutExCamControlPortrait = finder.castView(view, R.id.tv_focus_layout_ex_cam_control_portrait, "field 'tvFocusLayoutExCamControlPortrait'", TextView.class);
        tvFocusLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_white_balance_layout_ex_cam_control_portrait, "field 'tvWhiteBalanceLayoutExCamControlPortrait' and method 'onClick'");
        target.tvWhiteBalanceLayoutExCamControlPortrait = finder.castView(view, R.id.tv_white_balance_layout_ex_cam_control_portrait, "field 'tvWhiteBalanceLayoutExCamControlPortrait'", TextView.class);
        tvWhiteBalanceLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_exposure_layout_ex_cam_control_portrait, "field 'tvExposureLayoutExCamControlPortrait' and method 'onClick'");
        target.tvExposureLayoutExCamControlPortrait = finder.castView(view, R.id.tv_exposure_layout_ex_cam_control_portrait, "field 'tvExposureLayoutExCamControlPortrait'", TextView.class);
        tvExposureLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These five containers are only looked up and type-checked, with no listener, so they
        // need no entry in the fields kept for unbind. Three share the
        // ExCamPortraitComControlLayout type and one is ExCamPortraitTeleFocusControlLayout.
        target.itemControlLayoutExCamControlPortrait = finder.findRequiredViewAsType(source, R.id.item_control_layout_ex_cam_control_portrait, "field 'itemControlLayoutExCamControlPortrait'", ConstraintLayout.class);
        target.itemFocusLayoutExCamControlPortrait = finder.findRequiredViewAsType(source, R.id.item_focus_layout_ex_cam_control_portrait, "field 'itemFocusLayoutExCamControlPortrait'", ExCamPortraitComControlLayout.class);
        target.itemWhiteBalanceLayoutExCamControlPortrait = finder.findRequiredViewAsType(source, R.id.item_white_balance_layout_ex_cam_control_portrait, "field 'itemWhiteBalanceLayoutExCamControlPortrait'", ExCamPortraitComControlLayout.class);
        target.itemExposureLayoutExCamControlPortrait = finder.findRequiredViewAsType(source, R.id.item_exposure_layout_ex_cam_control_portrait, "field 'itemExposureLayoutExCamControlPortrait'", ExCamPortraitComControlLayout.class);
        target.itemTeleFocusLayoutExCamControlPortrait = finder.findRequiredViewAsType(source, R.id.item_tele_focus_layout_ex_cam_control_portrait, "field 'itemTeleFocusLayoutExCamControlPortrait'", ExCamPortraitTeleFocusControlLayout.class);
        // The action and album icons follow the same pattern: a required ImageView, stored for
        // unbind, with taps forwarded to onClick.
        view = finder.findRequiredView(source, R.id.iv_action_layout_ex_cam_control_portrait, "field 'ivActionLayoutExCamControlPortrait' and method 'onClick'");
        target.ivActionLayoutExCamControlPortrait = finder.castView(view, R.id.iv_action_layout_ex_cam_control_portrait, "field 'ivActionLayoutExCamControlPortrait'", ImageView.class);
        ivActionLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_album_layout_ex_cam_control_portrait, "field 'ivAlbumLayoutExCamControlPortrait' and method 'onClick'");
        target.ivAlbumLayoutExCamControlPortrait = finder.castView(view, R.id.iv_album_layout_ex_cam_control_portrait, "field 'ivAlbumLayoutExCamControlPortrait'", ImageView.class);
        ivAlbumLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Mode 1 is bound without a listener, unlike modes 2 to 4 below, so tapping it never calls
        // target.onClick through this binding.
        target.tvMode1LayoutExCamControlPortrait = finder.findRequiredViewAsType(source, R.id.tv_mode_1_layout_ex_cam_control_portrait, "field 'tvMode1LayoutExCamControlPortrait'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_mode_2_layout_ex_cam_control_portrait, "field 'tvMode2LayoutExCamControlPortrait' and method 'onClick'");
        target.tvMode2LayoutExCamControlPortrait = finder.castView(view, R.id.tv_mode_2_layout_ex_cam_control_portrait, "field 'tvMode2LayoutExCamControlPortrait'", TextView.class);
        tvMode2LayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_mode_3_layout_ex_cam_control_portrait, "field 'tvMode3LayoutExCamControlPortrait' and method 'onClick'");
        target.tvMode3LayoutExCamControlPortrait = finder.castView(view, R.id.tv_mode_3_layout_ex_cam_control_portrait, "field 'tvMode3LayoutExCamControlPortrait'", TextView.class);
        tvMode3LayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_mode_4_layout_ex_cam_control_portrait, "field 'tvMode4LayoutExCamControlPortrait' and method 'onClick'");
        target.tvMode4LayoutExCamControlPortrait = finder.castView(view, R.id.tv_mode_4_layout_ex_cam_control_portrait, "field 'tvMode4LayoutExCamControlPortrait'", TextView.class);
        tvMode4LayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local once so the null check and all later assignments use the
        // same reference.
        T target = this.target;
        // A second unbind finds target already null and throws instead of touching views a second
        // time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulls all seventeen target fields, including the six bound without listeners, so the
        // target no longer points at any view from this layout.
        target.ivFocusLayoutExCamControlPortrait = null;
        target.ivWhiteBalanceLayoutExCamControlPortrait = null;
        target.ivExposureLayoutExCamControlPortrait = null;
        target.tvFocusLayoutExCamControlPortrait = null;
        target.tvWhiteBalanceLayoutExCamControlPortrait = null;
        target.tvExposureLayoutExCamControlPortrait = null;
        target.itemControlLayoutExCamControlPortrait = null;
        target.itemFocusLayoutExCamControlPortrait = null;
        target.itemWhiteBalanceLayoutExCamControlPortrait = null;
        target.itemExposureLayoutExCamControlPortrait = null;
        target.itemTeleFocusLayoutExCamControlPortrait = null;
        target.ivActionLayoutExCamControlPortrait = null;
        target.ivAlbumLayoutExCamControlPortrait = null;
        target.tvMode1LayoutExCamControlPortrait = null;
        target.tvMode2LayoutExCamControlPortrait = null;
        target.tvMode3LayoutExCamControlPortrait = null;
        target.tvMode4LayoutExCamControlPortrait = null;

        // Each anonymous listener captures target. Removing it before dropping the reference stops
        // a view that outlives this binding from still keeping the target alive or calling onClick
        // on it.
        ivFocusLayoutView.setOnClickListener(null);
        ivFocusLayoutView = null;
        ivWhiteBalanceLayoutView.setOnClickListener(null);
        ivWhiteBalanceLayoutView = null;
        ivExposureLayoutView.setOnClickListener(null);
        ivExposureLayoutView = null;
        tvFocusLayoutView.setOnClickListener(null);
        tvFocusLayoutView = null;
        tvWhiteBalanceLayoutView.setOnClickListener(null);
        tvWhiteBalanceLayoutView = null;
        tvExposureLayoutView.setOnClickListener(null);
        tvExposureLayoutView = null;
        ivActionLayoutView.setOnClickListener(null);
        ivActionLayoutView = null;
        ivAlbumLayoutView.setOnClickListener(null);
        ivAlbumLayoutView = null;
        tvMode2LayoutView.setOnClickListener(null);
        tvMode2LayoutView = null;
        tvMode3LayoutView.setOnClickListener(null);
        tvMode3LayoutView = null;
        tvMode4LayoutView.setOnClickListener(null);
        tvMode4LayoutView = null;

        // Cleared last, after every use of the local copy, so the check at the top of unbind only
        // fires once the work has finished.
        this.target = null;
    }
}
