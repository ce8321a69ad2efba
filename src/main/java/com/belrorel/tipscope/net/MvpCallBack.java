package com.belrorel.tipscope.net;

import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.models.NBaseBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The NetTaskCallBack the models hand to RetrofitManager. An answer with code
 * NBaseBean.CODE_SUCCESS goes to the result listener's onResult; any other code is an error with
 * the answer's message, except the codes caught with catchErrorCode, which go to their listener
 * instead. An expired token of a logged-in user is posted as ComEvent.FLAG_LOGIN_TOKEN_EXPIRED
 * before the error is reported. A failed request is an error with the failure's message.
 */
public class MvpCallBack<T> implements NetTaskCallBack {
    private ComResultListener<T> resultListener;
    private int[] errorCodes;
    private Builder.OnCatchErrorCodeListener onCatchErrorCodeListener;

    private MvpCallBack(Builder<T> builder) {
        this.resultListener = builder.resultListener;
        this.errorCodes = builder.errorCodes;
        this.onCatchErrorCodeListener = builder.onCatchErrorCodeListener;
    }

    @Override
    public void onPre() {
        resultListener.onPre();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDone(Object result, Throwable error) {
        resultListener.onDone();
        if (error != null) {
            resultListener.onError(error.getMessage());
            return;
        }
        NBaseBean bean = (NBaseBean) result;
        int code = bean.getCode();
        if (code == NBaseBean.CODE_SUCCESS) {
            resultListener.onResult((T) result);
            return;
        }
        if (code == NBaseBean.CODE_TOKEN_EXPIRED && MUser.getInstance().isLoggedIn()) {
            EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_LOGIN_TOKEN_EXPIRED, bean.getMessage()));
        }
        if (errorCodes != null && onCatchErrorCodeListener != null) {
            for (int errorCode : errorCodes) {
                if (errorCode == code) {
                    onCatchErrorCodeListener.onCatchErrorCode(code);
                    return;
                }
            }
        }
        resultListener.onError(bean.getMessage());
    }

    public static class Builder<T> {
        private ComResultListener<T> resultListener;
        private int[] errorCodes;
        private OnCatchErrorCodeListener onCatchErrorCodeListener;

        public Builder(ComResultListener<T> resultListener) {
            this.resultListener = resultListener;
        }

        public Builder(OnLoadDataListener listener, ComResultListener.DataCallback<T> dataCallback) {
            this(new ComResultListener<>(listener, dataCallback));
        }

        /**
         * The given codes reach onCatchErrorCodeListener instead of the listener's error.
         */
        public Builder<T> catchErrorCode(int[] errorCodes, OnCatchErrorCodeListener onCatchErrorCodeListener) {
            this.errorCodes = errorCodes;
            this.onCatchErrorCodeListener = onCatchErrorCodeListener;
            return this;
        }

        public MvpCallBack<T> build() {
            return new MvpCallBack<>(this);
        }

        public interface OnCatchErrorCodeListener {
            void onCatchErrorCode(int code);
        }
    }
}
