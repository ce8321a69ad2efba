package com.belrorel.tipscope.ui.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.MessageRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fm.DaggerFmMessageComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fm.FmMessageModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpFm;
import com.belrorel.tipscope.mvp.fm.messageFm.MessageFmContract;
import com.belrorel.tipscope.net.models.message.NMessageBean;
import com.belrorel.tipscope.net.models.message.NMessageListBean;
import com.belrorel.tipscope.net.models.message.NMessageSourceBean;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MessageFm extends BaseMvpFm
        implements MessageFmContract.View,
        OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    SharePreferenceManager sp;
    @Inject
    MessageFmContract.Presenter fmPresenter;
    @Inject
    List<NMessageBean> messageList;

    RelativeLayout itemHeaderFragmentMessage;
    FrameLayout itemUnreadOfficialFragmentMessage;
    ImageView ivMessagePrivateFragmentMessage;
    ImageView ivMessageLikeFragmentMessage;
    ImageView ivMessageCommentFragmentMessage;
    ImageView ivMessageOfficialFragmentMessage;
    TextView tvContentMessageOfficialFragmentMessage;
    LinearLayout itemMessageOfficialFragmentMessage;
    RecyclerView rvFragmentMessage;
    SmartRefreshLayout srlFragmentMessage;
    TextView tvDateOfficialFragmentMessage;

    private MessageRvAdapter messageRvAdapter;

    @Override
    protected void initInject() {
        DaggerFmMessageComponent.builder()
                .appComponent(IApp.getAppComponent())
                .baseUiModule(new BaseUiModule(this))
                .apiModule(new ApiModule(this))
                .fmMessageModule(new FmMessageModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void initView() {
        int statusBarHeight = IApp.getStatusBarHeight();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.itemHeaderFragmentMessage.getLayoutParams();
        lp.setMargins(0, statusBarHeight, 0, 0);

        ImageLoader.loadAvatar(activity, R.drawable.ic_logo_tipscope_circle, this.ivMessageOfficialFragmentMessage);

        this.srlFragmentMessage.setOnRefreshListener(this);
        this.srlFragmentMessage.setOnLoadMoreListener(this);

        initRecyclerView();
        updateIcon();
    }

    @Override
    protected void initData() {
        if (MUser.getInstance().isLoggedIn()) {
            // only refresh immediately if user is logged in
            srlFragmentMessage.autoRefresh();
        }
    }

    @Override
    public void onMessageEvent(ComEvent event) {
        switch (event.getFlag()) {
            case ComEvent.FLAG_MESSAGE_UPDATE_MESSAGE_FRAGMENT_LIST:
                fmPresenter.listMessageAll(false);
                break;
            case ComEvent.FLAG_MESSAGE_UPDATE_MESSAGE_FRAGMENT_ICON:
                updateIcon();
                break;
            case ComEvent.FLAG_MESSAGE_REQUEST_UNREAD_MESSAGE_ERROR:
                stopLoading(false);
                break;
            case ComEvent.FLAG_CHANGE_USER:
                if (!MUser.getInstance().isLoggedIn()) {
                    messageList.clear();
                    messageRvAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void updateIcon() {
        if (this.sp.isMessagePrivateUnread()) {
            this.ivMessagePrivateFragmentMessage.setImageDrawable(IApp.getResDrawable(R.drawable.ic_message_private_notice));
        } else {
            this.ivMessagePrivateFragmentMessage.setImageDrawable(IApp.getResDrawable(R.drawable.ic_message_private));
        }
        if (this.sp.isMessageLikeUnread()) {
            this.ivMessageLikeFragmentMessage.setImageDrawable(IApp.getResDrawable(R.drawable.ic_message_like_notice));
        } else {
            this.ivMessageLikeFragmentMessage.setImageDrawable(IApp.getResDrawable(R.drawable.ic_message_like));
        }
        if (this.sp.isMessageCommentUnread()) {
            this.ivMessageCommentFragmentMessage.setImageDrawable(IApp.getResDrawable(R.drawable.ic_message_comment_notice));
        } else {
            this.ivMessageCommentFragmentMessage.setImageDrawable(IApp.getResDrawable(R.drawable.ic_message_comment));
        }
        this.itemUnreadOfficialFragmentMessage.setVisibility(this.sp.isMessageOfficialUnread() ? View.VISIBLE : View.INVISIBLE);
        if (!TextUtils.isEmpty(this.sp.getLastOfficialMessage())) {
            this.tvContentMessageOfficialFragmentMessage.setText(this.sp.getLastOfficialMessage());
        } else {
            this.tvContentMessageOfficialFragmentMessage.setText(IApp.getResString(R.string.text_description_default));
        }
        if (!TextUtils.isEmpty(this.sp.getLastOfficialMessageDate())) {
            this.tvDateOfficialFragmentMessage.setVisibility(View.VISIBLE);
            this.tvDateOfficialFragmentMessage.setText(DateTimeUtils.getMessageDate(this.sp.getLastOfficialMessageDate()));
        } else {
            this.tvDateOfficialFragmentMessage.setVisibility(View.INVISIBLE);
        }
    }

    private void initRecyclerView() {
        messageRvAdapter = new MessageRvAdapter(R.layout.item_rv_message, messageList);

        rvFragmentMessage.setLayoutManager(new LinearLayoutManager(activity));
        rvFragmentMessage.setAdapter(messageRvAdapter);

        messageRvAdapter.setOnItemChildClickListener(this);
    }

    private void refreshRecyclerView(List<NMessageBean> list, boolean isLoadMore) {
        if (!isLoadMore) {
            messageList.clear();
        }

        messageList.addAll(list);
        messageRvAdapter.notifyDataSetChanged();
    }

    private void stopLoading(boolean isLoadMore) {
        try {
            if (isLoadMore) {
                srlFragmentMessage.finishLoadMore();
            } else {
                srlFragmentMessage.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // return -1 if not found
    private int findMessagePositionById(String messageId) {
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).getId().equals(messageId)) {
                return i;
            }
        }
        return -1;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message_private_fragment_message:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startMessagePrivateAct();
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
            case R.id.iv_message_like_fragment_message:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startMessageLikeAct();
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
            case R.id.iv_message_comment_fragment_message:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startMessageCommentAct();
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
            case R.id.item_message_official_fragment_message:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startMessageOfficialAct();
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
        }
    }

    @Override
    public void loadMessageListSuccess(NMessageListBean nMessageListBean, final boolean isLoadMore) {
        stopLoading(isLoadMore);
        refreshRecyclerView(nMessageListBean.getData().getList(), isLoadMore);
    }

    @Override
    public void loadMessageListError(String message, final boolean isLoadMore) {
        stopLoading(isLoadMore);
        if (!MUser.getInstance().isLoggedIn() && !isLoadMore) {
            // CLEAR UP THE LIST IMMEDIATE AFTER LOG OUT
            refreshRecyclerView(new ArrayList<NMessageBean>(), false);
        } else {
            showMessage(message);
        }
    }

    @Override
    public void readMessageSuccess(String messageId) {
        int position = this.findMessagePositionById(messageId);
        if (position != -1) {
            this.messageList.get(position).setUnread(0);
            this.messageRvAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void readMessageError(String message) { }

    @Override
    public void findMessageSourceSuccess(String messageId, NMessageSourceBean nMessageSourceBean) {
        switch (nMessageSourceBean.getData().getType()) {
            case 0:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startTweetDetailAct(nMessageSourceBean.getData().getTweet_id(), false);
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
            case 1:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startCommunityDetailAct(nMessageSourceBean.getData().getContent_id(),
                            nMessageSourceBean.getData().getContent_type());
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
            case 2:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startCommentAct(nMessageSourceBean.getData().getComment_id(), 0, true);
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
            case 3:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startCommentAct(nMessageSourceBean.getData().getComment_id(), 1, true);
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
        }
    }

    @Override
    public void findMessageSourceError(String message) {
        showMessage(message);
    }

    @Override
    public void removeMessageSuccess(String messageId) {
        int position = this.findMessagePositionById(messageId);
        if (position != -1) {
            this.messageList.remove(position);
            this.messageRvAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void removeMessageError(String message) {
        showMessage(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (MUser.getInstance().isLoggedIn()) {
            // request the unread count
            EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_MESSAGE_REQUEST_UNREAD_MESSAGE, "request unread message"));
        } else {
            srlFragmentMessage.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (MUser.getInstance().isLoggedIn()) {
            fmPresenter.listMessageAll(true);
        } else {
            srlFragmentMessage.finishLoadMore();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final NMessageBean nMessageBean = messageList.get(position);
        switch (view.getId()) {
            case R.id.item_content_rv_message:
                if (nMessageBean.getUnread() > 0) {
                    this.fmPresenter.readMessage(nMessageBean.getId(), nMessageBean.getType());
                }
                switch (nMessageBean.getType()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        // look up the source of the message
                        fmPresenter.findMessageSource(nMessageBean.getId());
                        break;
                    case 9:
                        // feedback message
                        intentManager.startFeedbackAct();
                        break;
                    case 8:
                        // card visitor
                        intentManager.startCardVisitorAct(nMessageBean.getUser_send_id(), nMessageBean.getNickname());
                        break;
                    case 10:
                    case 11:
                        // private message
                        intentManager.startPrivateMessageAct(nMessageBean.getUser_send_id(), nMessageBean.getNickname());
                        break;
                }
                break;
            case R.id.iv_avatar_rv_message:
                // click on the user avatar to show the visitor card
                intentManager.startCardVisitorAct(nMessageBean.getUser_send_id(), nMessageBean.getNickname());
                break;
            case R.id.tv_delete_rv_message:
                this.fmPresenter.removeMessage(nMessageBean.getId(), nMessageBean.getType());
                break;
        }
    }
}
