/*
 * Gives MVP activities a first-load page flow that shows loading, content, empty, error or offline
 * pages in an optional loading view, and can retry loading data when the network returns. init
 * runs the subclass's initView, then picks the first page from the current network, then calls
 * initData unless that page is offline. Until a first load succeeds with data, network changes
 * from the receiver can move the page and call initData again. After that they change nothing.
 */
package com.belrorel.tipscope.mvp.base;

import android.os.Bundle;

import com.belrorel.tipscope.base.BaseActivity;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.belrorel.tipscope.ui.view.loadingView.XPage;
import com.belrorel.tipscope.utils.network.NetStateChangeObserver;
import com.belrorel.tipscope.utils.network.NetStateChangeReceiver;
import com.belrorel.tipscope.utils.network.NetworkType;
import com.belrorel.tipscope.utils.network.NetworkUtil;

public abstract class BaseMvpAct extends BaseActivity implements NetStateChangeObserver {
    private XPage currentXPage;
    private XLoadingView xLoadingView;
    /**
     * True from init until firstLoadingComplete reports a non-empty success; network changes and
     * load results move the page only while it is true.
     */
    private boolean isFirstLoading;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The receiver lives from onCreate to onDestroy, but this observer is attached only
        // between onResume and onPause, so network callbacks arrive only while the activity is
        // resumed.
        if (isObserveNetwork()) {
            NetStateChangeReceiver.registerReceiver(this);
        }
    }

    @Override
    protected void init() {
        initView();
        prepareFirstLoading();
        // Offline with a loading view: the page is already DISCONNECT, so initData is skipped
        // until onNetworkChange calls it after a reconnect.
        if (xLoadingView != null && currentXPage == XPage.DISCONNECT) {
            showMessage("You are offline.");
            return;
        }
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isObserveNetwork()) {
            NetStateChangeReceiver.registerObserver(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isObserveNetwork()) {
            NetStateChangeReceiver.unRegisterObserver(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (isObserveNetwork()) {
            NetStateChangeReceiver.unRegisterReceiver(this);
        }
        super.onDestroy();
    }

    @Override
    public void onNetConnected(NetworkType networkType) {
        // The ping's reachability result, not the connect event itself, is what reaches
        // onNetworkChange.
        NetworkUtil.ping(this, available -> BaseMvpAct.this.onNetworkChange(available, networkType));
    }

    @Override
    public void onNetDisconnected() {
        if (isFirstLoading) {
            changeXPage(XPage.DISCONNECT);
        }
        onNetworkChange(false, NetworkType.NETWORK_NO);
    }

    private void prepareFirstLoading() {
        isFirstLoading = true;
        // Default page when no loading view is bound: LOADING in release builds, CONTENT
        // otherwise; with a loading view it is replaced just below.
        if (IApp.isRelease()) {
            currentXPage = XPage.LOADING;
        } else {
            currentXPage = XPage.CONTENT;
        }
        // A resource id of 0 means the subclass bound no loading view, so xLoadingView stays null.
        if (bindLoadingView() != 0) {
            xLoadingView = findViewById(bindLoadingView());
        }
        if (xLoadingView != null) { // 转为发送请求后的加载动画显示
            if (getNetworkType() != NetworkType.NETWORK_NO) {
                changeXPage(XPage.LOADING);
            } else {
                changeXPage(XPage.DISCONNECT);
            }
        }
    }

    /**
     * 网络请求完成后第一次加载状态更新,加载成功更新显示内容状态，加载失败显示错误界面
     */
    protected void firstLoadingComplete(boolean loadSuccess, boolean empty) {
        // An empty success shows EMPTY but keeps isFirstLoading true, so a later reconnect still
        // switches to LOADING and calls initData again. A failure also keeps it true and chooses
        // ERROR or DISCONNECT from the current network.
        if (isFirstLoading) {
            if (xLoadingView != null) {
                if (loadSuccess) {
                    if (!empty) {
                        isFirstLoading = false;
                        // 加载成功显示正常视图
                        changeXPage(XPage.CONTENT);
                    } else {
                        // 加载成功显示空视图
                        changeXPage(XPage.EMPTY);
                    }
                } else {
                    // 判断是否有网络，有网络但加载失败，显示错误界面；无网络显示无网络视图
                    if (getNetworkType() != NetworkType.NETWORK_NO) {
                        changeXPage(XPage.ERROR);
                    } else {
                        changeXPage(XPage.DISCONNECT);
                    }
                }
            }
        }
    }

    /**
     * 在页面显示后，手动重新加载数据时方法会获取最新的网络状态
     */
    protected NetworkType getNetworkType() {
        return NetworkUtil.getNetworkType(this);
    }

    protected XPage getCurrentXPage() {
        return currentXPage;
    }

    /**
     * 针对首次加载时在页面显示的情况展示不同的页面
     */
    protected void changeXPage(XPage xPage) {
        // The page is recorded even without a loading view, so getCurrentXPage still reflects it.
        currentXPage = xPage;
        if (xLoadingView != null) {
            switch (xPage) {
                case CONTENT:
                    xLoadingView.showContent();
                    break;
                case LOADING:
                    xLoadingView.showLoading();
                    break;
                case ERROR:
                    xLoadingView.showError();
                    break;
                case DISCONNECT:
                    xLoadingView.showNoNetwork();
                    break;
                case EMPTY:
                    xLoadingView.showEmpty();
                    break;
            }
        }
    }

    /**
     * 首次加载完成前网络切换的通知
     */
    protected void onNetworkChange(boolean isConnected, NetworkType networkType) {
        // Connecting retries initData only when a loading view is bound; losing the network
        // records DISCONNECT either way.
        if (isFirstLoading) {
            if (isConnected) {
                if (xLoadingView != null) {
                    changeXPage(XPage.LOADING);
                    // 有网络连接重新请求数据
                    initData();
                }
            } else {
                changeXPage(XPage.DISCONNECT);
            }
        }
    }

    /**
     * 是否监听网络状态
     */
    protected abstract boolean isObserveNetwork();

    /**
     * 视图加载动画
     */
    protected int bindLoadingView() {
        return 0;
    }

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected abstract void initInject();

}
