package com.belrorel.tipscope.net;

/**
 * What RetrofitManager reports of one request: onPre before it is sent, onDone on the main
 * thread with the parsed answer, or with the error that ended it.
 */
public interface NetTaskCallBack {

    void onPre();

    /**
     * Exactly one of result and error is non-null.
     */
    void onDone(Object result, Throwable error);
}
