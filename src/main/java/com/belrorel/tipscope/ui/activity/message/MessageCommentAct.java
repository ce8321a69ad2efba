/*
 * Lists the signed-in user's comment notifications with pull-to-refresh and load-more, and routes
 * taps on each row. Refresh and load-more call listMessageComment with false or true, and the
 * presenter answers through loadMessageListSuccess or loadMessageListError, which stop the
 * matching spinner and then replace or append rows. messageList is the injected list the adapter
 * was built over, so each change to it is followed by a notify call on messageRvAdapter. Reads,
 * deletions and source lookups answer asynchronously, so their callbacks find the row again by
 * message id instead of keeping a position.
 */
package com.belrorel.tipscope.ui.activity.message;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.MessageRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerMessageComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.MessageModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.message.MessageContract;
import com.belrorel.tipscope.net.models.message.NMessageBean;
import com.belrorel.tipscope.net.models.message.NMessageListBean;
import com.belrorel.tipscope.net.models.message.NMessageSourceBean;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Notifications of comments and replies on the signed-in user's works and tweets, page by page. A
 * row opens what was commented (marking it read) and can be deleted.
 */
public class MessageCommentAct extends BaseMvpAct implements
        MessageContract.View,
        OnRefreshListener,
        OnLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {
    ImageView ivBackActivityMessageComment;
    RecyclerView rvActivityMessageComment;
    SmartRefreshLayout srlActivityMessageComment;
    XLoadingView xlvActivityMessageComment;

    @Inject
    MessageContract.Presenter messagePresenter;
    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    StatisticsManager statisticsManager;
    /**
     * The adapter is built over this very list object, so rows are added or removed by changing it
     * and then notifying messageRvAdapter.
     */
    @Inject
    List<NMessageBean> messageList;

    private MessageRvAdapter messageRvAdapter;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_message_comment;
    }

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_activity_message_comment;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected void initInject() {
        DaggerMessageComponent.builder()
                .appComponent(IApp.getAppComponent())
                .baseUiModule(new BaseUiModule(this))
                .apiModule(new ApiModule(this))
                .messageModule(new MessageModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        srlActivityMessageComment.setOnRefreshListener(this);
        srlActivityMessageComment.setOnLoadMoreListener(this);
        initRecyclerView();
        // Reports one opening of the "message" module each time the view is set up.
        statisticsManager.notifyOpenAppModule("message");
    }

    @Override
    protected void initData() {
        try {
            // autoRefresh makes the refresh layout call onRefresh, which asks the presenter for
            // the first page; this is how the first load starts.
            srlActivityMessageComment.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isObserveNetwork() {
        return true;
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        messageRvAdapter = new MessageRvAdapter(R.layout.item_rv_message, messageList);
        rvActivityMessageComment.setLayoutManager(new LinearLayoutManager(activity));
        rvActivityMessageComment.setAdapter(messageRvAdapter);
        messageRvAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 加载RecyclerView
     */
    private void refreshRecyclerView(List<NMessageBean> list, boolean loadMore) {
        // A refresh replaces the rows, a load-more appends to them.
        if (!loadMore) {
            messageList.clear();
        }
        messageList.addAll(list);
        messageRvAdapter.notifyDataSetChanged();

        // A page with no entries passes true as the second argument; any page with entries passes
        // false and, on a refresh, also scrolls back to the top.
        if (list.size() == 0) {
            firstLoadingComplete(true, true);
        } else {
            firstLoadingComplete(true, false);
            if (!loadMore) {
                rvActivityMessageComment.scrollToPosition(0);
            }
        }
    }

    /**
     * 停止加载
     */
    private void stopLoading(boolean isLoadMore) {
        try {
            // Finishes only the gesture that started the request, load-more or refresh, so the
            // other spinner is left untouched.
            if (isLoadMore) {
                srlActivityMessageComment.finishLoadMore();
            } else {
                srlActivityMessageComment.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 找到Message位置
     */
    private int findMessagePositionById(String id) {
        // Linear search returning the first row whose id equals the given one, or -1 when none
        // does, e.g. after the row was deleted; each stored id must be non-null.
        int index = -1;
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).getId().equals(id)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public void onViewClicked(View view) {
        // Only the back icon is handled; any other view id does nothing.
        switch (view.getId()) {
            case R.id.iv_back_activity_message_comment:
                onBackPressed();
                break;
        }
    }

    @Override
    public void loadMessageListSuccess(NMessageListBean responseBean, boolean loadMore) {
        stopLoading(loadMore);
        // Expects getData() and its list to be present in every successful response.
        refreshRecyclerView(responseBean.getData().getList(), loadMore);
    }

    @Override
    public void loadMessageListError(String message, boolean loadMore) {
        stopLoading(loadMore);
        // Failure reports false to the first-load state whether it was a refresh or a load-more.
        firstLoadingComplete(false, true);
        showMessage(message);
    }

    @Override
    public void findMessageSourceSuccess(String message_id, NMessageSourceBean responseBean) {
        // The row is looked up again because the list may have changed while the lookup was
        // pending; if it is gone, the source still opens but nothing is marked read.
        int index = findMessagePositionById(message_id);
        if (index != -1) {
            NMessageBean message = messageList.get(index);
            //已读消息
            messagePresenter.readMessage(message.getId(), message.getType());
        }

        // Source type 0 opens a tweet, 1 a community work with its content type, 2 a comment and 3
        // a reply, the second startCommentAct argument being 0 or 1; other types open nothing.
        switch (responseBean.getData().getType()) {
            case 0:
                //找到对应的动态
                intentManager.startTweetDetailAct(responseBean.getData().getTweet_id(), false);
                break;

            case 1:
                intentManager.startCommunityDetailAct(
                        responseBean.getData().getContent_id(), responseBean.getData().getContent_type());
                break;

            case 2:
                //关注的评论
                intentManager.startCommentAct(responseBean.getData().getComment_id(), 0, true);
                break;

            case 3:
                //关注的回复
                intentManager.startCommentAct(responseBean.getData().getComment_id(), 1, true);
                break;
        }
    }

    @Override
    public void findMessageSourceError(String message) {
        showMessage(message);
    }

    @Override
    public void readMessageSuccess(String message_id) {
        // Clears the unread count and redraws just that row; a row removed meanwhile is skipped.
        int index = findMessagePositionById(message_id);
        if (index != -1) {
            NMessageBean message = messageList.get(index);
            message.setUnread(0);
            messageRvAdapter.notifyItemChanged(index);
        }
    }

    /**
     * A failed read leaves the row's unread count as it was.
     */
    @Override
    public void readMessageError(String message) {

    }

    @Override
    public void removeMessageSuccess(String id) {
        // The success message is shown even if the row is no longer in the list.
        showMessage(IApp.getResString(R.string.text_delete_success));
        int index = findMessagePositionById(id);
        if (index != -1) {
            // Removing by index and then notifyItemRemoved keeps the adapter's positions in step
            // with messageList.
            messageList.remove(index);
            messageRvAdapter.notifyItemRemoved(index);
        }
    }

    @Override
    public void removeMessageError(String message) {
        showMessage(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // false asks for the first page again, which then replaces the rows.
        messagePresenter.listMessageComment(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // true asks for the next page, which is appended.
        messagePresenter.listMessageComment(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into messageList, the list the adapter was built
        // over.
        NMessageBean messageBean = messageList.get(position);
        switch (view.getId()) {
            case R.id.item_content_rv_message:
                //点击条目，已读，跳转到对应的activity
                if (messageBean.getUnread() > 0) {
                    // A read request goes out only for rows with unread entries; the tap is
                    // handled whatever the count.
                    messagePresenter.readMessage(messageBean.getId(), messageBean.getType());
                }
                // Types 1 to 7 need a server lookup to know what to open, handled in
                // findMessageSourceSuccess; 8 to 11 open directly from the row's own fields; type
                // 0 and unknown types open nothing.
                switch (messageBean.getType()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        messagePresenter.findMessageSource(messageBean.getId());
                        break;

                    case 8://查看名片
                        intentManager.startCardVisitorAct(messageBean.getUser_send_id(), messageBean.getNickname());
                        break;

                    case 9://反馈

                        intentManager.startFeedbackAct();
                        break;

                    case 10://私信
                    case 11:
                        intentManager.startPrivateMessageAct(
                                messageBean.getUser_send_id(), messageBean.getNickname());
                        break;
                }
                break;


            case R.id.iv_avatar_rv_message:
                //点击头像，查看名片
                intentManager.startCardVisitorAct(messageBean.getUser_send_id(), messageBean.getNickname());
                break;

            case R.id.tv_delete_rv_message:
                //删除条目
                messagePresenter.removeMessage(messageBean.getId(), messageBean.getType());
                break;
        }

    }


}
