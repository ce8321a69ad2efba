/*
 * Text tool panel that inflates its layout into itself and runs ButterKnife binding on it; it
 * keeps no other state and has no other methods. Each constructor stores the context before
 * calling init, because init inflates with it.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

public class ModuleTextLayout extends LinearLayout {
    private Context          context;

    public ModuleTextLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ModuleTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttr(attrs);
        init();
    }

    public ModuleTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttr(attrs);
        init();
    }

    private void initAttr(AttributeSet attrs){

    }

    private void init() {
        // attachToRoot is true, so the inflated views become children of this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.module_text_image_editor, this, true);
        ButterKnife.bind(this,view);
    }
}
