/*
 * Fills the search dialog's icon, input and search-text fields from source, and sends clicks on
 * the icon and the search text to onViewClicked. The input gets no click listener here, because
 * the dialog handles its key actions itself. unbind nulls the three fields, removes both listeners
 * and may run only once.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class SlideSearchInputDialog_ViewBinding<T extends SlideSearchInputDialog> implements Unbinder {
  protected T target;

  /**
   * These fields hold the icon and search-text views so unbind can remove their listeners. The
   * input is not kept, since it has no listener here.
   */
  private View view2131231648;

  private View view2131231650;

  public SlideSearchInputDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_search_dialog_input_slide_search, "field 'ivSearchDialogInputSlideSearch' and method 'onViewClicked'");
    target.ivSearchDialogInputSlideSearch = finder.castView(view, R.id.iv_search_dialog_input_slide_search, "field 'ivSearchDialogInputSlideSearch'", ImageView.class);
    view2131231648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup uses its own id, so the order of lookups does not matter. Every id must still be
    // present, or the constructor throws with the quoted description.
    target.etSearchDialogInputSlideSearch = finder.findRequiredViewAsType(source, R.id.et_search_dialog_input_slide_search, "field 'etSearchDialogInputSlideSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_search_dialog_input_slide_search, "field 'tvSearchDialogInputSlideSearch' and method 'onViewClicked'");
    target.tvSearchDialogInputSlideSearch = finder.castView(view, R.id.tv_search_dialog_input_slide_search, "field 'tvSearchDialogInputSlideSearch'", TextView.class);
    view2131231650 = view;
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

    target.ivSearchDialogInputSlideSearch = null;
    target.etSearchDialogInputSlideSearch = null;
    target.tvSearchDialogInputSlideSearch = null;

    view2131231648.setOnClickListener(null);
    view2131231648 = null;
    view2131231650.setOnClickListener(null);
    view2131231650 = null;

    this.target = null;
  }
}
