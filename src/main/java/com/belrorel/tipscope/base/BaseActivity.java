package com.belrorel.tipscope.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belrorel.tipscope.manager.ActivityManager;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.utils.LanguageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. onCreate runs the template in this order: the chosen language, full
 * screen, the layout of bindLayoutId, view binding (the screen's committed _ViewBinder), the
 * status bar, the event bus, initInject, the launch data (initDataFromIntent), then init. The
 * screen is on the ActivityManager stack from onCreate to onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * ActivityIntentManager puts the launch bundle under this key.
     */
    private static final String KEY_DEFAULT_BUNDLE = "data";

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        LanguageUtils.updateLocale(this, LanguageUtils.getLocale(this));
        if (getFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(bindLayoutId());
        unbinder = ButterKnife.bind(this);
        initStatusBar();
        EventBus.getDefault().register(this);
        initInject();
        initDataFromIntent(getIntent());
        init();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract int bindLayoutId();

    protected abstract boolean getFullScreen();

    protected abstract void init();

    /**
     * Fills the screen's @Inject fields; screens without injection keep this empty.
     */
    protected void initInject() {
    }

    protected void initStatusBar() {
    }

    /**
     * Hands the launch bundle to initDataFromBundle, or calls doWhenEmptyBundle when the screen
     * was started without one.
     */
    protected void initDataFromIntent(Intent intent) {
        Bundle bundle = intent.getBundleExtra(KEY_DEFAULT_BUNDLE);
        if (bundle != null) {
            initDataFromBundle(bundle);
        } else {
            doWhenEmptyBundle();
        }
    }

    protected void initDataFromBundle(Bundle bundle) {
    }

    protected void doWhenEmptyBundle() {
    }

    /**
     * Every ComEvent posted on the bus reaches the open screens here, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ComEvent event) {
    }

    @Override
    public void showLoading(String string) {
        LoadingManager.getInstance().showDialog(this, string);
    }

    @Override
    public void dismissLoading() {
        LoadingManager.getInstance().dismissDialog();
    }

    @Override
    public void onError(Exception e, boolean showToast, boolean finishSelf) {
        e.printStackTrace();
        BuglyManager.postException(e);
        if (showToast) {
            showMessage(e.getMessage());
        }
        if (finishSelf) {
            finish();
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public <T extends View> T getViewById(int id) {
        return findViewById(id);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
