/*
 * Implements the login model by forwarding each request to the RetrofitManager singleton. The
 * caller's listener is wrapped in an MvpCallBack built around it. Every success handler unwraps
 * the same way: it takes the NLoginBean response and passes bean.getData().getUser() to
 * listener.onLoadDataSuccess, so callers only see an NUserBean. The four phone-account methods
 * attach the caller's error codes and handler with catchErrorCode before build(), while the social
 * methods build without them. The QQ, WeChat and Weibo methods make the identical socialLogin
 * request with the same argument list.
 */
package com.belrorel.tipscope.mvp.fun.login;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.login.NLoginBean;
import com.belrorel.tipscope.net.models.user.NUserBean;

public class LoginModel implements LoginContract.Model {
    @Override
    public void register(String mobile, String password, String verifyToken, String smsCode, OnLoadDataListener<NUserBean> listener, int[] errorCodes, MvpCallBack.Builder.OnCatchErrorCodeListener onCatchErrorCodeListener) {
        // The listener goes to the builder, and the anonymous DataCallback also captures it, which
        // is where success is reported.
        RetrofitManager.getInstance().phoneRegister(mobile, password, verifyToken, smsCode,
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NLoginBean>() {
                    @Override
                    public void onResult(NLoginBean bean) {
                        // Relies on a successful response carrying data with a user; both getters
                        // are dereferenced without a check.
                        listener.onLoadDataSuccess(bean.getData().getUser());
                    }
                }).catchErrorCode(errorCodes, onCatchErrorCodeListener).build());
    }

    @Override
    public void loginPhone(String mobile, String password, OnLoadDataListener<NUserBean> listener, int[] errorCodes, MvpCallBack.Builder.OnCatchErrorCodeListener onCatchErrorCodeListener) {
        // Password login has the same response shape and unwrapping as register, so a new account
        // and a returning user both end as an NUserBean.
        RetrofitManager.getInstance().login(mobile, password,
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NLoginBean>() {
                    @Override
                    public void onResult(NLoginBean bean) {
                        listener.onLoadDataSuccess(bean.getData().getUser());
                    }
                }).catchErrorCode(errorCodes, onCatchErrorCodeListener).build());
    }

    @Override
    public void loginVerification(String mobile, String verifyToken, String smsCode, OnLoadDataListener<NUserBean> listener, int[] errorCodes, MvpCallBack.Builder.OnCatchErrorCodeListener onCatchErrorCodeListener) {
        // Code login sends no password: the SMS token and the typed code take its place.
        RetrofitManager.getInstance().verificationLogin(mobile, verifyToken, smsCode,
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NLoginBean>() {
                    @Override
                    public void onResult(NLoginBean bean) {
                        listener.onLoadDataSuccess(bean.getData().getUser());
                    }
                }).catchErrorCode(errorCodes, onCatchErrorCodeListener).build());
    }

    @Override
    public void loginForgotPassword(String mobile, String password, String verifyToken, String smsCode, OnLoadDataListener<NUserBean> listener, int[] errorCodes, MvpCallBack.Builder.OnCatchErrorCodeListener onCatchErrorCodeListener) {
        // Reset and login in one request. The new password goes with the SMS token and code, and
        // the response is the logged-in user, as in the other login calls.
        RetrofitManager.getInstance().forgotPasswordLogin(mobile, password, verifyToken, smsCode,
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NLoginBean>() {
                    @Override
                    public void onResult(NLoginBean bean) {
                        listener.onLoadDataSuccess(bean.getData().getUser());
                    }
                }).catchErrorCode(errorCodes, onCatchErrorCodeListener).build());
    }

    @Override
    public void loginFacebook(String uid, String name, String email, String avatar, int gender, String facebookToken, OnLoadDataListener<NUserBean> listener) {
        RetrofitManager.getInstance().facebookLogin(uid, name, email, avatar, gender, facebookToken,
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NLoginBean>() {
                    @Override
                    public void onResult(NLoginBean bean) {
                        listener.onLoadDataSuccess(bean.getData().getUser());
                    }
                }).build());
    }

    @Override
    public void loginQq(String uid, String name, int gender, String avatar, OnLoadDataListener<NUserBean> listener) {
        // gender + "" turns the int into its decimal string because socialLogin takes a String: 1
        // becomes "1" and 0 becomes "0".
        RetrofitManager.getInstance().socialLogin(uid, name, gender + "", avatar,
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NLoginBean>() {
                    @Override
                    public void onResult(NLoginBean bean) {
                        listener.onLoadDataSuccess(bean.getData().getUser());
                    }
                }).build());
    }

    @Override
    public void loginWeChat(String uid, String name, int gender, String avatar, OnLoadDataListener<NUserBean> listener) {
        // Same socialLogin request and arguments as loginQq.
        RetrofitManager.getInstance().socialLogin(uid, name, gender + "", avatar,
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NLoginBean>() {
                    @Override
                    public void onResult(NLoginBean bean) {
                        listener.onLoadDataSuccess(bean.getData().getUser());
                    }
                }).build());
    }

    @Override
    public void loginWeibo(String uid, String name, int gender, String avatar, OnLoadDataListener<NUserBean> listener) {
        RetrofitManager.getInstance().socialLogin(uid, name, gender + "", avatar,
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NLoginBean>() {
                    @Override
                    public void onResult(NLoginBean bean) {
                        listener.onLoadDataSuccess(bean.getData().getUser());
                    }
                }).build());
    }

    @Override
    public void loginGoogle(String uid, String name, int gender, String avatar, String googleToken, OnLoadDataListener<NUserBean> listener) {
        // Google uses its own endpoint and adds its token after the same four profile values.
        RetrofitManager.getInstance().googleLogin(uid, name, gender + "", avatar, googleToken,
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NLoginBean>() {
                    @Override
                    public void onResult(NLoginBean bean) {
                        listener.onLoadDataSuccess(bean.getData().getUser());
                    }
                }).build());
    }

    @Override
    public void loginLine(String uid, String name, int gender, String avatar, OnLoadDataListener<NUserBean> listener) {
        // Line uses its own endpoint with the same four profile values that socialLogin takes.
        RetrofitManager.getInstance().lineLogin(uid, name, gender + "", avatar,
                new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NLoginBean>() {
                    @Override
                    public void onResult(NLoginBean bean) {
                        listener.onLoadDataSuccess(bean.getData().getUser());
                    }
                }).build());
    }
}
