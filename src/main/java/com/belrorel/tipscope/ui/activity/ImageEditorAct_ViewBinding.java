/*
 * Looks up the image editor view in source and stores it in the activity's field. unbind clears
 * that field and the target reference, and a second unbind throws IllegalStateException because
 * target is then null.
 */
package com.belrorel.tipscope.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.imageEditor.view.ImageEditorView;

public class ImageEditorAct_ViewBinding<T extends ImageEditorAct> implements Unbinder {
  protected T target;

  public ImageEditorAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if the id is absent from source or the view found is not an ImageEditorView.
    target.imageEditorActivityImageEditor = finder.findRequiredViewAsType(source, R.id.image_editor_activity_image_editor, "field 'imageEditorActivityImageEditor'", ImageEditorView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageEditorActivityImageEditor = null;

    this.target = null;
  }
}
