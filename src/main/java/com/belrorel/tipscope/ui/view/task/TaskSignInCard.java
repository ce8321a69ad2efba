/*
 * A card for a single sign-in task that shows an icon, a title, a description and an action button
 * whose text, background and colour follow the task's status. updateTask stores the task and
 * redraws the card, and a tap on the action button reports the stored task to the listener.
 * onMeasure gives the card a default height of 130 dp unless the parent fixes the height exactly.
 */
package com.belrorel.tipscope.ui.view.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.net.models.task.NTaskBean;
import com.belrorel.tipscope.utils.picture.DisplayUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;

public class TaskSignInCard extends LinearLayout{
    private Context context;
    ImageView ivIconCardTaskSignIn;
    TextView tvTitleCardTaskSignIn;
    TextView tvContentCardTaskSignIn;
    TextView tvActionCardTaskSignIn;
    /**
     * Stays null until updateTask is called; refreshView and the click handler both do nothing
     * while it is null.
     */
    private NTaskBean task;
    private OnSignInTaskCardListener listener;

    public TaskSignInCard(Context context) {
        super(context);
        init(context);
    }

    public TaskSignInCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TaskSignInCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        // Binding fills the view fields before any refresh can touch them.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_card_task_sign_in, this, true));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height spec is rewritten, and the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, measureHeight(heightMeasureSpec, DisplayUtils.dp2Px(130)));
    }

    /**
     * For example, with a default of 390: AT_MOST 500 gives 390, AT_MOST 300 gives 300, EXACTLY
     * keeps its size and UNSPECIFIED gives 390. The returned spec keeps the original mode.
     */
    private int measureHeight(int measureSpec, int defaultHeight) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(size, defaultHeight);
                break;
            case MeasureSpec.UNSPECIFIED:
                result = defaultHeight;
                break;
            default:
                result = size;
                break;
        }
        return MeasureSpec.makeMeasureSpec(result, mode);
    }

    private void refreshView(){
        if (task==null){
            return;
        }
        ImageLoader.loadPic(context, task.getIcon(), ivIconCardTaskSignIn);
        tvTitleCardTaskSignIn.setText(task.getTitle());
        tvContentCardTaskSignIn.setText(task.getDescription());
        // Status 1 shows the receive-award label and status 2 the received label with completed
        // styling, while status 0 shows the to-finish label. Statuses 0 and 1 share the
        // not-completed styling, and any other value leaves the previous text and styling in
        // place.
        switch (task.getStatus()){
            case 1:
                tvActionCardTaskSignIn.setText(R.string.text_receive_award);
                tvActionCardTaskSignIn.setBackground(IApp.getResDrawable(R.drawable.ic_bg_task_not_completed));
                tvActionCardTaskSignIn.setTextColor(IApp.getResColor(R.color.colorTaskNotCompleted));
                break;
            case 2:
                tvActionCardTaskSignIn.setText(R.string.text_received_award);
                tvActionCardTaskSignIn.setBackground(IApp.getResDrawable(R.drawable.ic_bg_task_completed));
                tvActionCardTaskSignIn.setTextColor(IApp.getResColor(R.color.colorTaskCompleted));
                break;
            case 0:
                tvActionCardTaskSignIn.setText(R.string.text_to_finish);
                tvActionCardTaskSignIn.setBackground(IApp.getResDrawable(R.drawable.ic_bg_task_not_completed));
                tvActionCardTaskSignIn.setTextColor(IApp.getResColor(R.color.colorTaskNotCompleted));
                break;
        }
    }

    public void updateTask(NTaskBean task){
        this.task = task;
        refreshView();
    }

    public void setOnSignInTaskListener(OnSignInTaskCardListener listener){
        this.listener = listener;
    }

    /**
     * Reached through the binding's debounced listener on the action button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_action_card_task_sign_in:
                if (task!=null&&listener!=null){
                    listener.onSignInTaskAction(task);
                }
                break;
        }
    }

    public interface OnSignInTaskCardListener{
        void onSignInTaskAction(NTaskBean task);
    }
}
