package com.belrorel.cvgccamera.sdk.planet.net.callback;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the answer of a call to the mount into OnResultListener events on the main thread:
 * onStart when the call is sent, then onDone followed by onSuccess with the answer, or onDone
 * followed by onError when the mount answered with an error or could not be reached.
 */
public class ComNetCallback<T> implements Callback<T> {

    private final OnResultListener<T> onResultListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ComNetCallback(OnResultListener<T> onResultListener) {
        this.onResultListener = onResultListener;
    }

    public void onStart() {
        onResultListener.onStart();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        final T body = response.body();
        if (response.isSuccessful() && body != null) {
            handler.post(() -> {
                onResultListener.onDone();
                onResultListener.onSuccess(body);
            });
        } else {
            onError(response.code() + " " + response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(String.valueOf(t.getMessage()));
    }

    private void onError(final String msg) {
        handler.post(() -> {
            onResultListener.onDone();
            onResultListener.onError(msg);
        });
    }

    public interface OnResultListener<T> {
        void onStart();

        void onDone();

        void onSuccess(T result);

        void onError(String msg);
    }
}
