/*
 * Feeds BaseQuickAdapter a list of ResolutionOption items and fills each row through convert.
 * Selection is a mutable flag on each option, so whoever changes it must ask the adapter to
 * refresh before the colours update. Nothing here makes sure only one option is selected.
 */
package com.belrorel.tipscope.camera.view.excam.base;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrorel.tipscope.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One row per size the external camera offers, "width x height"; the size in use is blue.
 */
public class ExCamResolutionRvAdapter extends BaseQuickAdapter<ExCamResolutionRvAdapter.ResolutionOption, BaseViewHolder> {

    /**
     * Width and height are fixed at construction; only the selected flag can change afterwards.
     */
    public static class ResolutionOption {
        private final int width;
        private final int height;
        private boolean isSelected;

        public ResolutionOption(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    public ExCamResolutionRvAdapter(@Nullable List<ResolutionOption> data) {
        super(R.layout.item_rv_resolution_ex_cam, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResolutionOption item) {
        TextView text = helper.getView(R.id.tv_resolution_rv_ex_cam);
        // For example, width 1920 and height 1080 give the text "1920 x 1080".
        text.setText(item.getWidth() + " x " + item.getHeight());
        // The colour is set on every bind in both cases, so a recycled row that was blue goes back
        // to white when its new option is not selected.
        text.setTextColor(ContextCompat.getColor(text.getContext(), item.isSelected() ? R.color.colorExCamBlue : R.color.colorWhite));
    }
}
