/*
 * Binds the paint panel's views into a ModulePaintLayout. The seek bar, preview and color list are
 * plain lookups, while the undo and complete icons also get debouncing click listeners that
 * forward to the target's onViewClicked. Those two icons are kept in private fields so unbind can
 * detach their listeners before it nulls every bound field. unbind may run once, and a second call
 * throws.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.imageEditor.view.PaintPreview;

public class ModulePaintLayout_ViewBinding<T extends ModulePaintLayout> implements Unbinder {
  protected T target;

  private View viewUndo;

  private View viewComplete;

  public ModulePaintLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the
    // target's fields are non-null once the constructor returns.
    target.sbSizePaintImageEditor = finder.findRequiredViewAsType(source, R.id.sb_size_paint_image_editor, "field 'sbSizePaintImageEditor'", SeekBar.class);
    target.previewPaintImageEditor = finder.findRequiredViewAsType(source, R.id.preview_paint_image_editor, "field 'previewPaintImageEditor'", PaintPreview.class);
    view = finder.findRequiredView(source, R.id.iv_undo_paint_image_editor, "field 'ivUndoPaintImageEditor' and method 'onViewClicked'");
    target.ivUndoPaintImageEditor = finder.castView(view, R.id.iv_undo_paint_image_editor, "field 'ivUndoPaintImageEditor'", ImageView.class);
    viewUndo = view;
    // Rapid repeated taps are debounced before they reach onViewClicked, which picks the action
    // from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_complete_paint_image_editor, "field 'ivCompletePaintImageEditor' and method 'onViewClicked'");
    target.ivCompletePaintImageEditor = finder.castView(view, R.id.iv_complete_paint_image_editor, "field 'ivCompletePaintImageEditor'", ImageView.class);
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvColorPaintImageEditor = finder.findRequiredViewAsType(source, R.id.rv_color_paint_image_editor, "field 'rvColorPaintImageEditor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first call, so this rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sbSizePaintImageEditor = null;
    target.previewPaintImageEditor = null;
    target.ivUndoPaintImageEditor = null;
    target.ivCompletePaintImageEditor = null;
    target.rvColorPaintImageEditor = null;

    // Detached because each listener holds the target, and clearing it lets the icon stop
    // referencing it.
    viewUndo.setOnClickListener(null);
    viewUndo = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;

    this.target = null;
  }
}
