package com.belrorel.tipscope.net;

import com.belrorel.tipscope.mvp.OnLoadDataListener;

/**
 * Joins a model's OnLoadDataListener to the step that turns a successful answer into its data:
 * the listener hears the start, the end and any error, the DataCallback gets the answer.
 */
public class ComResultListener<T> {
    private OnLoadDataListener listener;
    private DataCallback<T> dataCallback;

    public ComResultListener(OnLoadDataListener listener, DataCallback<T> dataCallback) {
        this.listener = listener;
        this.dataCallback = dataCallback;
    }

    public void onPre() {
        listener.onLoadDataPre();
    }

    public void onDone() {
        listener.onLoadDataDone();
    }

    public void onResult(T data) {
        dataCallback.onResult(data);
    }

    public void onError(String message) {
        listener.onLoadDataError(message);
    }

    public interface DataCallback<T> {
        void onResult(T data);
    }
}
