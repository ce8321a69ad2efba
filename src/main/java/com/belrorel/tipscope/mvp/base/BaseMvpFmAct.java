package com.belrorel.tipscope.mvp.base;

import android.os.Bundle;

import com.belrorel.tipscope.base.BaseActivity;
import com.belrorel.tipscope.utils.network.NetStateChangeObserver;
import com.belrorel.tipscope.utils.network.NetStateChangeReceiver;
import com.belrorel.tipscope.utils.network.NetworkType;

/**
 * Base of the screens that host fragments in a pager (the main screen, search results, photo
 * pagers). The fragments load and show their own status pages, so this screen only runs
 * initView then initData, and keeps the network receiver registered for them while
 * isObserveNetwork is true.
 */
public abstract class BaseMvpFmAct extends BaseActivity implements NetStateChangeObserver {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isObserveNetwork()) {
            NetStateChangeReceiver.registerReceiver(this);
        }
    }

    @Override
    protected void init() {
        initView();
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
    }

    @Override
    public void onNetDisconnected() {
    }

    protected abstract boolean isObserveNetwork();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected abstract void initInject();
}
