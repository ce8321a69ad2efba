// Stand-in for the SmartRefreshLayout 1.x API, which no registry serves; written from this app's calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A layout that refreshes its content on a pull down and loads more on a pull up. */
public interface RefreshLayout {

    /** Starts a refresh as if pulled: shows the header and calls onRefresh. False while one runs. */
    boolean autoRefresh();

    /** Shows the refreshing header without calling onRefresh. False while a refresh or load runs. */
    boolean autoRefreshAnimationOnly();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
}
