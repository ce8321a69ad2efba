/*
 * A LinearLayout that inflates the editor footer layout into itself and exposes its seven module
 * layouts. Every constructor stores the context and calls init. init inflates
 * view_footer_image_editor with attachToRoot true, then has ButterKnife fill the package-private
 * module fields by view id. The getters return those fields, which become null again once the
 * bindings are cleared.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleAdjustLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleChartletLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleCropLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleFilterLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleMainLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModulePaintLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleTextLayout;

public class ImageEditorFooter extends LinearLayout {
    /**
     * These fields are package-private rather than private so the binding class in this package
     * can assign them directly.
     */
    ModuleCropLayout moduleCropFooterImageEditor;
    ModulePaintLayout modulePaintFooterImageEditor;
    ModuleTextLayout moduleTextFooterImageEditor;
    ModuleChartletLayout moduleChartletFooterImageEditor;
    ModuleFilterLayout moduleFilterFooterImageEditor;
    ModuleAdjustLayout moduleAdjustFooterImageEditor;
    ModuleMainLayout moduleMainFooterImageEditor;

    private Context context;

    public ImageEditorFooter(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ImageEditorFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        init();
    }

    public ImageEditorFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs);
        init();
    }

    private void initAttrs(AttributeSet attrs) {

    }

    /**
     * Inflating must come first, because the binding looks up each module view by id inside
     * contentView and fails if any is missing.
     */
    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_footer_image_editor, this, true);
        ButterKnife.bind(this, contentView);
    }

    /**
     * Each getter returns the field as bound in init, with no lookup of its own.
     */
    public ModuleCropLayout getModuleCrop() {
        return moduleCropFooterImageEditor;
    }

    public ModulePaintLayout getModulePaint() {
        return modulePaintFooterImageEditor;
    }

    public ModuleTextLayout getModuleText() {
        return moduleTextFooterImageEditor;
    }

    public ModuleChartletLayout getModuleChartlet() {
        return moduleChartletFooterImageEditor;
    }

    public ModuleFilterLayout getModuleFilter() {
        return moduleFilterFooterImageEditor;
    }

    public ModuleAdjustLayout getModuleAdjust() {
        return moduleAdjustFooterImageEditor;
    }

    public ModuleMainLayout getModuleMain() {
        return moduleMainFooterImageEditor;
    }
}
