/*
 * Binds five header controls of an ImageEditorHeader to its fields and routes all their clicks to
 * one handler. The constructor looks up each view by id as required, casts it into the matching
 * target field, keeps the view in its own field and attaches a debouncing click listener that
 * calls target.onViewClicked with the clicked view, so the target must tell the buttons apart by
 * that view. unbind reverses this: it nulls the target fields, detaches each listener, drops the
 * kept views and clears target, so a second call throws.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ImageEditorHeader_ViewBinding<T extends ImageEditorHeader> implements Unbinder {
  protected T target;

  /**
   * Each kept view exists only so unbind can later detach its click listener.
   */
  private View view2131362595;

  private View view2131362806;

  private View view2131363622;

  private View view2131362734;

  private View view2131362604;

  public ImageEditorHeader_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description when the id is absent;
    // castView then checks that the view really is an ImageView before it is stored.
    view = finder.findRequiredView(source, R.id.iv_close_header_image_editor, "field 'ivCloseHeaderImageEditor' and method 'onViewClicked'");
    target.ivCloseHeaderImageEditor = finder.castView(view, R.id.iv_close_header_image_editor, "field 'ivCloseHeaderImageEditor'", ImageView.class);
    view2131362595 = view;
    // The anonymous listener captures target, and ButterKnife's debouncing base forwards each
    // accepted click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_undo_header_image_editor, "field 'ivUndoHeaderImageEditor' and method 'onViewClicked'");
    target.ivUndoHeaderImageEditor = finder.castView(view, R.id.iv_undo_header_image_editor, "field 'ivUndoHeaderImageEditor'", ImageView.class);
    view2131362806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset_header_image_editor, "field 'tvResetHeaderImageEditor' and method 'onViewClicked'");
    target.tvResetHeaderImageEditor = finder.castView(view, R.id.tv_reset_header_image_editor, "field 'tvResetHeaderImageEditor'", TextView.class);
    view2131363622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_redo_header_image_editor, "field 'ivRedoHeaderImageEditor' and method 'onViewClicked'");
    target.ivRedoHeaderImageEditor = finder.castView(view, R.id.iv_redo_header_image_editor, "field 'ivRedoHeaderImageEditor'", ImageView.class);
    view2131362734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_complete_header_image_editor, "field 'ivCompleteHeaderImageEditor' and method 'onViewClicked'");
    target.ivCompleteHeaderImageEditor = finder.castView(view, R.id.iv_complete_header_image_editor, "field 'ivCompleteHeaderImageEditor'", ImageView.class);
    view2131362604 = view;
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
    // target is null only after an earlier unbind, so unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCloseHeaderImageEditor = null;
    target.ivUndoHeaderImageEditor = null;
    target.tvResetHeaderImageEditor = null;
    target.ivRedoHeaderImageEditor = null;
    target.ivCompleteHeaderImageEditor = null;

    // Removing the listeners drops the anonymous classes' hold on the captured target.
    view2131362595.setOnClickListener(null);
    view2131362595 = null;
    view2131362806.setOnClickListener(null);
    view2131362806 = null;
    view2131363622.setOnClickListener(null);
    view2131363622 = null;
    view2131362734.setOnClickListener(null);
    view2131362734 = null;
    view2131362604.setOnClickListener(null);
    view2131362604 = null;

    this.target = null;
  }
}
