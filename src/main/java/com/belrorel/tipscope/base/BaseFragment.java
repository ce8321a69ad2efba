package com.belrorel.tipscope.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.mvp.base.BaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment. onCreateView runs the template: the layout of bindLayoutId into
 * parentView, view binding (the fragment's committed _ViewBinder), initInject, the arguments
 * (initDataFromArguments, or doWhenEmptyArguments without any), then init. The template runs once:
 * when a pager gives the fragment its view back, the kept parentView returns with its state. Bus
 * events reach the fragment until onDestroy.
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    protected View parentView;
    private FragmentActivity supportActivity;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        supportActivity = requireActivity();
    }

    /**
     * The host activity, kept from onAttach on.
     */
    public FragmentActivity getSupportActivity() {
        return supportActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (parentView != null) {
            if (parentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) parentView.getParent()).removeView(parentView);
            }
            return parentView;
        }
        parentView = inflater.inflate(bindLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, parentView);
        EventBus.getDefault().register(this);
        initInject();
        Bundle arguments = getArguments();
        if (arguments != null) {
            initDataFromArguments(arguments);
        } else {
            doWhenEmptyArguments();
        }
        init();
        return parentView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract int bindLayoutId();

    protected abstract void init();

    protected void initInject() {
    }

    protected void initDataFromArguments(Bundle arguments) {
    }

    protected void doWhenEmptyArguments() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ComEvent event) {
    }

    @Override
    public void showLoading(String string) {
        LoadingManager.getInstance().showDialog(supportActivity, string);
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
        if (finishSelf && supportActivity != null) {
            supportActivity.finish();
        }
    }

    /**
     * A short toast; nothing once the fragment has left its activity.
     */
    @Override
    public void showMessage(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public <T extends View> T getViewById(int id) {
        return parentView.findViewById(id);
    }
}
