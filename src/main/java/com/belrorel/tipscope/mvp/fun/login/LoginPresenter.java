/*
 * Checks login, registration and password-reset input on the device, then drives LoginModel for
 * account calls and ComContract.Model for sending SMS codes, turning every outcome into a View
 * callback. The view passed in must also be an Activity: the constructor casts it to get the
 * context for BuglyManager and UMShareAPI. Phone flows check their fields in a fixed order and
 * stop at the first failure. Requests that pass get inner listeners that show and dismiss loading
 * and, on success, save the user through saveUserData. Social logins go through umAuthListener,
 * which turns the SDK's profile map into model arguments; the hosting activity must forward
 * onActivityResult for that path to complete.
 */
package com.belrorel.tipscope.mvp.fun.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.BuglyManager;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.user.NUserBean;
import com.belrorel.tipscope.ui.view.TimeCountSMS;
import com.belrorel.tipscope.utils.ReUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter implements LoginContract.Presenter {
    /**
     * Server error codes handed to the model per flow. Each flow lists only the codes its handler
     * switch has a message or action for.
     */
    private static final int ERROR_CODE_NO_REGISTER = -1;
    private static final int ERROR_CODE_PROHIBIT = -2;
    private static final int ERROR_CODE_WRONG_PHONE_PASSWORD = -3;
    private static final int ERROR_CODE_EXPIRED_VERIFY_CODE = -4;
    private static final int ERROR_CODE_WRONG_VERIFY_CODE = -5;
    private static IWXAPI mWxApi;
    private BuglyManager buglyManager;
    private UMShareAPI umShareAPI;
    private LoginContract.View loginView;
    private LoginContract.Model loginModel;
    private ComContract.Model comModel;
    /**
     * The same object as loginView, cast in the constructor, and used as the context for the SDK
     * calls.
     */
    private Activity activity;

    public LoginPresenter(LoginContract.View loginView, LoginContract.Model loginModel, ComContract.Model comModel) {
        this.loginView = loginView;
        this.loginModel = loginModel;
        this.comModel = comModel;
        // Throws ClassCastException if the view is not an Activity, so this presenter can only be
        // built with an activity as its view.
        activity = (Activity) loginView;
        buglyManager = new BuglyManager(activity);
        umShareAPI = UMShareAPI.get(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the SDK finish the authorization started by getPlatformInfo so that umAuthListener
        // gets called back.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void sendSMS(String phone, LoginContract.TypeSMS type) {
        // The empty check runs before the format check so a blank field gets its own message.
        // Neither failure reaches the network.
        if (TextUtils.isEmpty(phone)) {
            loginView.sendSMSError(IApp.getResString(R.string.error_login_empty_phone));
        } else if (!ReUtils.isMobileNO(phone)) {
            loginView.sendSMSError(IApp.getResString(R.string.error_login_wrong_phone));
        } else {
            // Starts at 0, so register, which has no case, is sent as type 0. For example,
            // forgotPassword becomes 3 and resetPassword becomes 4.
            int smsCode = 0;
            switch (type) {
                case bindMobile:
                    smsCode = 1;
                    break;
                case loginVerification:
                    smsCode = 2;
                    break;
                case forgotPassword:
                    smsCode = 3;
                    break;
                case resetPassword:
                    smsCode = 4;
                    break;
                default:
                    break;
            }
            sendSMSNetWork(phone, smsCode);
        }
    }

    @Override
    public void changeSendSMSView(TextView tvGetCode) {
        // 开始计时倒计时
        TimeCountSMS time = new TimeCountSMS(60000L, 1000L, tvGetCode);
        time.start();
    }

    @Override
    public void register(String phone, String password, String confirmPassword, String token, String smsCode) {
        // Checks stop at the first failure, in this order: phone present and valid, password
        // present, at least 6 characters and with no illegal characters, confirmation present and
        // equal, token present, then the code's format. For example, "abc12" is 5 characters and
        // fails the length check before the character check runs.
        if (TextUtils.isEmpty(phone)) {
            loginView.registerError(IApp.getResString(R.string.error_login_empty_phone));
        } else if (!ReUtils.isMobileNO(phone)) {
            loginView.registerError(IApp.getResString(R.string.error_login_wrong_phone));
        } else if (TextUtils.isEmpty(password)) {
            loginView.registerError(IApp.getResString(R.string.error_login_empty_password));
        } else if (password.length() < 6) {
            loginView.registerError(IApp.getResString(R.string.error_login_short_password));
        } else if (!ReUtils.notContainIllegalCharacter(password)) {
            loginView.registerError(IApp.getResString(R.string.error_login_wrong_password));
        } else if (TextUtils.isEmpty(confirmPassword)) {
            loginView.registerError(IApp.getResString(R.string.error_login_empty_confirm_password));
        } else if (!password.equals(confirmPassword)) {
            loginView.registerError(IApp.getResString(R.string.error_login_same_password));
        } else if (TextUtils.isEmpty(token)) {
            loginView.registerError(IApp.getResString(R.string.error_login_verify_code_no_send));
        } else if (!ReUtils.isVerifyCode(smsCode)) {
            loginView.registerError(IApp.getResString(R.string.error_login_wrong_verify_code));
        } else {
            // Only the expired-code and wrong-code server codes are registered for special
            // handling; other failures are left to OnRegisterListener.
            loginModel.register(phone, password, token, smsCode, new OnRegisterListener(loginView), new int[]{
                    ERROR_CODE_EXPIRED_VERIFY_CODE,
                    ERROR_CODE_WRONG_VERIFY_CODE
            }, code -> {
                // Each case matches one of the two registered codes; any other code leaves the
                // view unchanged.
                switch (code) {
                    case ERROR_CODE_WRONG_VERIFY_CODE:
                        loginView.registerError(IApp.getResString(R.string.error_wrong_verify_code));
                        break;
                    case ERROR_CODE_EXPIRED_VERIFY_CODE:
                        loginView.registerError(IApp.getResString(R.string.error_verify_code_expired));
                        break;
                }
            });
        }
    }

    @Override
    public void loginPhone(String phone, String password) {
        // Unlike register, the password check comes before the phone-format check, and no length
        // or character rule applies to an existing password.
        if (TextUtils.isEmpty(phone)) {
            loginView.loginError(IApp.getResString(R.string.error_login_empty_phone));
        } else if (TextUtils.isEmpty(password)) {
            loginView.loginError(IApp.getResString(R.string.error_login_empty_password));
        } else if (!ReUtils.isMobileNO(phone)) {
            loginView.loginError(IApp.getResString(R.string.error_login_wrong_phone));
        } else {
            // Three codes are registered. Not-registered calls loginPhoneNoRegister instead of
            // showing a message, and the other two map to fixed strings.
            loginModel.loginPhone(phone, password, new OnLoginListener(loginView), new int[]{ERROR_CODE_NO_REGISTER, ERROR_CODE_PROHIBIT, ERROR_CODE_WRONG_PHONE_PASSWORD}, code -> {
                switch (code) {
                    case ERROR_CODE_WRONG_PHONE_PASSWORD:
                        loginView.loginError(IApp.getResString(R.string.error_phone_or_password));
                        break;
                    case ERROR_CODE_NO_REGISTER:
                        loginView.loginPhoneNoRegister();
                        break;
                    case ERROR_CODE_PROHIBIT:
                        loginView.loginError(IApp.getResString(R.string.error_login_prohibit));
                        break;
                }
            });
        }
    }

    @Override
    public void loginVerification(String phone, String token, String verifyCode) {
        // The presenter keeps no token, so the view must pass back the one it received in
        // sendSMSSuccess.
        if (TextUtils.isEmpty(phone)) {
            loginView.loginError(IApp.getResString(R.string.error_login_empty_phone));
        } else if (!ReUtils.isMobileNO(phone)) {
            loginView.loginError(IApp.getResString(R.string.error_login_wrong_phone));
        } else if (TextUtils.isEmpty(token)) {
            loginView.loginError(IApp.getResString(R.string.error_login_verify_code_no_send));
        } else if (!ReUtils.isVerifyCode(verifyCode)) {
            loginView.loginError(IApp.getResString(R.string.error_login_wrong_verify_code));
        } else {
            // Not-registered is shown here as an error message, unlike password login, which hands
            // it to loginPhoneNoRegister.
            loginModel.loginVerification(phone, token, verifyCode, new OnLoginListener(loginView), new int[]{
                    ERROR_CODE_NO_REGISTER,
                    ERROR_CODE_PROHIBIT,
                    ERROR_CODE_EXPIRED_VERIFY_CODE,
                    ERROR_CODE_WRONG_VERIFY_CODE
            }, code -> {
                switch (code) {
                    case ERROR_CODE_WRONG_VERIFY_CODE:
                        loginView.loginError(IApp.getResString(R.string.error_wrong_verify_code));
                        break;
                    case ERROR_CODE_EXPIRED_VERIFY_CODE:
                        loginView.loginError(IApp.getResString(R.string.error_verify_code_expired));
                        break;
                    case ERROR_CODE_NO_REGISTER:
                        loginView.loginError(IApp.getResString(R.string.error_phone_no_register));
                        break;
                    case ERROR_CODE_PROHIBIT:
                        loginView.loginError(IApp.getResString(R.string.error_login_prohibit));
                        break;
                }
            });
        }
    }

    @Override
    public void loginForgotPassword(String phone, String password, String verifyToken, String verifyCode) {
        // Same password rules as register (non-empty, at least 6 characters, no illegal
        // characters), but no confirmation field exists here.
        if (TextUtils.isEmpty(phone)) {
            loginView.loginError(IApp.getResString(R.string.error_login_empty_phone));
        } else if (!ReUtils.isMobileNO(phone)) {
            loginView.loginError(IApp.getResString(R.string.error_login_wrong_phone));
        } else if (TextUtils.isEmpty(password)) {
            loginView.loginError(IApp.getResString(R.string.error_login_empty_password));
        } else if (password.length() < 6) {
            loginView.loginError(IApp.getResString(R.string.error_login_short_password));
        } else if (!ReUtils.notContainIllegalCharacter(password)) {
            loginView.loginError(IApp.getResString(R.string.error_login_wrong_password));
        } else if (TextUtils.isEmpty(verifyToken)) {
            loginView.loginError(IApp.getResString(R.string.error_login_verify_code_no_send));
        } else if (!ReUtils.isVerifyCode(verifyCode)) {
            loginView.loginError(IApp.getResString(R.string.error_login_wrong_verify_code));
        } else {
            // A reset ends logged in: success goes through OnLoginListener, so the user is saved
            // and loginSuccess fires.
            loginModel.loginForgotPassword(phone, password, verifyToken, verifyCode, new OnLoginListener(loginView), new int[]{
                    ERROR_CODE_NO_REGISTER,
                    ERROR_CODE_PROHIBIT,
                    ERROR_CODE_EXPIRED_VERIFY_CODE,
                    ERROR_CODE_WRONG_VERIFY_CODE
            }, code -> {
                switch (code) {
                    case ERROR_CODE_WRONG_VERIFY_CODE:
                        loginView.loginError(IApp.getResString(R.string.error_wrong_verify_code));
                        break;
                    case ERROR_CODE_EXPIRED_VERIFY_CODE:
                        loginView.loginError(IApp.getResString(R.string.error_verify_code_expired));
                        break;
                    case ERROR_CODE_NO_REGISTER:
                        loginView.loginError(IApp.getResString(R.string.error_phone_no_register));
                        break;
                    case ERROR_CODE_PROHIBIT:
                        loginView.loginError(IApp.getResString(R.string.error_login_prohibit));
                        break;
                }
            });
        }
    }

    @Override
    public void loginFacebook() {

    }

    @Override
    public void loginQq() {
        // Asks the SDK for the QQ profile. The result arrives later through umAuthListener once
        // the activity forwards onActivityResult.
        umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.QQ, umAuthListener);
    }

    @Override
    public void loginWeChat() {
        umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    @Override
    public void loginWeibo() {
        umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.SINA, umAuthListener);
    }

    @Override
    public void loginGoogle() {

    }

    @Override
    public void loginLine() {

    }

    /**
     * Initialized before the constructor body runs. Its methods read loginView and loginModel only
     * when called back, by which time the constructor has set them.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA media) {
            // This indicator is dismissed in onError and onCancel. On completion it stays until
            // the model request's OnLoginListener.onLoadDataDone.
            loginView.showLoading(IApp.getResString(R.string.text_loading));
            switch (media) {
                case SINA:
                    break;
                case QQ:
                    break;
                case WEIXIN:
                    break;
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA media, int i, Map<String, String> map) {
            // 获取登录者的信息：uid，name，gender，iconurl
            String uid = map.get("uid");
            String name = map.get("name");
            String genderString = map.get("gender");
            String avatar = map.get("iconurl");
            int gender;
            // A missing or empty gender becomes 0. Otherwise only an exact match with the literal
            // below gives 1, and any other value, such as "m", gives 0.
            if (genderString == null || genderString.length() == 0) {
                gender = 0;
            } else {
                gender = genderString.equals("女") ? 1 : 0;
            }
            buglyManager.LogD("uid : " + uid);
            buglyManager.LogD("name : " + name);
            buglyManager.LogD("avatar : " + avatar);
            buglyManager.LogD("gender : " + genderString);
            // Handles the three media that loginQq, loginWeChat and loginWeibo request, each with
            // a fresh OnLoginListener. A missing map entry is passed on as null.
            switch (media) {
                case SINA:
                    loginModel.loginWeibo(uid, name, gender, avatar, new OnLoginListener(loginView));
                    break;
                case WEIXIN:
                    loginModel.loginWeChat(uid, name, gender, avatar, new OnLoginListener(loginView));
                    break;
                case QQ:
                    loginModel.loginQq(uid, name, gender, avatar, new OnLoginListener(loginView));
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA media, int i, Throwable throwable) {
            // Undoes the loading shown in onStart, because no model request follows a failed
            // authorization.
            loginView.dismissLoading();
            switch (media) {
                case SINA:
                    loginView.loginError("微博登录失败");
                    break;
                case QQ:
                    loginView.loginError("QQ登录失败");
                    break;
                case WEIXIN:
                    loginView.loginError("微信登录失败");
                    break;
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA media, int i) {
            // Cancellation is reported through loginError like a failure, with its own text per
            // platform.
            loginView.dismissLoading();
            switch (media) {
                case SINA:
                    loginView.loginError("微博登录取消");
                    break;
                case QQ:
                    loginView.loginError("QQ登录取消");
                    break;
                case WEIXIN:
                    loginView.loginError("微信登录取消");
                    break;
            }
        }
    };

    /**
     * smsType is the number chosen in sendSMS. The listener shows a sending indicator and passes
     * the token or the error reason straight to the view.
     */
    private void sendSMSNetWork(String phone, int smsType) {
        comModel.sendSMS(phone, smsType, new OnLoadDataListener<String>() {
            @Override
            public void onLoadDataPre() {
                loginView.showLoading(IApp.getResString(R.string.text_sending));
            }

            @Override
            public void onLoadDataDone() {
                loginView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(String token) {
                loginView.sendSMSSuccess(token);
            }

            @Override
            public void onLoadDataError(String reason) {
                loginView.sendSMSError(reason);
            }
        });
    }

    /**
     * Differs from OnLoginListener only in the loading text and the register callbacks. Both save
     * the user before notifying the view.
     */
    private class OnRegisterListener implements OnLoadDataListener<NUserBean> {
        /**
         * Shadows the outer field. Every construction passes the presenter's loginView, so both
         * refer to the same view.
         */
        private LoginContract.View loginView;

        OnRegisterListener(LoginContract.View loginView) {
            this.loginView = loginView;
        }

        @Override
        public void onLoadDataPre() {
            loginView.showLoading(IApp.getResString(R.string.text_registering));
        }

        @Override
        public void onLoadDataDone() {
            loginView.dismissLoading();
        }

        @Override
        public void onLoadDataSuccess(NUserBean bean) {
            // Saving comes first so MUser already holds the new user when the view reacts to
            // registerSuccess.
            saveUserData(bean);
            loginView.registerSuccess();
        }

        @Override
        public void onLoadDataError(String reason) {
            loginView.registerError(reason);
        }
    }

    private class OnLoginListener implements OnLoadDataListener<NUserBean> {
        private LoginContract.View loginView;

        OnLoginListener(LoginContract.View loginView) {
            this.loginView = loginView;
        }

        @Override
        public void onLoadDataPre() {
            loginView.showLoading(IApp.getResString(R.string.text_logging_in));
        }

        @Override
        public void onLoadDataDone() {
            loginView.dismissLoading();
        }

        @Override
        public void onLoadDataSuccess(NUserBean bean) {
            buglyManager.LogD("userId : " + bean.getUid());
            saveUserData(bean);
            loginView.loginSuccess();
        }

        @Override
        public void onLoadDataError(String reason) {
            loginView.loginError(reason);
        }
    }

    /**
     * Builds a User from the response and saves it, reloads the MUser singleton, reports the id to
     * analytics and crash logging, then broadcasts a user-change event.
     */
    private void saveUserData(NUserBean bean) {
        User user = new User(bean);
        // The local id is the current time in milliseconds, so it differs on each login.
        user.setId(System.currentTimeMillis());
        DbManager realmManager = new DbManager();
        realmManager.insertOrUpdateUser(user);
        // Must follow the write, because the ids passed to MobclickAgent and buglyManager below
        // are read from MUser.
        MUser.getInstance().refresh();
        MobclickAgent.onProfileSignIn(MUser.getInstance().getId());
        buglyManager.initUserData(MUser.getInstance().getId(), MUser.getInstance().getToken());
        // Posted last so FLAG_CHANGE_USER subscribers find the user already saved and MUser
        // refreshed.
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER, "Change User"));

    }
}
