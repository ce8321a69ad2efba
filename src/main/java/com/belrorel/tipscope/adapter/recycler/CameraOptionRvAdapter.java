/*
 * Binds each option's text and shows its check mark from the option's own flag. The adapter keeps
 * no selected index, so the code that sets the flags decides which rows are checked, and a row
 * changes only when it is rebound.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;

import java.util.List;

/**
 * The choices of one camera setting; the selected row shows a check mark.
 */
public class CameraOptionRvAdapter extends BaseQuickAdapter<CameraOptionRvAdapter.Option, BaseViewHolder> {

    public CameraOptionRvAdapter(int layoutResId, @Nullable List<Option> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Option item) {
        helper.setText(R.id.tv_content_rv_camera_option, item.getContent());
        // An unselected row makes the mark invisible rather than gone, so the text keeps its
        // place.
        helper.setVisible(R.id.iv_selected_rv_camera_option, item.isSelected());
    }

    /**
     * One choice: the text shown and whether it is the selected one.
     */
    public static class Option {
        private String content;
        /**
         * False until set, so a new option starts unselected.
         */
        private boolean selected;

        public Option(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
