/*
 * Declares the login feature's contract, split into View, Presenter and Model. The View receives
 * outcome callbacks. The Presenter takes raw input from the screen and checks it. The Model issues
 * network requests and reports back through an OnLoadDataListener. TypeSMS names why an SMS code
 * is requested, and the presenter turns it into a number before sending. Phone-account model calls
 * also take an array of server error codes plus a handler, so the presenter can react to specific
 * failures. Social login calls take only the listener.
 */
package com.belrorel.tipscope.mvp.fun.login;

import android.content.Intent;
import android.widget.TextView;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.models.user.NUserBean;

public interface LoginContract {

    /**
     * Purpose of a requested SMS code. LoginPresenter.sendSMS maps it to a number through a
     * switch, not the ordinal: register falls to the default 0, bindMobile is 1, and so on up to
     * resetPassword at 4. A new constant without its own case would also be sent as 0.
     */
    enum TypeSMS {
        register,
        bindMobile,
        loginVerification,
        forgotPassword,
        resetPassword,
    }

    interface View extends BaseView {

        /**
         * The token is what the SMS request returned. Later register, verification and reset calls
         * must pass it back along with the code the user typed.
         */
        void sendSMSSuccess(String token);

        void sendSMSError(String message);

        void registerSuccess();

        void registerError(String message);

        void loginSuccess();

        void loginError(String message);

        /**
         * Used instead of loginError when password login fails with the not-registered code.
         */
        void loginPhoneNoRegister();
    }

    interface Presenter extends BasePresenter {

        void sendSMS(String phone, TypeSMS type);

        /**
         * Starts a 60-second countdown on the given view and sends nothing by itself.
         */
        void changeSendSMSView(TextView tvGetCode);

        /**
         * Must be forwarded from the hosting activity so the social SDK can finish an
         * authorization started by a loginX call.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void register(String phone, String password, String confirmPassword, String token, String smsCode);

        void loginPhone(String phone, String password);

        void loginVerification(String phone, String token, String verifyCode);

        void loginForgotPassword(String phone, String newPassword, String token, String verifyCode);

        void loginFacebook();

        void loginQq();

        void loginWeChat();

        void loginWeibo();

        void loginGoogle();

        void loginLine();
    }

    interface Model extends BaseModel {

        /**
         * errorCodes and onCatchErrorCodeListener are passed to the network callback's
         * catchErrorCode. The presenter's handler switches on these codes to show its own
         * messages.
         */
        void register(String mobile, String password, String verifyToken, String smsCode, OnLoadDataListener<NUserBean> listener, int[] errorCodes, MvpCallBack.Builder.OnCatchErrorCodeListener onCatchErrorCodeListener);

        void loginPhone(String mobile, String password, OnLoadDataListener<NUserBean> listener, int[] errorCodes, MvpCallBack.Builder.OnCatchErrorCodeListener onCatchErrorCodeListener);

        void loginVerification(String mobile, String verifyToken, String smsCode, OnLoadDataListener<NUserBean> listener, int[] errorCodes, MvpCallBack.Builder.OnCatchErrorCodeListener onCatchErrorCodeListener);

        void loginForgotPassword(String mobile, String password, String verifyToken, String smsCode, OnLoadDataListener<NUserBean> listener, int[] errorCodes, MvpCallBack.Builder.OnCatchErrorCodeListener onCatchErrorCodeListener);

        /**
         * Facebook is the only social call that takes an email and keeps gender as an int all the
         * way to the request.
         */
        void loginFacebook(String uid, String name, String email, String avatar, int gender, String facebookToken, OnLoadDataListener<NUserBean> listener);

        void loginQq(String uid, String name, int gender, String avatar, OnLoadDataListener<NUserBean> listener);

        void loginWeChat(String uid, String name, int gender, String avatar, OnLoadDataListener<NUserBean> listener);

        void loginWeibo(String uid, String name, int gender, String avatar, OnLoadDataListener<NUserBean> listener);

        void loginGoogle(String uid, String name, int gender, String avatar, String googleToken, OnLoadDataListener<NUserBean> listener);

        void loginLine(String uid, String name, int gender, String avatar, OnLoadDataListener<NUserBean> listener);
    }
}
