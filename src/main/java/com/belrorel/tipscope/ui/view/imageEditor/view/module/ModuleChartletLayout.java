/*
 * Inflates module_chartlet_image_editor into itself and runs ButterKnife binding on it, whichever
 * constructor creates it. It declares no bound fields or click handlers of its own.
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
 * 描述：贴图功能布局View
 */

public class ModuleChartletLayout extends LinearLayout {

    /**
     * Kept for init(), which needs it for LayoutInflater; every constructor sets it before calling
     * init().
     */
    private Context context;


    public ModuleChartletLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ModuleChartletLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttr(attrs);
        init();
    }

    public ModuleChartletLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttr(attrs);
        init();
    }

    private void initAttr(AttributeSet attrs) {
    }

    private void init() {
        // Passing this with attachToRoot true adds the inflated children to this LinearLayout and
        // returns this, so view and this are the same object.
        View view = LayoutInflater.from(context).inflate(R.layout.module_chartlet_image_editor, this, true);
        ButterKnife.bind(this, view);
    }
}
