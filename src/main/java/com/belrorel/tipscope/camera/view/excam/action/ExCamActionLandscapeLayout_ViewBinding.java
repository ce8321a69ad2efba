/*
 * Binds the landscape action bar's views into its package-private fields and attaches click
 * handling for its nine buttons, all of which forward to the target's single onClick. The
 * constructor does all the work, looking up each view by id in source through the Finder. The
 * Finder fails with the quoted field description if a required id is missing or has the wrong
 * type. The clickable views are also kept in this binding's own fields so unbind can detach their
 * listeners later. unbind reverses everything and works once; a second call throws because target
 * has already been cleared.
 */
package com.belrorel.tipscope.camera.view.excam.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ExCamActionLandscapeLayout_ViewBinding<T extends ExCamActionLandscapeLayout> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as the mark that the bindings
   * are gone.
   */
  protected T target;

  /**
   * Each button container is held here, apart from the target's typed field, so its listener can
   * still be removed after unbind has nulled the target's fields.
   */
  private View closeClickView;
  private View screenRotateClickView;
  private View resolutionClickView;
  private View adjustClickView;
  private View expansionClickView;
  private View professionalClickView;
  private View speedClickView;
  private View resetClickView;
  private View wsClickView;


  public ExCamActionLandscapeLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Icon views are only looked up and typed, with no listener, since taps are handled on their
    // surrounding FrameLayout.
    target.ivCloseLayoutExCamActionLandscape = finder.findRequiredViewAsType(source, R.id.iv_close_layout_ex_cam_action_landscape, "field 'ivCloseLayoutExCamActionLandscape'", ImageView.class);

    // Looked up as a plain View so the same reference can take the click listener and be stored
    // here. It is then cast to FrameLayout for the target field, and a layout with another type at
    // this id fails in castView.
    View closeClickView = finder.findRequiredView(source, R.id.item_close_layout_ex_cam_action_landscape,
            "field 'itemCloseLayoutExCamActionLandscape' and method 'onClick'");
    target.itemCloseLayoutExCamActionLandscape = finder.castView(closeClickView, R.id.item_close_layout_ex_cam_action_landscape, "field 'itemCloseLayoutExCamActionLandscape'", FrameLayout.class);
    // The local shadows the field of the same name, so this explicit assignment is what lets
    // unbind reach the view.
    this.closeClickView = closeClickView;
    // DebouncingOnClickListener drops rapid repeat taps, so a fast double tap on close reaches
    // onClick once.
    closeClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onClick switches on the view id, so passing p0 through unchanged lets one
        // method serve every button.
        target.onClick(p0);
      }
    });

    target.ivScreenRotateLayoutExCamActionLandscape = finder.findRequiredViewAsType(source, R.id.iv_screen_rotate_layout_ex_cam_action_landscape, "field 'ivScreenRotateLayoutExCamActionLandscape'", ImageView.class);

    View screenRotateClickView = finder.findRequiredView(source, R.id.item_screen_rotate_layout_ex_cam_action_landscape,
            "field 'itemScreenRotateLayoutExCamActionLandscape' and method 'onClick'");
    target.itemScreenRotateLayoutExCamActionLandscape = finder.castView(screenRotateClickView, R.id.item_screen_rotate_layout_ex_cam_action_landscape, "field 'itemScreenRotateLayoutExCamActionLandscape'", FrameLayout.class);
    this.screenRotateClickView = screenRotateClickView;
    screenRotateClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.ivResolutionLayoutExCamActionLandscape = finder.findRequiredViewAsType(source, R.id.iv_resolution_layout_ex_cam_action_landscape, "field 'ivResolutionLayoutExCamActionLandscape'", ImageView.class);

    View resolutionClickView = finder.findRequiredView(source, R.id.item_resolution_layout_ex_cam_action_landscape,
            "field 'itemResolutionLayoutExCamActionLandscape' and method 'onClick'");
    target.itemResolutionLayoutExCamActionLandscape = finder.castView(resolutionClickView, R.id.item_resolution_layout_ex_cam_action_landscape, "field 'itemResolutionLayoutExCamActionLandscape'", FrameLayout.class);
    this.resolutionClickView = resolutionClickView;
    resolutionClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.ivAdjustLayoutExCamActionLandscape = finder.findRequiredViewAsType(source, R.id.iv_adjust_layout_ex_cam_action_landscape, "field 'ivAdjustLayoutExCamActionLandscape'", ImageView.class);

    View adjustClickView = finder.findRequiredView(source, R.id.item_adjust_layout_ex_cam_action_landscape,
            "field 'itemAdjustLayoutExCamActionLandscape' and method 'onClick'");
    target.itemAdjustLayoutExCamActionLandscape = finder.castView(adjustClickView, R.id.item_adjust_layout_ex_cam_action_landscape, "field 'itemAdjustLayoutExCamActionLandscape'", FrameLayout.class);
    this.adjustClickView = adjustClickView;
    adjustClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.ivExpansionLayoutExCamActionLandscape = finder.findRequiredViewAsType(source, R.id.iv_expansion_layout_ex_cam_action_landscape, "field 'ivExpansionLayoutExCamActionLandscape'", ImageView.class);

    View expansionClickView = finder.findRequiredView(source, R.id.item_expansion_layout_ex_cam_action_landscape,
            "field 'itemExpansionLayoutExCamActionLandscape' and method 'onClick'");
    target.itemExpansionLayoutExCamActionLandscape = finder.castView(expansionClickView, R.id.item_expansion_layout_ex_cam_action_landscape, "field 'itemExpansionLayoutExCamActionLandscape'", FrameLayout.class);
    this.expansionClickView = expansionClickView;
    expansionClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Here the container is bound before its icon, unlike the earlier buttons; each lookup is
    // independent, so the order does not change the result.
    View professionalClickView = finder.findRequiredView(source, R.id.item_professional_layout_ex_cam_action_landscape,
            "field 'itemProfessionalLayoutExCamActionLandscape' and method 'onClick'");
    target.itemProfessionalLayoutExCamActionLandscape = finder.castView(professionalClickView, R.id.item_professional_layout_ex_cam_action_landscape,
            "field 'itemProfessionalLayoutExCamActionLandscape'", FrameLayout.class);
    this.professionalClickView = professionalClickView;
    professionalClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.ivProfessionalLayoutExCamActionLandscape = finder.findRequiredViewAsType(source, R.id.iv_professional_layout_ex_cam_action_landscape,
            "field 'ivProfessionalLayoutExCamActionLandscape'", ImageView.class);
    // Right-hand panel is a ConstraintLayout with no listener; the target only toggles its
    // visibility.
    target.itemProfessionalRightHeaderExCamActionLandscape = finder.findRequiredViewAsType(source, R.id.item_professional_right_header_ex_cam_action_landscape,
            "field 'itemProfessionalRightHeaderExCamActionLandscape'", ConstraintLayout.class);

    View speedClickView = finder.findRequiredView(source, R.id.item_speed_layout_ex_cam_action_landscape,
            "field 'itemSpeedLayoutExCamActionLandscape' and method 'onClick'");
    target.itemSpeedLayoutExCamActionLandscape = finder.castView(speedClickView, R.id.item_speed_layout_ex_cam_action_landscape,
            "field 'itemSpeedLayoutExCamActionLandscape'", FrameLayout.class);
    this.speedClickView = speedClickView;
    speedClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Reset is bound and clickable but has no icon field, and the target never changes its
    // visibility, so it stays as the layout defines it.
    View resetClickView = finder.findRequiredView(source, R.id.item_reset_layout_ex_cam_action_landscape,
            "field 'itemResetLayoutExCamActionLandscape' and method 'onClick'");
    target.itemResetLayoutExCamActionLandscape = finder.castView(resetClickView, R.id.item_reset_layout_ex_cam_action_landscape,
            "field 'itemResetLayoutExCamActionLandscape'", FrameLayout.class);
    this.resetClickView = resetClickView;
    resetClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Speed icon is bound after reset although it belongs to the speed button; the target swaps
    // its drawable when speed is toggled.
    target.ivSpeedLayoutExCamActionLandscape = finder.findRequiredViewAsType(source, R.id.iv_speed_layout_ex_cam_action_landscape, "field 'ivSpeedLayoutExCamActionLandscape'", ImageView.class);

    View wsClickView = finder.findRequiredView(source, R.id.item_ws_layout_ex_cam_action_landscape,
            "field 'itemWSLayoutExCamActionLandscape' and method 'onClick'");
    target.itemWSLayoutExCamActionLandscape = finder.castView(wsClickView, R.id.item_ws_layout_ex_cam_action_landscape,
            "field 'itemWSLayoutExCamActionLandscape'", FrameLayout.class);
    this.wsClickView = wsClickView;
    wsClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.ivWSLayoutExCamActionLandscape = finder.findRequiredViewAsType(source, R.id.iv_ws_layout_ex_cam_action_landscape, "field 'ivWSLayoutExCamActionLandscape'", ImageView.class);

    // Placeholder is bound as a bare View, with no cast and no listener.
    target.viewPlaceHolderLayoutExCamActionLandscape = finder.findRequiredView(source, R.id.view_placeholder_layout_ex_cam_action_landscape,
            "field 'viewPlaceHolderLayoutExCamActionLandscape'");


  }

  @Override
  public void unbind() {
    T target = this.target;
    // Makes unbind single-use: after the first call target is null and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target fields releases the views. Any target method that reads them afterwards
    // would hit a NullPointerException.
    target.ivCloseLayoutExCamActionLandscape = null;
    target.itemCloseLayoutExCamActionLandscape = null;
    target.ivScreenRotateLayoutExCamActionLandscape = null;
    target.itemScreenRotateLayoutExCamActionLandscape = null;
    target.ivResolutionLayoutExCamActionLandscape = null;
    target.itemResolutionLayoutExCamActionLandscape = null;
    target.ivAdjustLayoutExCamActionLandscape = null;
    target.itemAdjustLayoutExCamActionLandscape = null;
    target.ivExpansionLayoutExCamActionLandscape = null;
    target.itemExpansionLayoutExCamActionLandscape = null;

    target.itemProfessionalLayoutExCamActionLandscape = null;
    target.ivProfessionalLayoutExCamActionLandscape = null;
    target.itemProfessionalRightHeaderExCamActionLandscape = null;

    target.itemSpeedLayoutExCamActionLandscape = null;
    target.itemResetLayoutExCamActionLandscape = null;
    target.ivSpeedLayoutExCamActionLandscape = null;
    target.itemWSLayoutExCamActionLandscape = null;
    target.ivWSLayoutExCamActionLandscape = null;

    target.viewPlaceHolderLayoutExCamActionLandscape = null;

    // Listeners are removed through the fields saved in the constructor, because the target's own
    // references were just cleared. Removing them also stops a later tap from calling onClick on a
    // target whose fields are now null.
    closeClickView.setOnClickListener(null);
    closeClickView = null;

    screenRotateClickView.setOnClickListener(null);
    screenRotateClickView = null;

    resolutionClickView.setOnClickListener(null);
    resolutionClickView = null;

    adjustClickView.setOnClickListener(null);
    adjustClickView = null;

    expansionClickView.setOnClickListener(null);
    expansionClickView = null;

    professionalClickView.setOnClickListener(null);
    professionalClickView = null;

    speedClickView.setOnClickListener(null);
    speedClickView = null;

    resetClickView.setOnClickListener(null);
    resetClickView = null;

    wsClickView.setOnClickListener(null);
    wsClickView = null;

    // Cleared last, so the guard at the top catches any later call.
    this.target = null;
  }


}
