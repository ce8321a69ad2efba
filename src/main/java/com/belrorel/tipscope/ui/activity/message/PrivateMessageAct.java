/*
 * Runs one conversation as the view side of PrivateMessageActContract: user actions go to
 * actPresenter, and its callbacks update privateMessageList, the list the adapter is built on.
 * Loading is a chain: loadReadPrivateMessage replaces the list and, on success, starts
 * loadUnreadPrivateMessage, whose result is appended. A pull-down repeats only the second step.
 * Sending text or a batch of pictures ends by restarting the whole chain, so the list is rebuilt
 * from the server, not patched locally. userId is passed to every presenter call.
 */
package com.belrorel.tipscope.ui.activity.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.PrivateMessageRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.act.DaggerActPrivateMessageComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActPrivateMessageModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.mvp.act.privateMessageAct.PrivateMessageActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.net.models.message.NPrivateMessageBean;
import com.belrorel.tipscope.net.models.message.NPrivateMessageReadBean;
import com.belrorel.tipscope.net.models.message.NPrivateMessageUnreadBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

/**
 * The conversation with one user, opened with "userId" and "nickname". It shows the whole
 * conversation (the read messages, then the new ones) on opening and after each send; pulling
 * down adds the messages that arrived since.
 * Text is sent from the input; pictures are picked in the album (action 5), which hands them back
 * with flag 121.
 */
public class PrivateMessageAct extends BaseMvpAct implements PrivateMessageActContract.View,
        OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener {

    ImageView ivBackActivityPrivateMessage;
    TextView tvTitleActivityPrivateMessage;
    SmartRefreshLayout srlActivityPrivateMessage;
    RecyclerView rvActivityPrivateMessage;
    ImageView ivPictureActivityPrivateMessage;
    EditText etContentActivityPrivateMessage;
    TextView tvSendActivityPrivateMessage;

    @Inject
    PrivateMessageActContract.Presenter actPresenter;
    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;
    /**
     * Shared with the adapter and only changed in place, each change followed by
     * notifyDataSetChanged.
     */
    @Inject
    List<NPrivateMessageBean> privateMessageList;

    private PrivateMessageRvAdapter privateMessageRvAdapter;

    private String userId;
    private String nickname;

    @Override
    protected void initInject() {
        DaggerActPrivateMessageComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .actPrivateMessageModule(new ActPrivateMessageModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_private_message;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        // A missing key leaves the field null.
        userId = bundle.getString("userId");
        nickname = bundle.getString("nickname");
    }

    @Override
    protected void initView() {
        tvTitleActivityPrivateMessage.setText(nickname);
        srlActivityPrivateMessage.setOnRefreshListener(this);
        // The adapter keeps privateMessageList itself, so injection must have set that field
        // before this runs.
        privateMessageRvAdapter = new PrivateMessageRvAdapter(privateMessageList);
        rvActivityPrivateMessage.setLayoutManager(new LinearLayoutManager(activity));
        rvActivityPrivateMessage.setAdapter(privateMessageRvAdapter);
        privateMessageRvAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        // Starts the read-then-unread chain. The unread step is started by
        // loadReadPrivateMessageSuccess, not here.
        actPresenter.loadReadPrivateMessage(userId);
    }

    /**
     * Flag 121 brings the pictures picked in the album; they are sent to this user.
     */
    @Override
    public void onMessageEvent(ComEvent event) {
        if (event.getFlag() == ComEvent.FLAG_PRIVATE_MESSAGE_SELECT_IMAGES) {
            // The cast assumes every event with this flag is a DataEvent carrying
            // PrivateMessageImages. Any other event with the flag throws ClassCastException.
            DataEvent.PrivateMessageImages images = (DataEvent.PrivateMessageImages) ((DataEvent) event).getData();
            actPresenter.sendImages(userId, images.getImgPathList(), images.isArtworkMaster());
        }
    }

    /**
     * isAdd false replaces the list, and true appends to it. Either way the list scrolls to the
     * last row, so the newest message is in view: 3 read plus 2 unread rows end at position 4. An
     * empty list skips the scroll, which would otherwise be given -1.
     */
    private void refreshRecyclerView(List<NPrivateMessageBean> list, boolean isAdd) {
        if (!isAdd) {
            privateMessageList.clear();
        }
        privateMessageList.addAll(list);
        privateMessageRvAdapter.notifyDataSetChanged();
        if (privateMessageList.size() > 0) {
            rvActivityPrivateMessage.scrollToPosition(privateMessageList.size() - 1);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_private_message:
                onBackPressed();
                break;
            case R.id.tv_send_activity_private_message:
                // The text is trimmed before sending. The input is cleared only in
                // sendTextSuccess, so a failed send keeps what was typed.
                actPresenter.sendText(userId, etContentActivityPrivateMessage.getText().toString().trim());
                break;
            case R.id.iv_picture_activity_private_message:
                // The chosen pictures come back later as a ComEvent handled in onMessageEvent, not
                // as a result of this call.
                intentManager.startAlbumMultiSelectAct(5, 9);
                break;
        }
    }

    @Override
    public void sendTextSuccess(String text) {
        // The sent text is not added locally; the reload brings it back with the rest of the
        // conversation.
        etContentActivityPrivateMessage.setText("");
        actPresenter.loadReadPrivateMessage(userId);
    }

    @Override
    public void sendTextError(String error) {
        showMessage(error);
    }

    @Override
    public void sendImagesSingleComplete(PrivateMessageActContract.UploadResult uploadResult) {
        // Called once per picture. Only failures are shown; successes appear when
        // sendImagesComplete reloads.
        if (!uploadResult.isSuccess()) {
            showMessage(uploadResult.getError());
        }
    }

    @Override
    public void sendImagesComplete(List<PrivateMessageActContract.UploadResult> results) {
        // The results are not inspected: the conversation is reloaded whether all, some or none of
        // the pictures went through.
        actPresenter.loadReadPrivateMessage(userId);
    }

    @Override
    public void sendImagesError(String error) {
        showMessage(error);
    }

    @Override
    public void loadUnreadPrivateMessageSuccess(NPrivateMessageUnreadBean data) {
        srlActivityPrivateMessage.finishRefresh();
        // Appends, so the rows already shown stay and the new messages go at the end.
        refreshRecyclerView(data.getData().getList(), true);
    }

    @Override
    public void loadUnreadPrivateMessageError(String error) {
        srlActivityPrivateMessage.finishRefresh();
        showMessage(error);
    }

    /**
     * The read part of the conversation comes first; the messages not read yet follow it.
     */
    @Override
    public void loadReadPrivateMessageSuccess(NPrivateMessageReadBean data) {
        // Replacing here drops the old rows before the unread step appends, which is what keeps a
        // reload after sending free of duplicates.
        refreshRecyclerView(data.getData().getList(), false);
        actPresenter.loadUnreadPrivateMessage(userId);
    }

    @Override
    public void loadReadPrivateMessageError(String error) {
        // The unread step is not started on failure, so the list stays as it was.
        showMessage(error);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only unread messages are fetched and appended; the read part is not reloaded.
        actPresenter.loadUnreadPrivateMessage(userId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes privateMessageList, the same list the adapter was built with.
        NPrivateMessageBean message = privateMessageList.get(position);
        switch (view.getId()) {
            case R.id.iv_content_rv_private_message_left_pic:
            case R.id.iv_content_rv_private_message_right_pic:
                // Both sides open the viewer the same way, with the message content and the
                // nickname from the bundle.
                intentManager.startPhotoShowAct(message.getContent(), nickname, 0);
                break;
        }
    }
}
