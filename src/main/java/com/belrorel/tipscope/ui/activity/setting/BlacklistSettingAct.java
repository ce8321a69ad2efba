/*
 * Shows a list of blacklisted users with pull-to-refresh. Tapping a row opens a dialog that either
 * opens that user's card or sends a request about them to the presenter. Each refresh, pulled or
 * started by autoRefresh, calls comPresenter.loadBlacklist, and the presenter answers through
 * actionSuccess or actionError with code 5 for a load and 7 for a removal. The injected list is
 * the adapter's backing list, so every change mutates that one object and then notifies the
 * adapter. XLoadingView switches between content and empty to match.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.BlacklistRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.user.NBlacklistBean;
import com.belrorel.tipscope.ui.dialog.BottomListDialog;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class BlacklistSettingAct extends BaseMvpAct implements ComContract.View, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    ImageView ivBackActivityBlacklistSetting;
    RecyclerView rvActivityBlacklistSetting;
    SmartRefreshLayout srlActivityBlacklistSetting;
    XLoadingView xlvActivityBlacklistSetting;

    @Inject
    ComContract.Presenter comPresenter;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;
    @Inject
    @Named("Blacklist")
    List<NBlacklistBean> blacklist;

    private BlacklistRvAdapter blacklistRvAdapter;

    @Override
    protected void initInject() {
        DaggerComComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        blacklistRvAdapter = new BlacklistRvAdapter(R.layout.item_rv_blacklist, blacklist);
        rvActivityBlacklistSetting.setAdapter(blacklistRvAdapter);
        rvActivityBlacklistSetting.setLayoutManager(new LinearLayoutManager(this));
        blacklistRvAdapter.setOnItemClickListener(this);

        // Must be set before initData calls autoRefresh, because autoRefresh reaches comPresenter
        // only through this listener's onRefresh.
        srlActivityBlacklistSetting.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        try {
            // autoRefresh plays the refresh animation and calls onRefresh, which starts the first
            // load. The catch keeps a failure here from breaking screen setup.
            srlActivityBlacklistSetting.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_blacklist_setting;
    }

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_activity_blacklist_setting;
    }

    @Override
    public void showLoading(String msg) {
        try {
            // Animation only: unlike autoRefresh, this does not call onRefresh, so showing the
            // loader never starts another load.
            srlActivityBlacklistSetting.autoRefreshAnimationOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {
        try {
            srlActivityBlacklistSetting.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field, hence this.blacklist. The list is cleared and refilled in
     * place so the adapter keeps its reference. A load returning zero entries takes the else
     * branch and shows the empty view.
     */
    private void refreshRecyclerView(List<NBlacklistBean> blacklist) {
        this.blacklist.clear();
        this.blacklist.addAll(blacklist);
        blacklistRvAdapter.notifyDataSetChanged();

        if (this.blacklist.size() > 0) {
            firstLoadingComplete(true, false);
            xlvActivityBlacklistSetting.showContent();
        } else {
            firstLoadingComplete(true, true);
            xlvActivityBlacklistSetting.showEmpty();
        }
    }

    @Override
    public void actionSuccess(Object data, int code) {
        switch (code) {
            // blacklist loaded
            case 5:
                // Unchecked cast: for code 5 the presenter must deliver NBlacklistBean elements,
                // or reading one later throws ClassCastException.
                List<NBlacklistBean> list = (List<NBlacklistBean>) data;
                refreshRecyclerView(list);
                break;
            // user removed from blacklist
            case 7:
                String targetUserId = (String) data;
                // Linear search for the first entry whose user id equals the returned id. For
                // example, with entries for users A, B and C and data B, position becomes 1.
                int position = -1;
                for(int i=0; i<blacklist.size(); i++) {
                    if(blacklist.get(i).getUserId().equals(targetUserId)) {
                        position = i;
                        break;
                    }
                }
                if(position != -1) {
                    // notifyItemRemoved animates only that row and keeps the others in place. When
                    // the last entry goes, the empty view replaces the list.
                    blacklist.remove(position);
                    blacklistRvAdapter.notifyItemRemoved(position);
                    if (blacklist.isEmpty()) {
                        xlvActivityBlacklistSetting.showEmpty();
                    }
                } else {
                    // The id is not in the shown list, so the local copy is out of step, and a
                    // full reload brings it back in line.
                    srlActivityBlacklistSetting.autoRefresh();
                }
                break;
        }
    }

    @Override
    public void actionError(String desc, int code) {
        switch(code) {
            case 5:
                showMessage(desc);
                // Only a failed load marks first loading complete. A failed code 7 request just
                // shows the message and leaves the list as it was.
                firstLoadingComplete(false, true);
                break;
            case 7:
                showMessage(desc);
                break;
        }
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return true;
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back_activity_blacklist_setting:
                this.onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dialogManager.showBlacklistClickDialog(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onItemClicked(int pos, String name) {
                // The entry is read when a dialog option is chosen, using the row position
                // captured from the tap. Option 0 calls startCardVisitorAct with the user's id and
                // nickname, option 1 goes to the presenter, and any other option does nothing.
                NBlacklistBean blacklistBean = blacklist.get(position);
                switch (pos) {
                    case 0:
                        intentManager.startCardVisitorAct(blacklistBean.getUserId(), blacklistBean.getNickname());
                        break;
                    case 1:
                        // The list is not changed here. It changes only when actionSuccess
                        // receives code 7 with the user id, or on the next load.
                        comPresenter.blacklist(blacklistBean.getUserId(), true);
                        break;
                }
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        comPresenter.loadBlacklist();
    }

}
