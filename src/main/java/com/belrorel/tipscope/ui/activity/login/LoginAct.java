/*
 * Runs the sign-in screen as the view half of a presenter pair. Typed text and button taps go to
 * the injected presenter, and the presenter answers through the LoginContract.View callbacks, of
 * which only the sign-in ones do anything here. Both injected fields stay null until initInject
 * has run, so no click handler or callback may use them before that. Closing ends the same way on
 * every path: a direct sign-in in loginSuccess and a 201 coming back from one of three request
 * codes in onActivityResult both set 201 and finish.
 */
package com.belrorel.tipscope.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerLoginComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.LoginModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.login.LoginContract;
import com.belrorel.tipscope.utils.LanguageUtils;

import javax.inject.Inject;

/**
 * Sign-in screen with a phone number and a password. It leads to the SMS-code sign-in, the
 * registration and the password reset, and offers the third-party sign-ins: WeChat, QQ and Weibo
 * in Chinese, LINE, Google and Facebook otherwise. Whichever way the user signs in, the screen
 * closes with result 201.
 */
public class LoginAct extends BaseMvpAct implements LoginContract.View {

    ImageView ivBackActivityLogin;
    EditText etMobileActivityLogin;
    EditText etPasswordActivityLogin;
    TextView tvForgotPasswordActivityLogin;
    TextView tvLoginActivityLogin;
    TextView tvLoginVerificationActivityLogin;
    TextView tvRegisterActivityLogin;
    ImageView ivWechatActivityLogin;
    ImageView ivQqActivityLogin;
    ImageView ivWeiboActivityLogin;
    LinearLayout itemLoginCnActivityLogin;
    ImageView ivLineActivityLogin;
    ImageView ivGoogleActivityLogin;
    ImageView ivFacebookActivityLogin;
    LinearLayout itemLoginEnActivityLogin;

    /**
     * Receives the phone sign-in, all six third-party sign-ins and every activity result, so it is
     * the single place where sign-in outcomes are decided before the view callbacks below fire.
     */
    @Inject
    LoginContract.Presenter loginPresenter;
    @Inject
    ActivityIntentManager intentManager;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void initInject() {
        // The component is built from this activity for both the API and the UI module. Until
        // inject(this) returns, loginPresenter and intentManager are null.
        DaggerLoginComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .loginModule(new LoginModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Exactly one of the two third-party rows is shown. GONE, rather than INVISIBLE, lets the
        // hidden row take no space in the layout.
        if (LanguageUtils.isChinese(this)) {
            itemLoginCnActivityLogin.setVisibility(View.VISIBLE);
            itemLoginEnActivityLogin.setVisibility(View.GONE);
        } else {
            itemLoginCnActivityLogin.setVisibility(View.GONE);
            itemLoginEnActivityLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter sees every result, whatever its request or result code. For example,
        // request 104 returning a code other than 201 reaches the presenter but leaves this screen
        // open.
        super.onActivityResult(requestCode, resultCode, data);
        // The third-party sign-in answers through here.
        loginPresenter.onActivityResult(requestCode, resultCode, data);
        // Registration, the SMS-code sign-in and the password reset each end signed in with 201.
        if ((requestCode == 103 || requestCode == 104 || requestCode == 105) && resultCode == 201) {
            setResult(201);
            finish();
        }
    }

    /**
     * Ids that are not listed fall through the switch and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_login:
                onBackPressed();
                break;
            case R.id.tv_login_activity_login:
                // Both inputs are trimmed and passed on as they are. An empty field reaches the
                // presenter as an empty string, because nothing here checks the input.
                loginPresenter.loginPhone(etMobileActivityLogin.getText().toString().trim(),
                        etPasswordActivityLogin.getText().toString().trim());
                break;
            case R.id.tv_forgot_password_activity_login:
                // The three navigation cases start another screen and leave this one open
                // underneath.
                intentManager.startForgotPasswordAct();
                break;
            case R.id.tv_login_verification_activity_login:
                intentManager.startLoginVerificationAct();
                break;
            case R.id.tv_register_activity_login:
                intentManager.startRegisterAct();
                break;
            case R.id.iv_wechat_activity_login:
                loginPresenter.loginWeChat();
                break;
            case R.id.iv_qq_activity_login:
                loginPresenter.loginQq();
                break;
            case R.id.iv_weibo_activity_login:
                loginPresenter.loginWeibo();
                break;
            case R.id.iv_line_activity_login:
                loginPresenter.loginLine();
                break;
            case R.id.iv_google_activity_login:
                loginPresenter.loginGoogle();
                break;
            case R.id.iv_facebook_activity_login:
                loginPresenter.loginFacebook();
                break;
        }
    }

    /**
     * These four callbacks belong to the shared contract but have no effect on this screen.
     */
    @Override
    public void sendSMSSuccess(String token) {

    }

    @Override
    public void sendSMSError(String message) {

    }

    @Override
    public void registerSuccess() {

    }

    @Override
    public void registerError(String message) {

    }

    /**
     * Uses the same result code as the activity-result path, so the caller cannot tell which route
     * signed the user in.
     */
    @Override
    public void loginSuccess() {
        showMessage(IApp.getResString(R.string.text_login_success));
        setResult(201);
        finish();
    }

    @Override
    public void loginError(String message) {
        // The message is shown as received, and the screen and its typed fields stay as they were
        // so the user can try again.
        showMessage(message);
    }

    /**
     * The phone number has no account yet: the user is sent to the registration.
     */
    @Override
    public void loginPhoneNoRegister() {
        showMessage(IApp.getResString(R.string.error_phone_no_register));
        // This screen is not finished here, so it stays beneath the registration screen.
        intentManager.startRegisterAct();
    }
}
