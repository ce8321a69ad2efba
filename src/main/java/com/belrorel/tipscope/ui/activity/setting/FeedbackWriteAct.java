/*
 * Lets the user type feedback, attach pictures and send both through the presenter.
 * selectImageList backs a three-column picture grid. While fewer than nine pictures are chosen,
 * its last entry is an empty string that the grid shows as the add button. Picked paths arrive as
 * a ComEvent and are put in front of that entry. Previews and submission use a copy without it.
 * The send callbacks show a message and close the screen, and only a successful text send sets
 * result 204.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.FeedbackPicRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerFeedbackComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.FeedbackModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.feedback.FeedbackContract;
import com.belrorel.tipscope.net.models.user.NFeedbackBean;
import com.belrorel.tipscope.utils.LanguageUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedbackWriteAct extends BaseMvpAct implements FeedbackContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    FeedbackContract.Presenter feedbackPresenter;

    @Inject
    ActivityIntentManager intentManager;

    ImageView ivBackActivityFeedbackWrite;
    EditText etInputActivityFeedbackWrite;
    TextView tvSubmitActivityFeedbackWrite;

    RecyclerView rvPicActivityFeedbackWrite;

    /**
     * Injected list of picture paths plus the trailing empty add entry. The adapter is built over
     * this same object.
     */
    @Inject
    ArrayList<String> selectImageList;
    private FeedbackPicRvAdapter feedbackPicRvAdapter;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_feedback_write;
    }

    @Override
    protected void initInject() {
        DaggerFeedbackComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .feedbackModule(new FeedbackModule())
                .build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    public void onMessageEvent(ComEvent event) {
        // Only the picture-selection event is handled. It is cast to a DataEvent carrying
        // FeedbackImages, and its paths go in at index 0, ahead of the add entry.
        if (event.getFlag() == ComEvent.FLAG_FEEDBACK_SELECT_IMAGES) {
            DataEvent dataEvent = (DataEvent) event;
            DataEvent.FeedbackImages feedbackImages = (DataEvent.FeedbackImages) dataEvent.getData();
            refreshRecyclerView(feedbackImages.getImgPathList(), true);
        }
    }

    private void initRecyclerView() {
        // empty entry is the "add picture" slot
        selectImageList.add("");
        feedbackPicRvAdapter = new FeedbackPicRvAdapter(selectImageList);
        rvPicActivityFeedbackWrite.setAdapter(feedbackPicRvAdapter);
        rvPicActivityFeedbackWrite.setLayoutManager(new GridLayoutManager(this, 3));
        feedbackPicRvAdapter.setOnItemClickListener(this);
        feedbackPicRvAdapter.setOnItemChildClickListener(this);
    }

    private void refreshRecyclerView(List<String> list, boolean isAdd) {
        if (isAdd) {
            selectImageList.addAll(0, list);
            // Ten entries with an empty tail means nine pictures plus the add entry, so the add
            // entry is dropped. For example, the lone add entry plus 9 picks gives 10 entries;
            // index 9 is empty and is removed, leaving nine pictures.
            if (selectImageList.size() == 10 && TextUtils.isEmpty(selectImageList.get(9))) {
                selectImageList.remove(9);
            }
            feedbackPicRvAdapter.notifyDataSetChanged();
        } else {
            selectImageList.clear();
            selectImageList.addAll(list);
            feedbackPicRvAdapter.notifyDataSetChanged();
        }
    }

    private ArrayList<String> getResultList() {
        // Copies the list so that submitted or previewed paths leave out the add entry, while the
        // grid's own list keeps it.
        ArrayList<String> resultList = new ArrayList<>(selectImageList);
        // Only a trailing empty string is dropped. With nine pictures the last entry is a real
        // path and the copy is returned whole.
        if (TextUtils.isEmpty(resultList.get(selectImageList.size() - 1))) {
            resultList.remove(selectImageList.size() - 1);
        }
        return resultList;
    }

    private void openAlbum() {
        //动态权限申请--点击按钮申请
        String[] permissions = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
        };
        PermissionX.init(this)
                .permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // Remaining room is 10 minus the list size, with the add entry counted as
                        // one. Two pictures make 3 entries, so 7 more may be picked.
                        intentManager.startAlbumMultiSelectAct(6, 10 - selectImageList.size());
                    } else {
                        // If either storage permission is refused, nothing opens and only the
                        // denial message is shown.
                        showMessage(IApp.getResString(R.string.error_permission_denied));
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_feedback_write:
                //返回被监听
                onBackPressed();
                break;

            case R.id.tv_submit_activity_feedback_write:
                //发送反馈信息
                String input = etInputActivityFeedbackWrite.getText().toString().trim();
                // The input is trimmed, and no check for empty text is made here before handing it
                // to the presenter.
                feedbackPresenter.sendFeedback(input, getResultList());
                break;

            default:
                break;
        }
    }

    //-------------------------------------------  回调   -----------------------------------------

    @Override
    public void loadFeedbackListSuccess(List<NFeedbackBean> feedbackBeanList) {

    }

    @Override
    public void loadFeedbackListError(String message) {

    }

    @Override
    public void sendFeedbackSuccess(String message, boolean isFeedbackSuccess) {
        showMessage(message);
        // Only a successful send sets result 204 and closes. FeedbackAct reloads its list when it
        // receives that code.
        if (isFeedbackSuccess) {
            setResult(204);
            finish();
        }
    }

    @Override
    public void sendFeedbackError(String message) {
        showMessage(message);
    }

    @Override
    public void sendFeedbackImagesSingleComplete(FeedbackContract.UploadResult result) {

    }

    @Override
    public void sendFeedbackImagesComplete(List<FeedbackContract.UploadResult> resultList) {
        // Counts per-picture outcomes. For example, three results with one failure give "Success :
        // 2 ; Fail ：1", in Chinese or English depending on LanguageUtils.
        int successCount = 0, errorCount = 0;
        for (int i = 0; i < resultList.size(); i++) {
            if (resultList.get(i).isSuccess()) {
                successCount++;
            } else {
                errorCount++;
            }
        }
        StringBuilder msg = new StringBuilder();
        if (LanguageUtils.isChinese(this)) {
            msg.append("发送完成：成功：").append(successCount).append(" ；失败：").append(errorCount);
        } else {
            msg.append("Send complete : Success : ").append(successCount).append(" ; Fail ：").append(errorCount);
        }
        showMessage(msg.toString());
        // Closes without setResult, so FeedbackAct's result check does not match, though its
        // onResume reload still runs.
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the last entry, and only while it is empty, acts as the add button. Any other tap
        // previews the pictures from that position.
        if (position == selectImageList.size() - 1 && TextUtils.isEmpty(selectImageList.get(position))) {
            openAlbum();
        } else {
            // Positions line up with getResultList because the add entry, when present, sits last.
            intentManager.startPhotoMultiShowAct(getResultList(), position, 0);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete_rv_feedback_pic:
                selectImageList.remove(position);
                feedbackPicRvAdapter.notifyItemRemoved(position);
                // Eight entries with a non-empty last one means the list held nine pictures and no
                // add entry, so the add entry returns at index 8. For example, deleting one of
                // nine pictures leaves 8 paths, and the empty slot is appended.
                if (selectImageList.size() == 8 && !TextUtils.isEmpty(selectImageList.get(7))) {
                    selectImageList.add("");
                    feedbackPicRvAdapter.notifyItemInserted(8);
                }
                break;

            default:
                break;
        }
    }
}
