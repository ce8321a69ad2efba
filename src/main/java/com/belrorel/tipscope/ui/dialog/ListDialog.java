/*
 * Centered dialog showing a vertical list of strings, four fifths of the display wide, with a
 * light grey divider between rows. The constructors copy the given items into the dialog's own
 * ArrayList; the array form wraps the array with Arrays.asList first. Tapping a row passes its
 * position and text to the listener and closes the dialog. The context must be an Activity because
 * onCreate casts it to read the display width.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.ListDialogRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.ui.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListDialog extends Dialog {

    RecyclerView rvListDialogList;
    private Context context;

    private List<String> itemList;
    private ListDialog.OnItemClickListener listener;

    private ListDialogRvAdapter listDialogRvAdapter;

    public ListDialog(Context context, List<String> itemList, ListDialog.OnItemClickListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.listener = listener;
        // A fresh list, so later changes to the caller's list or array do not alter the items; a
        // null list throws NullPointerException in addAll.
        this.itemList = new ArrayList<>();
        this.itemList.addAll(itemList);
    }

    public ListDialog(Context context, String[] items, ListDialog.OnItemClickListener listener) {
        this(context, Arrays.asList(items), listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_list);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5; //设置宽度
        getWindow().setAttributes(lp);

        rvListDialogList.setLayoutManager(new LinearLayoutManager(context));
        rvListDialogList.addItemDecoration(new RecycleViewDivider(
                context, 0, 1, IApp.getResColor(R.color.colorLightGrey)));
        listDialogRvAdapter = new ListDialogRvAdapter(R.layout.item_rv_dialog_list, itemList);
        // Attaches the adapter to the RecyclerView so the rows are displayed.
        listDialogRvAdapter.bindToRecyclerView(rvListDialogList);
        listDialogRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes itemList, the list handed to the adapter, so the text matches
                // the tapped row.
                listener.onItemClicked(position, itemList.get(position));
                dismiss();
            }
        });
    }


    public interface OnItemClickListener {
        void onItemClicked(int position, String content);
    }

}
