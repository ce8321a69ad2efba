/*
 * Shows task rows with a title, a description, a point value prefixed with "+", and an icon. The
 * action label takes one of three looks chosen by the item's status. Taps on the action label go
 * through the adapter's child-click listener, so the screen holding this adapter decides what a
 * tap does for each status.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.net.models.task.NTaskBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class TaskRvAdapter extends BaseQuickAdapter<NTaskBean, BaseViewHolder> {
    public TaskRvAdapter(int layoutResId, @Nullable List<NTaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NTaskBean item) {
        helper.setText(R.id.tv_title_rv_task,item.getTitle());
        helper.setText(R.id.tv_content_rv_task,item.getDescription());
        // A value of 20 is shown as "+20"; the concatenation always yields text, so the value is
        // never taken as a string resource id.
        helper.setText(R.id.tv_point_rv_task,"+"+item.getValue());
        TextView toComplete = helper.getView(R.id.tv_action_rv_task);
        // Registering the action view sends its taps to the OnItemChildClickListener with this
        // row's position, rather than through the whole-row click.
        helper.addOnClickListener(R.id.tv_action_rv_task);
        ImageLoader.loadPic(helper.itemView.getContext(),item.getIcon(),helper.getView(R.id.iv_icon_rv_task));
//        status进行中状态（0-未完成，1-已完成未领奖，2-已完成已领奖）
        switch (item.getStatus()){
            case 0:
                toComplete.setText(R.string.text_to_finish);
                toComplete.setBackground(IApp.getResDrawable(R.drawable.ic_bg_task_not_completed));
                toComplete.setTextColor(IApp.getResColor(R.color.colorTaskNotCompleted));
                break;
            case 1:
                toComplete.setText(R.string.text_receive_award);
                toComplete.setBackground(IApp.getResDrawable(R.drawable.ic_bg_task_not_completed));
                toComplete.setTextColor(IApp.getResColor(R.color.colorTaskNotCompleted));
                break;
            case 2:
                toComplete.setText(R.string.text_finished);
                toComplete.setBackground(IApp.getResDrawable(R.drawable.ic_bg_task_completed));
                toComplete.setTextColor(IApp.getResColor(R.color.colorTaskCompleted));
                break;
        }
    }
}
