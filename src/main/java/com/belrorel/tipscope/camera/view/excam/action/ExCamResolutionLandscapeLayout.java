/*
 * Shows the camera's resolutions in a list and reports a tap to the registered listener, but only
 * for a row that is not already selected. setData refills the option list and tells the adapter to
 * redraw. The click handler reads the tapped row from that same list by position.
 */
package com.belrorel.tipscope.camera.view.excam.action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamResolutionRvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The resolution window: the camera's sizes; a tap on one that is not in use asks for it.
 */
public class ExCamResolutionLandscapeLayout extends FrameLayout {

    public interface OnResolutionLayoutListener {
        void onResolutionSelect(ExCamResolutionRvAdapter.ResolutionOption option);
    }

    /**
     * Filled only by setData. The adapter is built over this list and the click handler indexes
     * it, so setData refills it in place rather than replacing it.
     */
    private final List<ExCamResolutionRvAdapter.ResolutionOption> options = new ArrayList<>();
    private final ExCamResolutionRvAdapter adapter;
    private OnResolutionLayoutListener listener;

    public ExCamResolutionLandscapeLayout(Context context) {
        this(context, null);
    }

    public ExCamResolutionLandscapeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_ex_cam_resolution_landscape, this, true);
        RecyclerView recyclerView = findViewById(R.id.rv_layout_ex_cam_resolution_landscape);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ExCamResolutionRvAdapter(options);
        // A tap on the row already selected, or a tap with no listener set, is dropped, so the
        // listener hears only a change of resolution.
        adapter.setOnItemClickListener((a, view, position) -> {
            ExCamResolutionRvAdapter.ResolutionOption option = options.get(position);
            if (!option.isSelected() && listener != null) {
                listener.onResolutionSelect(option);
            }
        });
        adapter.bindToRecyclerView(recyclerView);
    }

    public void setOnResolutionLayoutListener(OnResolutionLayoutListener listener) {
        this.listener = listener;
    }

    public void setData(List<ExCamResolutionRvAdapter.ResolutionOption> data) {
        options.clear();
        options.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
