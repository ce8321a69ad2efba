/*
 * Holds the four layout resource ids for the empty, error, loading and no-network page states,
 * starting from fixed defaults that callers may replace through chained setters, and reads a
 * default empty-data tip string through IApp.
 */
package com.belrorel.tipscope.ui.view.loadingView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;

public class XLoadingViewConfig {
    private int emptyViewResId;
    private int errorViewResId;
    private int loadingViewResId;
    private int noNetworkViewResId;

    /**
     * Every id starts at a default layout, so a config used without any setter still names a
     * layout for each state.
     */
    public XLoadingViewConfig() {
        emptyViewResId = R.layout.layout_state_empty_data;
        errorViewResId = R.layout.layout_state_error;
        loadingViewResId = R.layout.layout_state_loading;
        noNetworkViewResId = R.layout.layout_state_disconnect;
    }

    public int getEmptyViewResId() {
        return emptyViewResId;
    }

    /**
     * Each setter returns this instance, so calls can be chained, for example new
     * XLoadingViewConfig().setEmptyViewResId(a).setErrorViewResId(b).
     */
    public XLoadingViewConfig setEmptyViewResId(int emptyViewResId) {
        this.emptyViewResId = emptyViewResId;
        return this;
    }

    public int getErrorViewResId() {
        return errorViewResId;
    }

    public XLoadingViewConfig setErrorViewResId(int errorViewResId) {
        this.errorViewResId = errorViewResId;
        return this;
    }

    public int getLoadingViewResId() {
        return loadingViewResId;
    }

    public XLoadingViewConfig setLoadingViewResId(int loadingViewResId) {
        this.loadingViewResId = loadingViewResId;
        return this;
    }

    public int getNoNetworkViewResId() {
        return noNetworkViewResId;
    }

    public XLoadingViewConfig setNoNetworkViewResId(int noNetworkViewResId) {
        this.noNetworkViewResId = noNetworkViewResId;
        return this;
    }

    /**
     * The string is looked up through IApp on every call rather than stored in a field.
     */
    public String getEmptyDataTipDefault(){
        return IApp.getResString(R.string.text_empty_data_default);
    }

}
