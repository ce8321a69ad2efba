/*
 * Fills a HomeSearchResultInputDialog's edit box, search text and search icon fields from the
 * given source and sends clicks on the text and the icon to the dialog's onViewClicked. The edit
 * box gets no listener here; its keyboard action is set by the dialog itself. The two clickable
 * views are kept so unbind can detach their listeners; unbind runs once, and a second call throws
 * IllegalStateException because target is already null.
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

public class HomeSearchResultInputDialog_ViewBinding<T extends HomeSearchResultInputDialog> implements Unbinder {
  protected T target;

  /**
   * Search text view, kept only for removing its click listener in unbind.
   */
  private View view7f080153;

  /**
   * Search icon view, kept only for removing its click listener in unbind.
   */
  private View view7f080154;

  public HomeSearchResultInputDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etSearchDialogInputHomeSearchResult = finder.findRequiredViewAsType(source, R.id.et_search_dialog_input_home_search_result, "field 'etSearchDialogInputHomeSearchResult'", EditText.class);
    // The description string names both the field and the click method, for the error raised when
    // the view is missing.
    view = finder.findRequiredView(source, R.id.tv_search_dialog_input_home_search_result, "field 'tvSearchDialogInputHomeSearchResult' and method 'onViewClicked'");
    target.tvSearchDialogInputHomeSearchResult = finder.castView(view, R.id.tv_search_dialog_input_home_search_result, "field 'tvSearchDialogInputHomeSearchResult'", TextView.class);
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search_dialog_input_home_search_result, "field 'ivSearchDialogInputHomeSearchResult' and method 'onViewClicked'");
    target.ivSearchDialogInputHomeSearchResult = finder.castView(view, R.id.iv_search_dialog_input_home_search_result, "field 'ivSearchDialogInputHomeSearchResult'", ImageView.class);
    view7f080154 = view;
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

    target.etSearchDialogInputHomeSearchResult = null;
    target.tvSearchDialogInputHomeSearchResult = null;
    target.ivSearchDialogInputHomeSearchResult = null;

    // Listeners are cleared before the references so the views can no longer call into the
    // released dialog.
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080154.setOnClickListener(null);
    view7f080154 = null;

    this.target = null;
  }
}
