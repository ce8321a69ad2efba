/*
 * Connects a SignInCard's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id and assigns it to the matching field of the
 * target. For the eight clickable views it also keeps its own reference and installs a debouncing
 * click listener that calls target.onClick. unbind reverses this once: it nulls every target
 * field, removes those click listeners and drops the target, so a second call fails.
 */
package com.belrorel.tipscope.ui.view.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

/**
 * The binding writes straight into the target's package-private fields, so it has to live in the
 * same package as SignInCard.
 */
public class SignInCard_ViewBinding<T extends SignInCard> implements Unbinder {
  /**
   * Becomes null after unbind, which is how unbind detects a second call.
   */
  protected T target;

  /**
   * These eight references are the clickable views, kept so unbind can still remove their
   * listeners after the target fields are cleared.
   */
  private View viewTvSignInCardSignIn;

  private View viewItemMonCardSignIn;

  private View viewItemTueCardSignIn;

  private View viewItemWedCardSignIn;

  private View viewItemThuCardSignIn;

  private View viewItemFriCardSignIn;

  private View viewItemSatCardSignIn;

  private View viewItemSanCardSignIn;

  /**
   * Fills the fields in layout order. Each findRequired lookup fails instead of returning null
   * when an id is missing from source, so a layout that drops an id breaks here.
   */
  public SignInCard_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvContinuousDesCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_continuous_des_card_sign_in, "field 'tvContinuousDesCardSignIn'", TextView.class);
    View view;
    // Looked up untyped first because this view backs both a field and the onClick method;
    // castView then checks that it is a TextView.
    view = finder.findRequiredView(source, R.id.tv_sign_in_card_sign_in, "field 'tvSignInCardSignIn' and method 'onClick'");
    target.tvSignInCardSignIn = finder.castView(view, R.id.tv_sign_in_card_sign_in, "field 'tvSignInCardSignIn'", TextView.class);
    viewTvSignInCardSignIn = view;
    // Clicks that arrive before the main thread runs the re-enable step posted by the first click
    // are dropped. This gate is shared by every debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // Monday's dot image, dot label and day label are plain fields with no click handling; only
    // the cell below gets a listener.
    target.ivMonWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.iv_mon_week_point_card_sign_in, "field 'ivMonWeekPointCardSignIn'", ImageView.class);
    target.tvMonWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_mon_week_point_card_sign_in, "field 'tvMonWeekPointCardSignIn'", TextView.class);
    target.tvMonCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_mon_card_sign_in, "field 'tvMonCardSignIn'", TextView.class);
    // Monday's cell is cast to LinearLayout and stored twice, once in the target and once in
    // viewItemMonCardSignIn.
    view = finder.findRequiredView(source, R.id.item_mon_card_sign_in, "field 'itemMonCardSignIn' and method 'onClick'");
    target.itemMonCardSignIn = finder.castView(view, R.id.item_mon_card_sign_in, "field 'itemMonCardSignIn'", LinearLayout.class);
    viewItemMonCardSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Tuesday repeats Monday's pattern: three plain fields, then a clickable cell.
    target.ivTueWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.iv_tue_week_point_card_sign_in, "field 'ivTueWeekPointCardSignIn'", ImageView.class);
    target.tvTueWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_tue_week_point_card_sign_in, "field 'tvTueWeekPointCardSignIn'", TextView.class);
    target.tvTueCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_tue_card_sign_in, "field 'tvTueCardSignIn'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_tue_card_sign_in, "field 'itemTueCardSignIn' and method 'onClick'");
    target.itemTueCardSignIn = finder.castView(view, R.id.item_tue_card_sign_in, "field 'itemTueCardSignIn'", LinearLayout.class);
    viewItemTueCardSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wednesday follows the same three-fields-then-cell pattern.
    target.ivWedWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.iv_wed_week_point_card_sign_in, "field 'ivWedWeekPointCardSignIn'", ImageView.class);
    target.tvWedWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_wed_week_point_card_sign_in, "field 'tvWedWeekPointCardSignIn'", TextView.class);
    target.tvWedCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_wed_card_sign_in, "field 'tvWedCardSignIn'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_wed_card_sign_in, "field 'itemWedCardSignIn' and method 'onClick'");
    target.itemWedCardSignIn = finder.castView(view, R.id.item_wed_card_sign_in, "field 'itemWedCardSignIn'", LinearLayout.class);
    viewItemWedCardSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Thursday's views, bound the same way.
    target.ivThuWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.iv_thu_week_point_card_sign_in, "field 'ivThuWeekPointCardSignIn'", ImageView.class);
    target.tvThuWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_thu_week_point_card_sign_in, "field 'tvThuWeekPointCardSignIn'", TextView.class);
    target.tvThuCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_thu_card_sign_in, "field 'tvThuCardSignIn'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_thu_card_sign_in, "field 'itemThuCardSignIn' and method 'onClick'");
    target.itemThuCardSignIn = finder.castView(view, R.id.item_thu_card_sign_in, "field 'itemThuCardSignIn'", LinearLayout.class);
    viewItemThuCardSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Friday's views, bound the same way.
    target.ivFriWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.iv_fri_week_point_card_sign_in, "field 'ivFriWeekPointCardSignIn'", ImageView.class);
    target.tvFriWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_fri_week_point_card_sign_in, "field 'tvFriWeekPointCardSignIn'", TextView.class);
    target.tvFriCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_fri_card_sign_in, "field 'tvFriCardSignIn'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_fri_card_sign_in, "field 'itemFriCardSignIn' and method 'onClick'");
    target.itemFriCardSignIn = finder.castView(view, R.id.item_fri_card_sign_in, "field 'itemFriCardSignIn'", LinearLayout.class);
    viewItemFriCardSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Saturday's views, bound the same way.
    target.ivSatWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.iv_sat_week_point_card_sign_in, "field 'ivSatWeekPointCardSignIn'", ImageView.class);
    target.tvSatWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_sat_week_point_card_sign_in, "field 'tvSatWeekPointCardSignIn'", TextView.class);
    target.tvSatCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_sat_card_sign_in, "field 'tvSatCardSignIn'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_sat_card_sign_in, "field 'itemSatCardSignIn' and method 'onClick'");
    target.itemSatCardSignIn = finder.castView(view, R.id.item_sat_card_sign_in, "field 'itemSatCardSignIn'", LinearLayout.class);
    viewItemSatCardSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Sunday's views use the San ids and fields; the target's onClick reports them as
    // WeekSignIn.Sun.
    target.ivSanWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.iv_san_week_point_card_sign_in, "field 'ivSanWeekPointCardSignIn'", ImageView.class);
    target.tvSanWeekPointCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_san_week_point_card_sign_in, "field 'tvSanWeekPointCardSignIn'", TextView.class);
    target.tvSanCardSignIn = finder.findRequiredViewAsType(source, R.id.tv_san_card_sign_in, "field 'tvSanCardSignIn'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_san_card_sign_in, "field 'itemSanCardSignIn' and method 'onClick'");
    target.itemSanCardSignIn = finder.castView(view, R.id.item_san_card_sign_in, "field 'itemSanCardSignIn'", LinearLayout.class);
    viewItemSanCardSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The notice switch is bound last and gets no click listener here; SignInCard manages its
    // change listener.
    target.swNoticeCardSignIn = finder.findRequiredViewAsType(source, R.id.sw_notice_card_sign_in, "field 'swNoticeCardSignIn'", Switch.class);
  }

  /**
   * Single-use teardown; afterwards the target's view fields are null, and calling methods on them
   * throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared before the listeners are removed; the separate view references keep the
    // removal possible after that.
    target.tvContinuousDesCardSignIn = null;
    target.tvSignInCardSignIn = null;
    target.ivMonWeekPointCardSignIn = null;
    target.tvMonWeekPointCardSignIn = null;
    target.tvMonCardSignIn = null;
    target.itemMonCardSignIn = null;
    target.ivTueWeekPointCardSignIn = null;
    target.tvTueWeekPointCardSignIn = null;
    target.tvTueCardSignIn = null;
    target.itemTueCardSignIn = null;
    target.ivWedWeekPointCardSignIn = null;
    target.tvWedWeekPointCardSignIn = null;
    target.tvWedCardSignIn = null;
    target.itemWedCardSignIn = null;
    target.ivThuWeekPointCardSignIn = null;
    target.tvThuWeekPointCardSignIn = null;
    target.tvThuCardSignIn = null;
    target.itemThuCardSignIn = null;
    target.ivFriWeekPointCardSignIn = null;
    target.tvFriWeekPointCardSignIn = null;
    target.tvFriCardSignIn = null;
    target.itemFriCardSignIn = null;
    target.ivSatWeekPointCardSignIn = null;
    target.tvSatWeekPointCardSignIn = null;
    target.tvSatCardSignIn = null;
    target.itemSatCardSignIn = null;
    target.ivSanWeekPointCardSignIn = null;
    target.tvSanWeekPointCardSignIn = null;
    target.tvSanCardSignIn = null;
    target.itemSanCardSignIn = null;
    target.swNoticeCardSignIn = null;

    // Each clickable view loses its listener and then its reference, so the binding holds no views
    // afterwards.
    viewTvSignInCardSignIn.setOnClickListener(null);
    viewTvSignInCardSignIn = null;
    viewItemMonCardSignIn.setOnClickListener(null);
    viewItemMonCardSignIn = null;
    viewItemTueCardSignIn.setOnClickListener(null);
    viewItemTueCardSignIn = null;
    viewItemWedCardSignIn.setOnClickListener(null);
    viewItemWedCardSignIn = null;
    viewItemThuCardSignIn.setOnClickListener(null);
    viewItemThuCardSignIn = null;
    viewItemFriCardSignIn.setOnClickListener(null);
    viewItemFriCardSignIn = null;
    viewItemSatCardSignIn.setOnClickListener(null);
    viewItemSatCardSignIn = null;
    viewItemSanCardSignIn.setOnClickListener(null);
    viewItemSanCardSignIn = null;

    // Clearing target last marks the binding as used up for the check above.
    this.target = null;
  }
}
