/*
 * Looks up the password screen's five views in the given source and stores them in the activity's
 * fields. Clicks on the back icon and on the submit label go to onViewClicked through debouncing
 * listeners. Those two clickable views are also kept here, so unbind can take their listeners off.
 * unbind then nulls every field and throws if it is called a second time.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ModifyPasswordAct_ViewBinding<T extends ModifyPasswordAct> implements Unbinder {
  /**
   * Set to null at the end of unbind; that null is what makes a second unbind throw.
   */
  protected T target;

  /**
   * The back icon, kept only so unbind can remove its listener.
   */
  private View view2131362580;

  private View view2131363702;

  public ModifyPasswordAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names when the id is missing from
    // the layout, so the field is never left null.
    view = finder.findRequiredView(source, R.id.iv_back_activity_modify_password, "field 'ivBackActivityModifyPassword' and method 'onViewClicked'");
    target.ivBackActivityModifyPassword = finder.castView(view, R.id.iv_back_activity_modify_password, "field 'ivBackActivityModifyPassword'", ImageView.class);
    view2131362580 = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so a quick
    // double tap on submit does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCurrentPasswordActivityModifyPassword = finder.findRequiredViewAsType(source, R.id.et_current_password_activity_modify_password, "field 'etCurrentPasswordActivityModifyPassword'", EditText.class);
    target.etNewPasswordActivityModifyPassword = finder.findRequiredViewAsType(source, R.id.et_new_password_activity_modify_password, "field 'etNewPasswordActivityModifyPassword'", EditText.class);
    target.tvErrorActivityModifyPassword = finder.findRequiredViewAsType(source, R.id.tv_error_activity_modify_password, "field 'tvErrorActivityModifyPassword'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_submit_activity_modify_password, "field 'tvSubmitActivityModifyPassword' and method 'onViewClicked'");
    target.tvSubmitActivityModifyPassword = finder.castView(view, R.id.tv_submit_activity_modify_password, "field 'tvSubmitActivityModifyPassword'", TextView.class);
    view2131363702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityModifyPassword = null;
    target.etCurrentPasswordActivityModifyPassword = null;
    target.etNewPasswordActivityModifyPassword = null;
    target.tvErrorActivityModifyPassword = null;
    target.tvSubmitActivityModifyPassword = null;

    // Removing the listeners stops the anonymous classes, which hold target, from calling
    // onViewClicked on a released activity.
    view2131362580.setOnClickListener(null);
    view2131362580 = null;
    view2131363702.setOnClickListener(null);
    view2131363702 = null;

    this.target = null;
  }
}
