package com.belrorel.tipscope.mvp.base;

import android.content.Context;
import android.view.View;

/**
 * @Description: MVP 中V 基类接口. What every screen offers its presenter: loading and message
 * display, error handling, view lookup and its context.
 */
public interface BaseView {

    void showLoading(String string);

    void dismissLoading();

    /**
     * Reports e; showToast also shows its message, finishSelf also closes the screen.
     */
    void onError(Exception e, boolean showToast, boolean finishSelf);

    void showMessage(String msg);

    <T extends View> T getViewById(int id);

    Context getContext();
}
