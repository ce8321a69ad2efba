/*
 * Adapts a list of PaintItem objects for a RecyclerView. Each row inflates the color selector
 * layout, hands its PaintItem to the PaintSelector inside it, and forwards taps on the row to the
 * listener with the item and its position.
 */
package com.belrorel.tipscope.ui.view.imageEditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.imageEditor.entity.PaintItem;
import com.belrorel.tipscope.ui.view.imageEditor.view.PaintSelector;

import java.util.List;

public class ColorSelectorAdapter extends RecyclerView.Adapter<ColorSelectorAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onPaintSelectorClick(PaintItem item, int position);
    }

    private Context context;
    /**
     * Stored by reference rather than copied, so binding and getItemCount read it live; after the
     * list changes, the adapter must be notified.
     */
    private List<PaintItem> paintItemList;
    private OnItemClickListener listener;

    public ColorSelectorAdapter(Context context, List<PaintItem> list, OnItemClickListener listener) {
        this.context = context;
        this.paintItemList = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because the parent is null, the layout_* attributes on the item layout's root view are
        // not applied.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_rv_color_selector, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.paintSelector.setPaintItem(paintItemList.get(position));
        // The lambda keeps the position given at bind time, so it stays correct only if rows are
        // re-bound after the list changes. The listener must be non-null, or a tap throws.
        holder.itemView.setOnClickListener((v) -> listener.onPaintSelectorClick(paintItemList.get(position), position));
    }

    @Override
    public int getItemCount() {
        return paintItemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private PaintSelector paintSelector;

        public ViewHolder(View v) {
            super(v);
            this.itemView = v;
            paintSelector = v.findViewById(R.id.ps_rv_color_selector);
        }
    }
}
