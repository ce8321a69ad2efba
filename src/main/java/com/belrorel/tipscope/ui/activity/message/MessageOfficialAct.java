/*
 * Shows the list of official messages, refreshed by pull-to-refresh only with no paging. A refresh
 * asks the presenter for the whole list, clears the stored unread flag and posts a ComEvent on the
 * default EventBus. The presenter replies through loadOfficialMessageSuccess/Error and drives the
 * refresh animation through showLoading and dismissLoading. Each success replaces the list the
 * adapter reads and scrolls to its last row. Tapping a row's detail area opens a tweet only when
 * its tag is "tweet" and it has a non-empty tweet id.
 */
package com.belrorel.tipscope.ui.activity.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.OfficialMessageRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.act.DaggerActMessageOfficialComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActMessageOfficialModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.mvp.act.messageOfficialAct.MessageOfficialActContract;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.net.models.message.NOfficialMessageBean;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.belrorel.tipscope.utils.ChangeStatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MessageOfficialAct extends BaseMvpAct implements
        MessageOfficialActContract.View,
        OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener {
    ImageView ivBackActivityMessageOfficial;
    FrameLayout itemHeaderActivityMessageOfficial;
    RecyclerView rvActivityMessageOfficial;
    SmartRefreshLayout srlActivityMessageOfficial;
    XLoadingView xlvActivityMessageOfficial;

    @Inject
    MessageOfficialActContract.Presenter actPresenter;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    SharePreferenceManager sp;
    /**
     * The same list object is given to the adapter, so changes here must be followed by a notify
     * call.
     */
    @Inject
    List<NOfficialMessageBean> messageList;

    private OfficialMessageRvAdapter messageRvAdapter;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_message_official;
    }

    @Override
    protected void initStatusBar() {
        // Draws the content under the status bar, so initView pushes the header down by the status
        // bar height.
        ChangeStatusBarUtil.immersive(this);
    }

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_activity_message_official;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return true;
    }

    @Override
    protected void initInject() {
        DaggerActMessageOfficialComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .actMessageOfficialModule(new ActMessageOfficialModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        //适配状态栏沉浸
        int statusBarHeight = IApp.getStatusBarHeight();
        // The cast requires the header's layout params to be FrameLayout params. Only the top
        // margin is set, to the status bar height, so the header sits just below it.
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) itemHeaderActivityMessageOfficial.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);

        initRecyclerView();

        srlActivityMessageOfficial.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Starts the refresh gesture, which calls onRefresh and loads the list through the normal
        // path.
        srlActivityMessageOfficial.autoRefresh();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        messageRvAdapter = new OfficialMessageRvAdapter(messageList);
        rvActivityMessageOfficial.setAdapter(messageRvAdapter);
        rvActivityMessageOfficial.setLayoutManager(new LinearLayoutManager(this));
        messageRvAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 加载Recycler
     */
    private void refreshRecyclerView(List<NOfficialMessageBean> items) {
        // There is no paging, so every result replaces the list instead of appending to it.
        messageList.clear();
        messageList.addAll(items);
        messageRvAdapter.notifyDataSetChanged();
        if (messageList.size() == 0) {
            firstLoadingComplete(true, true);
        } else {
            firstLoadingComplete(true, false);
            // Scrolls to the last index: with 5 messages, position 4.
            rvActivityMessageOfficial.scrollToPosition(messageList.size() - 1);
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_message_official:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showLoading(String message) {
        try {
            // autoRefreshAnimationOnly only plays the animation without calling onRefresh, so
            // showing progress for a request does not start another request.
            srlActivityMessageOfficial.autoRefreshAnimationOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {
        try {
            srlActivityMessageOfficial.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadOfficialMessageSuccess(List<NOfficialMessageBean> list) {
        refreshRecyclerView(list);
    }

    @Override
    public void loadOfficialMessageError(String message) {
        showMessage(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        actPresenter.loadOfficialMessage();
        // The unread flag is cleared as soon as the request is sent, even if the load later fails.
        // The event that follows lets listeners update their unread icon.
        sp.setIsMessageOfficialUnread(false);
        //通知 MessageFragment 刷新
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_MESSAGE_UPDATE_MESSAGE_FRAGMENT_ICON, "update message fragment"));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes messageList directly, because the adapter shows that same list.
        NOfficialMessageBean messageBean = messageList.get(position);
        switch (view.getId()) {
            case R.id.item_detail_rv_official_message_tweet:
                //跳转到动态详情页面
                switch (messageBean.getTag()) {
                    case "tweet":
                        if (!TextUtils.isEmpty(messageBean.getTweet_id())) {
                            intentManager.startTweetDetailAct(messageBean.getTweet_id(), false);
                        }
                        break;
                }
                break;
        }
    }
}
