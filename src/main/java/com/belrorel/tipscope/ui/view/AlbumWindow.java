/*
 * Pop-up window that shows album entries in a vertical list and reports the tapped entry's index
 * and key to a listener. The given parent view becomes the window's content, and the list is
 * looked up inside it, so that view must contain rv_list_window_album_phone.
 */
package com.belrorel.tipscope.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.WindowAlbumRvAdapter;
import com.belrorel.tipscope.models.singleton.StorageMedia;

import java.util.List;

public class AlbumWindow extends PopupWindow {
    private Context context;
    private List<StorageMedia.KeyItem> keyItemList;
    private OnItemSelectListener listener;
    private RecyclerView recyclerView;
    private WindowAlbumRvAdapter adapter;

    public AlbumWindow(View parent, int width, int height, Context context, List<StorageMedia.KeyItem> keyItems, OnItemSelectListener listener) {
        super(parent, width, height);
        this.context = context;
        this.keyItemList = keyItems;
        this.listener = listener;
        this.recyclerView = (RecyclerView) parent.findViewById(R.id.rv_list_window_album_phone);

        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new WindowAlbumRvAdapter(R.layout.item_rv_window_album, keyItemList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes keyItemList, the same list given to the adapter; listener
                // must not be null when an item is tapped.
                listener.onWindowItemSelected(position, keyItemList.get(position).getKey());
            }
        });
    }

    /**
     * After the caller changes the entries, this redraws every row, since no range of changes is
     * given.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public interface OnItemSelectListener {
        void onWindowItemSelected(int pos, String key);
    }
}
