/*
 * Assigns the wiki card's five display views and its feedback and close views from source, and
 * sends clicks on the last two to onViewClicked, which tells them apart by id. unbind nulls all
 * seven fields, removes the two listeners and detaches the target. It throws if called again.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class SlideWikiDialog_ViewBinding<T extends SlideWikiDialog> implements Unbinder {
  protected T target;

  /**
   * These fields keep the feedback and close views so unbind can take their listeners off after
   * the target's fields have been nulled.
   */
  private View view2131231684;

  private View view2131231685;

  public SlideWikiDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting its description, if the layout lacks the id or the view is not
    // of the requested type. A mismatch therefore shows up as soon as the dialog binds.
    target.tvTitleDialogSlideWiki = finder.findRequiredViewAsType(source, R.id.tv_title_dialog_slide_wiki, "field 'tvTitleDialogSlideWiki'", TextView.class);
    target.tvAliasDialogSlideWiki = finder.findRequiredViewAsType(source, R.id.tv_alias_dialog_slide_wiki, "field 'tvAliasDialogSlideWiki'", TextView.class);
    target.tvCategoryDialogSlideWiki = finder.findRequiredViewAsType(source, R.id.tv_category_dialog_slide_wiki, "field 'tvCategoryDialogSlideWiki'", TextView.class);
    target.rvImageDialogSlideWiki = finder.findRequiredViewAsType(source, R.id.rv_image_dialog_slide_wiki, "field 'rvImageDialogSlideWiki'", RecyclerView.class);
    target.tvContentDialogSlideWiki = finder.findRequiredViewAsType(source, R.id.tv_content_dialog_slide_wiki, "field 'tvContentDialogSlideWiki'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_feedback_dialog_slide_wiki, "field 'tvFeedbackDialogSlideWiki' and method 'onViewClicked'");
    target.tvFeedbackDialogSlideWiki = finder.castView(view, R.id.tv_feedback_dialog_slide_wiki, "field 'tvFeedbackDialogSlideWiki'", TextView.class);
    view2131231684 = view;
    // Debouncing stops a quick double tap from calling onFeedbackClick twice before the dialog is
    // gone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_close_dialog_slide_wiki, "field 'tvCloseDialogSlideWiki' and method 'onViewClicked'");
    target.tvCloseDialogSlideWiki = finder.castView(view, R.id.tv_close_dialog_slide_wiki, "field 'tvCloseDialogSlideWiki'", TextView.class);
    view2131231685 = view;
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
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleDialogSlideWiki = null;
    target.tvAliasDialogSlideWiki = null;
    target.tvCategoryDialogSlideWiki = null;
    target.rvImageDialogSlideWiki = null;
    target.tvContentDialogSlideWiki = null;
    target.tvFeedbackDialogSlideWiki = null;
    target.tvCloseDialogSlideWiki = null;

    // Clearing the listeners drops the anonymous classes' hold on the dialog.
    view2131231684.setOnClickListener(null);
    view2131231684 = null;
    view2131231685.setOnClickListener(null);
    view2131231685 = null;

    this.target = null;
  }
}
