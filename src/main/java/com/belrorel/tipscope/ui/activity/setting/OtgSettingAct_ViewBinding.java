/*
 * Binds OtgSettingAct's four views and routes taps on three of them to onViewClicked. The
 * constructor finds each required view in source through the Finder, assigns the matching target
 * field, and keeps the three clickable views in its view fields. The result text view is bound
 * without a listener. unbind clears the target fields, detaches the listeners and drops target; a
 * second call throws.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class OtgSettingAct_ViewBinding<T extends OtgSettingAct> implements Unbinder {
  protected T target;

  /**
   * Holds the back image's view so unbind can remove its listener; the next two fields do the same
   * for the check item and the tutorial item.
   */
  private View view2131362562;

  private View view2131362174;

  private View view2131362330;

  public OtgSettingAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws with the quoted description, so a wrong
    // layout fails during binding rather than later with a null field.
    view = finder.findRequiredView(source, R.id.iv_back_activity_otg_setting, "field 'ivBackActivityOtgSetting' and method 'onViewClicked'");
    target.ivBackActivityOtgSetting = finder.castView(view, R.id.iv_back_activity_otg_setting, "field 'ivBackActivityOtgSetting'", ImageView.class);
    view2131362562 = view;
    // Each listener passes the tapped view to onViewClicked, whose switch then picks the action by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_check_otg_activity_otg_setting, "field 'itemCheckOtgActivityOtgSetting' and method 'onViewClicked'");
    target.itemCheckOtgActivityOtgSetting = finder.castView(view, R.id.item_check_otg_activity_otg_setting, "field 'itemCheckOtgActivityOtgSetting'", RelativeLayout.class);
    view2131362174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_otg_tutorial_activity_otg_setting, "field 'itemOtgTutorialActivityOtgSetting' and method 'onViewClicked'");
    target.itemOtgTutorialActivityOtgSetting = finder.castView(view, R.id.item_otg_tutorial_activity_otg_setting, "field 'itemOtgTutorialActivityOtgSetting'", RelativeLayout.class);
    view2131362330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The result text is looked up and cast in one step, because it has no listener and so needs
    // no stored view field.
    target.tvOtgResultActivityOtgSetting = finder.findRequiredViewAsType(source, R.id.tv_otg_result_activity_otg_setting, "field 'tvOtgResultActivityOtgSetting'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityOtgSetting = null;
    target.itemCheckOtgActivityOtgSetting = null;
    target.itemOtgTutorialActivityOtgSetting = null;
    target.tvOtgResultActivityOtgSetting = null;

    // Detaching each listener before nulling the field means the views no longer reach target
    // through their listeners, even if the views outlive the activity.
    view2131362562.setOnClickListener(null);
    view2131362562 = null;
    view2131362174.setOnClickListener(null);
    view2131362174 = null;
    view2131362330.setOnClickListener(null);
    view2131362330 = null;

    this.target = null;
  }
}
