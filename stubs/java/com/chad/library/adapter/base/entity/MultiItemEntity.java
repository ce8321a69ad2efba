// Stand-in for the BaseRecyclerViewAdapterHelper 2.x API, which no registry serves; written from this app's calls.
package com.chad.library.adapter.base.entity;

/**
 * A row of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}: its type picks the
 * layout registered with addItemType.
 */
public interface MultiItemEntity {
    int getItemType();
}
