/*
 * Assigns an ImageEditorView's preview, header and footer fields from views found by id in source.
 * Each lookup is required and checks the view's class, failing with the quoted field description
 * otherwise. unbind nulls the three fields and clears target, so a second call throws
 * IllegalStateException.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ImageEditorView_ViewBinding<T extends ImageEditorView> implements Unbinder {
  protected T target;

  public ImageEditorView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.previewViewImageEditor = finder.findRequiredViewAsType(source, R.id.preview_view_image_editor, "field 'previewViewImageEditor'", ImageEditorPreview.class);
    target.itemHeaderViewImageEditor = finder.findRequiredViewAsType(source, R.id.item_header_view_image_editor, "field 'itemHeaderViewImageEditor'", ImageEditorHeader.class);
    target.itemFooterViewImageEditor = finder.findRequiredViewAsType(source, R.id.item_footer_view_image_editor, "field 'itemFooterViewImageEditor'", ImageEditorFooter.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.previewViewImageEditor = null;
    target.itemHeaderViewImageEditor = null;
    target.itemFooterViewImageEditor = null;

    this.target = null;
  }
}
