/*
 * Fills a GenderSelectDialog's view fields from the given source through the Finder and sends
 * clicks on the male and female items to the dialog's onViewClicked. The two tick ImageViews are
 * only assigned, while the two FrameLayout items are also kept here so unbind can later detach
 * their click listeners. unbind clears the dialog's fields, the listeners and the target, and it
 * can run only once: a second call finds target null and throws IllegalStateException.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class GenderSelectDialog_ViewBinding<T extends GenderSelectDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the male item.
   */
  private View view7f080167;

  /**
   * Kept only so unbind can remove the click listener set on the female item.
   */
  private View view7f080168;

  public GenderSelectDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for both clickable items; it holds the raw view between the lookup and the cast.
    View view;
    target.ivMaleTickDialogGenderSelect = finder.findRequiredViewAsType(source, R.id.iv_male_tick_dialog_gender_select, "field 'ivMaleTickDialogGenderSelect'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_male_dialog_gender_select, "field 'itemMaleDialogGenderSelect' and method 'onViewClicked'");
    target.itemMaleDialogGenderSelect = finder.castView(view, R.id.item_male_dialog_gender_select, "field 'itemMaleDialogGenderSelect'", FrameLayout.class);
    view7f080167 = view;
    // DebouncingOnClickListener drops a tap that arrives right after another one, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFemaleTickDialogGenderSelect = finder.findRequiredViewAsType(source, R.id.iv_female_tick_dialog_gender_select, "field 'ivFemaleTickDialogGenderSelect'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_female_dialog_gender_select, "field 'itemFemaleDialogGenderSelect' and method 'onViewClicked'");
    target.itemFemaleDialogGenderSelect = finder.castView(view, R.id.item_female_dialog_gender_select, "field 'itemFemaleDialogGenderSelect'", FrameLayout.class);
    view7f080168 = view;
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

    target.ivMaleTickDialogGenderSelect = null;
    target.itemMaleDialogGenderSelect = null;
    target.ivFemaleTickDialogGenderSelect = null;
    target.itemFemaleDialogGenderSelect = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // released dialog.
    view7f080167.setOnClickListener(null);
    view7f080167 = null;
    view7f080168.setOnClickListener(null);
    view7f080168 = null;

    this.target = null;
  }
}
