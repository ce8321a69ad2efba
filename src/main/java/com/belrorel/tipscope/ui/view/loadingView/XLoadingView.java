package com.belrorel.tipscope.ui.view.loadingView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrorel.tipscope.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Status page around a screen's content: the children given in the layout are the content page,
 * and loading, empty, error and no network each lay the layout that XLoadingViewConfig names over
 * its place. Only one page shows at a time; a state page is inflated the first time it is shown.
 */
public class XLoadingView extends FrameLayout {
    private XLoadingViewConfig config = new XLoadingViewConfig();
    private List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;

    public XLoadingView(Context context) {
        super(context);
    }

    public XLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) loadingView = inflateState(config.getLoadingViewResId());
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) emptyView = inflateState(config.getEmptyViewResId());
        TextView tip = emptyView.findViewById(R.id.tv_tip_layout_state_empty_data);
        if (tip != null) {
            tip.setText(config.getEmptyDataTipDefault());
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) errorView = inflateState(config.getErrorViewResId());
        show(errorView);
    }

    public void showNoNetwork() {
        if (noNetworkView == null) noNetworkView = inflateState(config.getNoNetworkViewResId());
        show(noNetworkView);
    }

    private View inflateState(int layoutResId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
        addView(view);
        return view;
    }

    /**
     * Shows the given state page, or the content when it is null, and hides every other page.
     */
    private void show(View statePage) {
        for (View view : contentViews) {
            view.setVisibility(statePage == null ? VISIBLE : GONE);
        }
        View[] states = {loadingView, emptyView, errorView, noNetworkView};
        for (View view : states) {
            if (view != null) {
                view.setVisibility(view == statePage ? VISIBLE : GONE);
            }
        }
    }
}
