/*
 * Callbacks a model fires around one asynchronous load: before, after, result, error.
 */
package com.belrorel.tipscope.mvp;

public interface OnLoadDataListener<T> {

    void onLoadDataPre();

    void onLoadDataDone();

    void onLoadDataSuccess(T data);

    void onLoadDataError(String msg);

}
