package com.belrorel.tipscope.net;

import android.app.Activity;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.net.models.NBaseBean;

import org.greenrobot.eventbus.EventBus;

/**
 * A NetTaskCallBack for calls made outside a presenter: the loading dialog on the activity while
 * the request runs (each side can be turned off), then onSuccess with the answer when its code is
 * NBaseBean.CODE_SUCCESS, else onFail with its message or the failure's. An expired token of a
 * logged-in user is posted as ComEvent.FLAG_LOGIN_TOKEN_EXPIRED first, as MvpCallBack does.
 */
public class CommonCallback<T> implements NetTaskCallBack {
    private Activity activity;
    private Builder.OnResultListener<T> listener;
    private boolean isShowLoading;
    private boolean isDismissLoading;

    private CommonCallback(Builder<T> builder) {
        this.activity = builder.activity;
        this.listener = builder.listener;
        this.isShowLoading = builder.isShowLoading;
        this.isDismissLoading = builder.isDismissLoading;
    }

    @Override
    public void onPre() {
        if (isShowLoading) {
            LoadingManager.getInstance().showDialog(activity, activity.getString(R.string.text_loading));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDone(Object result, Throwable error) {
        if (isDismissLoading) {
            LoadingManager.getInstance().dismissDialog();
        }
        if (error != null) {
            listener.onFail(error.getMessage());
            return;
        }
        NBaseBean bean = (NBaseBean) result;
        if (bean.getCode() == NBaseBean.CODE_SUCCESS) {
            listener.onSuccess((T) result);
            return;
        }
        if (bean.getCode() == NBaseBean.CODE_TOKEN_EXPIRED && MUser.getInstance().isLoggedIn()) {
            EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_LOGIN_TOKEN_EXPIRED, bean.getMessage()));
        }
        listener.onFail(bean.getMessage());
    }

    /**
     * Loading is shown and dismissed unless turned off.
     */
    public static class Builder<T> {
        private Activity activity;
        private OnResultListener<T> listener;
        private boolean isShowLoading = true;
        private boolean isDismissLoading = true;

        public Builder(Activity activity, OnResultListener<T> listener) {
            this.activity = activity;
            this.listener = listener;
        }

        public Builder<T> isShowLoading(boolean isShowLoading) {
            this.isShowLoading = isShowLoading;
            return this;
        }

        public Builder<T> isDismissLoading(boolean isDismissLoading) {
            this.isDismissLoading = isDismissLoading;
            return this;
        }

        public CommonCallback<T> build() {
            return new CommonCallback<>(this);
        }

        public interface OnResultListener<T> {
            void onSuccess(T t);

            void onFail(String message);
        }
    }
}
