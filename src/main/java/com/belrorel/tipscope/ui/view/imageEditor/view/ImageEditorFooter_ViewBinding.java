/*
 * Assigns and later clears ImageEditorFooter's seven module fields. The constructor finds each
 * view by id in source through the Finder and casts it to its module type. unbind sets every field
 * and the stored target to null, so it can succeed only once.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleAdjustLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleChartletLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleCropLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleFilterLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleMainLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModulePaintLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleTextLayout;

@SuppressWarnings("ALL")
public class ImageEditorFooter_ViewBinding<T extends ImageEditorFooter> implements Unbinder {
  /**
   * Kept until unbind; a null value here marks the bindings as already cleared.
   */
  protected T target;

  public ImageEditorFooter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when an id is absent or its view
    // has a different type. The footer layout therefore needs all seven ids with these classes.
    target.moduleCropFooterImageEditor = finder.findRequiredViewAsType(source, R.id.module_crop_footer_image_editor, "field 'moduleCropFooterImageEditor'", ModuleCropLayout.class);
    target.modulePaintFooterImageEditor = finder.findRequiredViewAsType(source, R.id.module_paint_footer_image_editor, "field 'modulePaintFooterImageEditor'", ModulePaintLayout.class);
    target.moduleTextFooterImageEditor = finder.findRequiredViewAsType(source, R.id.module_text_footer_image_editor, "field 'moduleTextFooterImageEditor'", ModuleTextLayout.class);
    target.moduleChartletFooterImageEditor = finder.findRequiredViewAsType(source, R.id.module_chartlet_footer_image_editor, "field 'moduleChartletFooterImageEditor'", ModuleChartletLayout.class);
    target.moduleFilterFooterImageEditor = finder.findRequiredViewAsType(source, R.id.module_filter_footer_image_editor, "field 'moduleFilterFooterImageEditor'", ModuleFilterLayout.class);
    target.moduleAdjustFooterImageEditor = finder.findRequiredViewAsType(source, R.id.module_adjust_footer_image_editor, "field 'moduleAdjustFooterImageEditor'", ModuleAdjustLayout.class);
    target.moduleMainFooterImageEditor = finder.findRequiredViewAsType(source, R.id.module_main_footer_image_editor, "field 'moduleMainFooterImageEditor'", ModuleMainLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moduleCropFooterImageEditor = null;
    target.modulePaintFooterImageEditor = null;
    target.moduleTextFooterImageEditor = null;
    target.moduleChartletFooterImageEditor = null;
    target.moduleFilterFooterImageEditor = null;
    target.moduleAdjustFooterImageEditor = null;
    target.moduleMainFooterImageEditor = null;

    // Dropping the reference releases the footer and arms the guard above for any later call.
    this.target = null;
  }
}
