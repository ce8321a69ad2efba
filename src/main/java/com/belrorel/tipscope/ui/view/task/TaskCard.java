/*
 * A task card that shows a titled list of tasks in a RecyclerView, sorts them by status and can
 * fold the list down to its first few rows. updateTasks copies the input into taskOriginList,
 * decides whether folding is needed, sorts a copy into taskSortedList and then fills taskShowList,
 * which is the list the adapter displays. A click on the folding item toggles isFolded and
 * rebuilds only taskShowList. Action clicks inside a row are passed to the registered
 * OnTaskCardListener along with the task shown at that position.
 */
package com.belrorel.tipscope.ui.view.task;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.TaskRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.net.models.task.NTaskBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class TaskCard extends LinearLayout implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Lists longer than this get the folding control, and a folded list shows only this many rows.
     */
    private static final int THRESHOLD_FOLD = 5;
    private Context context;
    TextView tvTitleCardTask;
    RecyclerView rvTaskCardTask;
    ImageView ivFoldingCardTask;
    FrameLayout itemFoldingCardTask;

    private String tag = "Daily";
    /**
     * Default title, replaced in initAttrs when the layout attribute is non-empty.
     */
    private String title = IApp.getResString(R.string.text_daily_task);
    private List<NTaskBean> taskOriginList;
    private List<NTaskBean> taskSortedList;
    /**
     * taskShowList is the same instance handed to the adapter, so it is only ever cleared and
     * refilled, never reassigned.
     */
    private List<NTaskBean> taskShowList;
    private TaskRvAdapter rvAdapter;
    private OnTaskCardListener listener;

    private boolean isNeedFold = false;
    /**
     * Starts unfolded, so the full list shows until the first fold click, and the toggle carries
     * over across later updateTasks calls.
     */
    private boolean isFolded = false;

    public TaskCard(Context context) {
        super(context);
        this.context = context;
        init();
    }
    public TaskCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        init();
    }
    public TaskCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAttrs(attrs);
        init();
    }
    private void initAttrs(AttributeSet attrs) {
        // The title is read as the first attribute of the TaskCard styleable, at index 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TaskCard);
        int index = 0;
        String title = typedArray.getString(index++);
        typedArray.recycle();
        if (!TextUtils.isEmpty(title)){
            this.title = title;
        }
    }
    private void init() {
        // Binding assigns the view fields, so it must run before initRecyclerView and setText,
        // which both use them.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_card_task, this, true));
        initRecyclerView();
        tvTitleCardTask.setText(title);
    }

    private void initRecyclerView() {
        taskOriginList = new ArrayList<>();
        taskSortedList = new ArrayList<>();
        taskShowList = new ArrayList<>();
        rvAdapter = new TaskRvAdapter(R.layout.item_rv_task, taskShowList);
        rvTaskCardTask.setLayoutManager(new LinearLayoutManager(context));
        rvTaskCardTask.setAdapter(rvAdapter);
        rvAdapter.setOnItemChildClickListener(this);
    }

    public void updateTasks(List<NTaskBean> taskList){
        taskOriginList.clear();
        taskOriginList.addAll(taskList);
        // With 6 tasks the folding item is shown; with 5 or fewer it is hidden and the list always
        // shows in full.
        isNeedFold = taskList.size()>THRESHOLD_FOLD;
        itemFoldingCardTask.setVisibility(isNeedFold?View.VISIBLE:View.GONE);
        sortTasks();
        showTasks();
    }

    /**
     * Rebinds the first shown row whose id matches, using a null-safe equals. The list element is
     * not replaced, so the row redraws from the object already held there, and a task that is
     * folded out of view is ignored.
     */
    public void updateTask(NTaskBean task){
        for (int i = 0; i < taskShowList.size(); i++) {
            if (Objects.equals(taskShowList.get(i).getId(), task.getId())) {
                rvAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public void setOnTaskCardListener(OnTaskCardListener listener) {
        this.listener = listener;
    }

    private void sortTasks(){
        taskSortedList.clear();
        taskSortedList.addAll(taskOriginList);
        // Descending by rank: status 1 first, then status 0, status 2 last
        Collections.sort(taskSortedList, (o1, o2) ->
                (o2.getStatus()==2?0:o2.getStatus()+1)-(o1.getStatus()==2?0:o1.getStatus()+1));
    }

    private void showTasks(){
        taskShowList.clear();
        // Folding applies only while both flags are set; if a later update drops the list to 5 or
        // fewer, the full list and the up arrow show even when isFolded is true.
        if (isNeedFold && isFolded) {
            for (int i = 0; i < taskSortedList.size() && i<THRESHOLD_FOLD; i++) {
                taskShowList.add(taskSortedList.get(i));
            }
            // A folded list shows the down arrow, and an expanded one shows the up arrow.
            ivFoldingCardTask.setImageDrawable(IApp.getResDrawable(R.drawable.ic_nav_down_dark_grey));
        }
        else {
            taskShowList.addAll(taskSortedList);
            ivFoldingCardTask.setImageDrawable(IApp.getResDrawable(R.drawable.ic_nav_up_dark_grey));
        }
        // The whole contents were replaced, so the adapter is told to redraw everything.
        rvAdapter.notifyDataSetChanged();
    }

    /**
     * Reached through the binding's debounced click listener on the folding container.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_folding_card_task:
                isFolded = !isFolded;
                showTasks();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.tv_action_rv_task:
                if (listener!=null){
                    // position indexes taskShowList, the same list the adapter renders, so a
                    // folded list still maps to the right task.
                    listener.onTaskAction(taskShowList.get(position));
                }
                break;
        }
    }

    public interface OnTaskCardListener{
        void onTaskAction(NTaskBean task);
    }
}
