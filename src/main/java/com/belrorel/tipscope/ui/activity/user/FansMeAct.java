/*
 * Lists the signed-in user's fans page by page through the follow presenter. initData calls
 * autoRefresh, whose refresh callback loads the first page, and scrolling to the end loads the
 * next. Both paths go through loadFans and land in loadFansSuccess or loadFansError, which end the
 * matching refresh or load-more animation. Tapping a row or its avatar opens that user's card, and
 * the follow button sends a request for the row's user. A successful request only shows a message
 * and posts a follow-change event; rows change only when such an event reaches onMessageEvent.
 */
package com.belrorel.tipscope.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.FansRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerFollowComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.FollowModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.follow.FollowContract;
import com.belrorel.tipscope.net.models.user.NFanBean;
import com.belrorel.tipscope.net.models.user.NFollowerBean;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in user's fans, page by page, each with a button to follow them back or unfollow.
 * FansVisitorAct shows another user's fans the same way.
 */
public class FansMeAct extends BaseMvpAct implements
        FollowContract.View,
        OnRefreshListener,
        OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    ImageView ivBackActivityFans;
    TextView tvTitleActivityFans;
    RecyclerView rvActivityFans;
    SmartRefreshLayout srlActivityFans;
    XLoadingView xlvActivityFans;

    @Inject
    FollowContract.Presenter followPresenter;
    @Inject
    ActivityIntentManager intentManager;

    /**
     * Backing list of the adapter. The first page clears it and later pages are appended.
     */
    protected List<NFanBean> fanList = new ArrayList<>();
    private FansRvAdapter fansRvAdapter;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_activity_fans;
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
        DaggerFollowComponent.builder()
                .appComponent(IApp.getAppComponent())
                .baseUiModule(new BaseUiModule(this))
                .apiModule(new ApiModule(this))
                .followModule(new FollowModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        srlActivityFans.setOnRefreshListener(this);
        srlActivityFans.setOnLoadMoreListener(this);
        fansRvAdapter = new FansRvAdapter(fanList);
        rvActivityFans.setLayoutManager(new LinearLayoutManager(this));
        rvActivityFans.setAdapter(fansRvAdapter);
        fansRvAdapter.setOnItemClickListener(this);
        fansRvAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        try {
            // autoRefresh starts the refresh animation and the onRefresh callback, which loads the
            // first page. A failure here is only printed.
            srlActivityFans.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the presenter for the first page (isAdd false) or the next one.
     */
    protected void loadFans(boolean isAdd) {
        followPresenter.loadFansMe(isAdd);
    }

    /**
     * A follow change made on another screen (flag 123) updates the rows of that user.
     */
    @Override
    public void onMessageEvent(ComEvent event) {
        if (event.getFlag() == ComEvent.FLAG_FOLLOW_CHANGE) {
            DataEvent.FollowChange change = (DataEvent.FollowChange) ((DataEvent) event).getData();
            changeFollower(change.getUserId(), change.isFollower());
        }
    }

    private void changeFollower(String userId, boolean isFollower) {
        // Every row with the given id is updated and redrawn on its own with notifyItemChanged.
        // With no match, nothing changes.
        for (int i = 0; i < fanList.size(); i++) {
            if (fanList.get(i).getUserId().equals(userId)) {
                fanList.get(i).setFollower(isFollower);
                fansRvAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * isAdd picks which animation to end, matching the kind of request that finished.
     */
    private void stopLoading(boolean isAdd) {
        try {
            if (isAdd) {
                srlActivityFans.finishLoadMore();
            } else {
                srlActivityFans.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_fans:
                onBackPressed();
                break;
        }
    }

    @Override
    public void loadFansSuccess(List<NFanBean> list, boolean isAdd) {
        stopLoading(isAdd);
        // The first page replaces the list and later pages append. Example: 20 rows plus a page of
        // 20 gives 40, while a refresh returning 5 leaves 5.
        if (!isAdd) {
            fanList.clear();
        }
        fanList.addAll(list);
        fansRvAdapter.notifyDataSetChanged();
        // Reports success together with whether the list ended up empty, as with a first page of 0
        // fans.
        firstLoadingComplete(true, fanList.size() == 0);
    }

    @Override
    public void loadFansError(String msg, boolean isAdd) {
        stopLoading(isAdd);
        // A failed first page ends the loading view as failed. A failed later page keeps the rows
        // already shown and only shows the message.
        if (!isAdd) {
            firstLoadingComplete(false, true);
        }
        showMessage(msg);
    }

    @Override
    public void loadFollowersSuccess(List<NFollowerBean> list, boolean isAdd) {

    }

    @Override
    public void loadFollowersError(String msg, boolean isAdd) {

    }

    @Override
    public void followSuccess(String userId, boolean isFollower) {
        showMessage(IApp.getResString(isFollower ? R.string.text_follow_success : R.string.text_follow_remove_success));
        // The event carries the new state so the user card and other lists can update that user
        // too.
        EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_FOLLOW_CHANGE, "follow change",
                new DataEvent.FollowChange(userId, isFollower)));
    }

    @Override
    public void followError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFans(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadFans(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row tap and an avatar tap both open the fan's card with their id and nickname.
        NFanBean fan = fanList.get(position);
        intentManager.startCardVisitorAct(fan.getUserId(), fan.getNickname());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NFanBean fan = fanList.get(position);
        switch (view.getId()) {
            case R.id.iv_avatar_rv_follow_user:
                intentManager.startCardVisitorAct(fan.getUserId(), fan.getNickname());
                break;
            case R.id.tv_follow_rv_follow_user:
                // Logged-out users are sent to login instead. Otherwise the row's current follow
                // state is passed with the id for the presenter to act on.
                if (MUser.getInstance().isLoggedIn()) {
                    followPresenter.follow(fan.getUserId(), fan.isFollower());
                } else {
                    intentManager.startLoginAct();
                }
                break;
        }
    }
}
