/*
 * Wires ExpansionCommunityDialog's view fields and clicks. The constructor finds each required
 * view by id in the source, casts it, and stores it in the dialog. Clickable views also get a
 * debouncing listener that forwards to target.onViewClicked. The four clickable views are kept in
 * private fields so that unbind can detach their listeners. unbind nulls the dialog's fields,
 * removes those listeners, and clears target, so calling it a second time throws.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ExpansionCommunityDialog_ViewBinding<T extends ExpansionCommunityDialog> implements Unbinder {
  protected T target;

  /**
   * Each of these holds one clickable view found in the constructor and exists only so unbind can
   * remove its listener.
   */
  private View view2131363619;

  private View view2131363278;

  private View view2131363618;

  private View view2131363292;

  public ExpansionCommunityDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, and the description string names the
    // field and method in the error.
    view = finder.findRequiredView(source, R.id.tv_report_problem_dialog_expansion_community, "field 'tvReportProblemDialogExpansionCommunity' and method 'onViewClicked'");
    target.tvReportProblemDialogExpansionCommunity = finder.castView(view, R.id.tv_report_problem_dialog_expansion_community, "field 'tvReportProblemDialogExpansionCommunity'", TextView.class);
    view2131363619 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_blacklist_dialog_expansion_community, "field 'tvBlacklistDialogExpansionCommunity' and method 'onViewClicked'");
    target.tvBlacklistDialogExpansionCommunity = finder.castView(view, R.id.tv_blacklist_dialog_expansion_community, "field 'tvBlacklistDialogExpansionCommunity'", TextView.class);
    view2131363278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The options container is only looked up and gets no listener, so unbind has no listener to
    // detach for it.
    target.itemOthersDialogExpansionCommunity = finder.findRequiredViewAsType(source, R.id.item_others_dialog_expansion_community, "field 'itemOthersDialogExpansionCommunity'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_remove_work_dialog_expansion_community, "field 'tvRemoveWorkDialogExpansionCommunity' and method 'onViewClicked'");
    target.tvRemoveWorkDialogExpansionCommunity = finder.castView(view, R.id.tv_remove_work_dialog_expansion_community, "field 'tvRemoveWorkDialogExpansionCommunity'", TextView.class);
    view2131363618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel row shares the same onViewClicked handler; because no case matches its id, a tap
    // only dismisses the dialog.
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_expansion_bottom, "field 'tvCancelDialogExpansionBottom' and method 'onViewClicked'");
    target.tvCancelDialogExpansionBottom = finder.castView(view, R.id.tv_cancel_dialog_expansion_bottom, "field 'tvCancelDialogExpansionBottom'", TextView.class);
    view2131363292 = view;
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
    // A null target means unbind already ran; the guard turns a repeated unbind into an error
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReportProblemDialogExpansionCommunity = null;
    target.tvBlacklistDialogExpansionCommunity = null;
    target.itemOthersDialogExpansionCommunity = null;
    target.tvRemoveWorkDialogExpansionCommunity = null;
    target.tvCancelDialogExpansionBottom = null;

    // The listeners are removed from the retained views themselves, because the dialog's fields
    // were already nulled above.
    view2131363619.setOnClickListener(null);
    view2131363619 = null;
    view2131363278.setOnClickListener(null);
    view2131363278 = null;
    view2131363618.setOnClickListener(null);
    view2131363618 = null;
    view2131363292.setOnClickListener(null);
    view2131363292 = null;

    this.target = null;
  }
}
