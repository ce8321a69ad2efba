/*
 * Binds ExpansionVisitorDialog. The report row, the blacklist row, and the cancel text are looked
 * up as required views, stored in the dialog, and given debouncing click listeners that call
 * onViewClicked. The blacklist icon and label are only looked up, because onCreate changes them.
 * The three clickable views are kept privately so unbind can detach their listeners. unbind then
 * nulls all five dialog fields and clears target.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ExpansionVisitorDialog_ViewBinding<T extends ExpansionVisitorDialog> implements Unbinder {
  protected T target;

  private View view2131362367;

  private View view2131362154;

  private View view2131363294;

  public ExpansionVisitorDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The listener goes on the whole LinearLayout row, so onViewClicked receives the row's id, not
    // the id of a child.
    view = finder.findRequiredView(source, R.id.item_report_problem_dialog_expansion_visitor, "field 'itemReportProblemDialogExpansionVisitor' and method 'onViewClicked'");
    target.itemReportProblemDialogExpansionVisitor = finder.castView(view, R.id.item_report_problem_dialog_expansion_visitor, "field 'itemReportProblemDialogExpansionVisitor'", LinearLayout.class);
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_blacklist_dialog_expansion_visitor, "field 'itemBlacklistDialogExpansionVisitor' and method 'onViewClicked'");
    target.itemBlacklistDialogExpansionVisitor = finder.castView(view, R.id.item_blacklist_dialog_expansion_visitor, "field 'itemBlacklistDialogExpansionVisitor'", LinearLayout.class);
    view2131362154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_expansion_visitor, "field 'tvCancelDialogExpansionVisitor' and method 'onViewClicked'");
    target.tvCancelDialogExpansionVisitor = finder.castView(view, R.id.tv_cancel_dialog_expansion_visitor, "field 'tvCancelDialogExpansionVisitor'", TextView.class);
    view2131363294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two get no listener; onCreate only sets their drawable and text.
    target.ivBlacklistDialogExpansionVisitor = finder.findRequiredViewAsType(source, R.id.iv_blacklist_dialog_expansion_visitor, "field 'ivBlacklistDialogExpansionVisitor'", ImageView.class);
    target.tvBlacklistDialogExpansionVisitor = finder.findRequiredViewAsType(source, R.id.tv_blacklist_dialog_expansion_visitor, "field 'tvBlacklistDialogExpansionVisitor'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Repeated unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemReportProblemDialogExpansionVisitor = null;
    target.itemBlacklistDialogExpansionVisitor = null;
    target.tvCancelDialogExpansionVisitor = null;
    target.ivBlacklistDialogExpansionVisitor = null;
    target.tvBlacklistDialogExpansionVisitor = null;

    // Listeners are removed through the retained views, since the dialog's fields were already
    // nulled above.
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
    view2131362154.setOnClickListener(null);
    view2131362154 = null;
    view2131363294.setOnClickListener(null);
    view2131363294 = null;

    this.target = null;
  }
}
