/*
 * Presents a bottom-anchored, full-width list of string options with an optional title and a
 * cancel view. The constructor copies the items array into a list that backs a
 * BottomListDialogRvAdapter. onCreate binds the views through ButterKnife, sizes the window, shows
 * or hides the title, and attaches the adapter with a non-scrolling vertical layout. Tapping a row
 * reports its position and text to OnItemClickListener and dismisses; the cancel view and touching
 * outside only dismiss.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.BottomListDialogRvAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomListDialog extends Dialog {

    TextView tvTitleDialogListBottom; // 标题
    RecyclerView rvListDialogListBottom; // 选项列表
    TextView tvCancelDialogListBottom; // 取消按钮

    private Context context;

    // 选项列表展示标题
    private String title;
    // 选项列表展示文字
    private String[] items;
    /**
     * The list the adapter displays and the row-click handler indexes, so a row's position matches
     * its index in the items array.
     */
    private List<String> data;

    // 点击选项回调
    private OnItemClickListener listener;

    // 默认使用ActionSheetDialogTheme类型
    public BottomListDialog(Context context, String title, String[] items,
                            OnItemClickListener listener) {
        super(context, R.style.ActionSheetDialogTheme);
        this.context = context;
        this.title = title;
        this.items = items;
        this.listener = listener;
        // A null items array throws here; an empty array gives a list with no rows.
        data = new ArrayList<>();
        data.addAll(Arrays.asList(items));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_list_bottom);

        // ButterKnife
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);

        // 弹窗设置
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }

        // A null or empty title hides the title view entirely instead of leaving a blank row.
        if (!TextUtils.isEmpty(title)) {
            tvTitleDialogListBottom.setText(title);
        }
        else tvTitleDialogListBottom.setVisibility(View.GONE);

        // 展示列表
        BottomListDialogRvAdapter adapter =
                new BottomListDialogRvAdapter(R.layout.item_text_rv_dialog_bottom_list, data);
        adapter.bindToRecyclerView(rvListDialogListBottom);
        // canScrollVertically returns false, so the list never scrolls itself and its rows are
        // laid out inside the wrap-content window.
        rvListDialogListBottom.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes data, the list the adapter shows. With items {"A","B"}, tapping
                // the second row calls onItemClicked(1, "B") and then dismisses.
                listener.onItemClicked(position, data.get(position));
                dismiss();
            }
        });
    }

    /*
     * 点击事件监听回调
     */

    public void onViewClicked() {
        // Bound to the cancel view; it closes the dialog without notifying the listener.
        dismiss();
    }

    /*
     * 接口
     */

    /**
     * 点击监听器
     */
    public interface OnItemClickListener {

        /**
         * Receives the zero-based row index and that row's text.
         */
        void onItemClicked(int position, String msg);

    }

}
