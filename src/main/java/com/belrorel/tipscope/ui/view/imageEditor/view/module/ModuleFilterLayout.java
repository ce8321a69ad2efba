/*
 * Inflates module_filter_image_editor into itself and runs ButterKnife binding on it from
 * whichever constructor is used. It holds no bound fields or click handlers of its own.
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
 * 描述：滤镜功能布局View
 */

public class ModuleFilterLayout extends LinearLayout {

    /**
     * Needed by init() to obtain a LayoutInflater; each constructor assigns it before the init()
     * call.
     */
    private Context context;


    public ModuleFilterLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ModuleFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttr(attrs);
        init();
    }

    public ModuleFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttr(attrs);
        init();
    }

    private void initAttr(AttributeSet attrs) {
    }

    private void init() {
        // Inflating with this as root and attachToRoot true attaches the children here and returns
        // this, which is then bound.
        View view = LayoutInflater.from(context).inflate(R.layout.module_filter_image_editor, this, true);
        ButterKnife.bind(this, view);
    }
}
