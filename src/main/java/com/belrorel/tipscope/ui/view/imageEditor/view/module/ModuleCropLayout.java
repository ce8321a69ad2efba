/*
 * Inflates module_crop_image_editor into itself and runs ButterKnife binding on it from each of
 * its three constructors. It has no bound fields or click handlers of its own.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

/**
 * 描述：裁剪功能布局View
 */

public class ModuleCropLayout  extends LinearLayout {

    /**
     * Stored for init(), which builds its LayoutInflater from it; each constructor assigns it
     * before init() runs.
     */
    private Context context;


    public ModuleCropLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ModuleCropLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttr(attrs);
        init();
    }

    public ModuleCropLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttr(attrs);
        init();
    }

    private void initAttr(AttributeSet attrs) {
    }

    private void init() {
        // With this as root and attachToRoot true, the layout's children become children of this
        // view, and the returned view is this itself.
        View view = LayoutInflater.from(context).inflate(R.layout.module_crop_image_editor, this, true);
        ButterKnife.bind(this, view);
    }
}
