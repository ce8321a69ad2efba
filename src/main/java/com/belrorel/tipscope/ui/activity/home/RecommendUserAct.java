/*
 * Shows a refreshable list of recommended users, opens a user's card page on tap, lets the user
 * follow or unfollow, and keeps follow state and fan counts in step. Dependencies are injected in
 * initInject, and initView wires the adapter and listeners. initData starts an automatic refresh
 * whose onRefresh asks the presenter to load users. The presenter answers through actionSuccess or
 * actionError by action code: code 4 carries the user list, and code 8 carries a follow result
 * that is posted to EventBus. Follow-change events then update the matching row in
 * recommendUserList, the one list shared by the adapter and all click handlers.
 */
package com.belrorel.tipscope.ui.activity.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.RecommendUserRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.home.NRecommendUserBean;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

/**
 * 推荐用户界面
 */
public class RecommendUserAct extends BaseMvpAct implements ComContract.View,
        OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    @Inject
    Activity activity;

    /**
     * The same list object is handed to the adapter in initView and indexed by position in the
     * click handlers, so it must be changed in place and never reassigned.
     */
    @Inject
    @Named("RecommendUserList")
    List<NRecommendUserBean> recommendUserList;

    @Inject
    ComContract.Presenter comPresenter;

    /**
     * 页面跳转管理
     */
    @Inject
    ActivityIntentManager intentManager;

    /**
     * 弹窗管理
     */
    @Inject
    DialogManager dialogManager;

    ImageView ivBackActivityRecommendUser;
    RecyclerView rvActivityRecommendUser;
    SmartRefreshLayout srlActivityRecommendUser;

    XLoadingView xlvActivityRecommendUser;


    private RecommendUserRvAdapter recommendUserRvAdapter;

    @Override
    protected void initInject(){
        // Fills the @Inject fields above; initView and onRefresh rely on them being set.
        DaggerComComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayoutId(){
        return R.layout.activity_recommend_user;
    }

    @Override
    protected int bindLoadingView(){
        return R.id.xlv_activity_recommend_user;
    }


    @Override
    protected boolean isObserveNetwork(){
        return true;
    }

    @Override
    protected boolean getFullScreen(){
        return false;
    }

    @Override
    protected void initView(){
        // The adapter receives recommendUserList itself, which is why refreshRecyclerView mutates
        // that list instead of building a new one.
        recommendUserRvAdapter=new RecommendUserRvAdapter(R.layout.item_rv_recommend_user,recommendUserList);
        recommendUserRvAdapter.openLoadAnimation();
        rvActivityRecommendUser.setLayoutManager(new LinearLayoutManager(this));
        rvActivityRecommendUser.setAdapter(recommendUserRvAdapter);

        srlActivityRecommendUser.setOnRefreshListener(this);

        recommendUserRvAdapter.setOnItemClickListener(this);
        recommendUserRvAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData(){
        try{
            // autoRefresh shows the refresh header and calls onRefresh, which is what triggers the
            // first presenter load.
            srlActivityRecommendUser.autoRefresh();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String msg){
        try{
        // Animation only: the header is shown without invoking onRefresh, so a loading call from
        // the presenter does not start another load.
        srlActivityRecommendUser.autoRefreshAnimationOnly();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading(){
        try{
        // Ends the header animation started either by autoRefresh or by showLoading.
        srlActivityRecommendUser.finishRefresh();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 实时监听关注变化
     * @param e 事件
     */
    @Override
    public void onMessageEvent(ComEvent e){
        // Only follow-change events are handled; for that flag the event must be a DataEvent
        // carrying a DataEvent.FollowChange, or the casts below throw.
        if(e.getFlag()==ComEvent.FLAG_FOLLOW_CHANGE){
            DataEvent dataEvent=(DataEvent)e;
            DataEvent.FollowChange followChange=(DataEvent.FollowChange)dataEvent.getData();
            followChange(followChange);
        }
    }

    private void refreshRecyclerView(List<NRecommendUserBean> list){
        // Clearing and refilling keeps recommendUserList the same object the adapter was built
        // with, so click positions index the rows shown.
        recommendUserList.clear();
        recommendUserList.addAll(list);
        recommendUserRvAdapter.notifyDataSetChanged();
    }

    private void followChange(DataEvent.FollowChange followChange){
        // 在主线程查找对应用户，更新后刷新该条目
        activity.runOnUiThread(()-> {
            // Linear search by uid that stops at the first match; if the user is not in the list,
            // nothing changes.
            for (int i = 0; i < recommendUserList.size(); i++) {
                NRecommendUserBean userBean = recommendUserList.get(i);
                if (userBean.getUid().equals(followChange.getUserId())) {
                    userBean.setFollower(followChange.isFollower());
                    // The fan count moves with the new state: a user with 10 fans becomes 11 when
                    // followed and 9 when unfollowed.
                    if (userBean.isFollower())
                        userBean.setFans(userBean.getFans() + 1);
                    else
                        userBean.setFans(userBean.getFans() - 1);
                    // Effectively final copy of the loop index, needed so the lambda can capture
                    // it.
                    int finalI = i;
                    activity.runOnUiThread(()->recommendUserRvAdapter.notifyItemChanged(finalI));
                    break;
                }
            }
        });
    }

    @Override
    public void actionSuccess(Object data,int actionCode){
        switch(actionCode){
            case 4:{
                // Code 4 carries the loaded list; a null or empty list still completes first
                // loading, but with the second flag true and the current rows left as they are.
                List<NRecommendUserBean> list=(List<NRecommendUserBean>)data;
                if (list != null && list.size() > 0) {
                    firstLoadingComplete(true,false);
                    refreshRecyclerView(list);
                }else
                    firstLoadingComplete(true,true);
            }break;
            case 8:{
                // Code 8 carries the follow result. The list is not changed here; the row changes
                // only when a FLAG_FOLLOW_CHANGE event reaches onMessageEvent.
                DataEvent followChangeDataEvent= (DataEvent) data;
                // 推送信号通知所使用该变化的地方
                EventBus.getDefault().post(followChangeDataEvent);
                if(((DataEvent.FollowChange) followChangeDataEvent.getData()).isFollower())
                    showMessage(IApp.getResString(R.string.text_follow_success));
                else
                    showMessage(IApp.getResString(R.string.text_follow_remove_success));
            }break;
        }
    }

    @Override
    public void actionError(String errorMsg, int actionCode) {
        switch(actionCode){
            // Only a failed list load (code 4) is reported; errors for other codes are ignored.
            case 4:{
                firstLoadingComplete(false,true);
                showMessage(errorMsg);
            }break;
        }
    }

    public void onViewClicked(View view){
        switch(view.getId()){
            case R.id.iv_back_activity_recommend_user:{
                onBackPressed();
            }break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout){
        // Every pull or autoRefresh reloads the whole list, and the result arrives in
        // actionSuccess with code 4.
        comPresenter.loadRecommendUsers();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position){
        // position indexes recommendUserList directly, because the adapter displays that same
        // list.
        NRecommendUserBean userBean=recommendUserList.get(position);
        intentManager.startCardVisitorAct(userBean.getUid(),userBean.getNickname());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter,View view,int position){
        switch(view.getId()){
            case R.id.tv_follow_rv_recommend_user:{
                NRecommendUserBean userBean=recommendUserList.get(position);
                // Passes the user's current follow state; the presenter's answer comes back as
                // action code 8.
                comPresenter.follow(userBean.getUid(),userBean.isFollower());
            }break;
        }
    }
}
