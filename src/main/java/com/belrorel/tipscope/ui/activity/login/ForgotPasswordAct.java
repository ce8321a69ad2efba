/*
 * Collects the phone number, SMS code and new password from the form and hands them to
 * loginPresenter, whose callbacks then update the screen. Tapping send calls sendSMS. When
 * sendSMSSuccess arrives, the returned token is kept and the send button is given to the
 * presenter. Confirm passes the number, password, kept token and typed code to
 * loginForgotPassword. loginSuccess sets result 201 and closes the screen, while both error
 * callbacks write into one shared error text, which showLoading hides again.
 */
package com.belrorel.tipscope.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerLoginComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.LoginModule;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.login.LoginContract;

import javax.inject.Inject;

/**
 * Resets a forgotten password with an SMS code sent to the phone number, and signs in with the new
 * password. Only the SMS and login callbacks of LoginContract.View act here.
 */
public class ForgotPasswordAct extends BaseMvpAct implements LoginContract.View {

    /**
     * These seven fields are filled by ForgotPasswordAct_ViewBinding and set back to null by its
     * unbind, so they hold views only while bound.
     */
    @BindView(R.id.iv_back_activity_forgot_password)
    ImageView ivBackActivityForgotPassword;
    @BindView(R.id.et_mobile_activity_forgot_password)
    EditText etMobileActivityForgotPassword;
    @BindView(R.id.et_verification_activity_forgot_password)
    EditText etVerificationActivityForgotPassword;
    @BindView(R.id.tv_send_verification_activity_forgot_password)
    TextView tvSendVerificationActivityForgotPassword;
    @BindView(R.id.et_password_activity_forgot_password)
    EditText etPasswordActivityForgotPassword;
    @BindView(R.id.tv_error_activity_forgot_password)
    TextView tvErrorActivityForgotPassword;
    @BindView(R.id.tv_confirm_activity_forgot_password)
    TextView tvConfirmActivityForgotPassword;

    /**
     * Set in initInject through DaggerLoginComponent. Every click handler and callback below uses
     * it, so injection must run before any of them.
     */
    @Inject
    LoginContract.Presenter loginPresenter;

    /**
     * Set by sendSMSSuccess; null until a code has been sent.
     */
    private String verifyToken;

    /**
     * All three clickable ids route here through the binding's debouncing listeners, and the
     * switch tells them apart by view id.
     */
    @OnClick({R.id.iv_back_activity_forgot_password,
            R.id.tv_send_verification_activity_forgot_password,
            R.id.tv_confirm_activity_forgot_password
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_forgot_password:
                onBackPressed();
                break;
            case R.id.tv_send_verification_activity_forgot_password:
                // The number is only trimmed. An empty field is sent as an empty string, with no
                // check on this side.
                loginPresenter.sendSMS(etMobileActivityForgotPassword.getText().toString().trim(), LoginContract.TypeSMS.forgotPassword);
                break;
            case R.id.tv_confirm_activity_forgot_password:
                // If confirm is tapped before any code was sent, verifyToken is still null and is
                // passed to the presenter as null.
                String mobile = etMobileActivityForgotPassword.getText().toString().trim();
                String verification = etVerificationActivityForgotPassword.getText().toString().trim();
                String password = etPasswordActivityForgotPassword.getText().toString().trim();
                loginPresenter.loginForgotPassword(mobile, password, verifyToken, verification);
                break;
        }
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_forgot_password;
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
        DaggerLoginComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .loginModule(new LoginModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void showLoading(String tag) {
        // Any exception from hiding the error is printed and swallowed, so super.showLoading still
        // runs.
        try {
            tvErrorActivityForgotPassword.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.showLoading(tag);
    }

    @Override
    public void sendSMSSuccess(String verifyToken) {
        showMessage(IApp.getResString(R.string.text_send_verification_success));
        // The token is stored before the presenter gets the button, so a confirm tap from now on
        // sends it.
        this.verifyToken = verifyToken;
        loginPresenter.changeSendSMSView(tvSendVerificationActivityForgotPassword);
    }

    @Override
    public void sendSMSError(String message) {
        // Login errors use this same view, so the latest message replaces any earlier one.
        tvErrorActivityForgotPassword.setVisibility(View.VISIBLE);
        tvErrorActivityForgotPassword.setText(message);
    }

    @Override
    public void loginSuccess() {
        showMessage(IApp.getResString(R.string.text_login_success));
        // Result code 201 is set before finish so that it is the one delivered to the caller.
        setResult(201);
        finish();
    }

    @Override
    public void loginError(String message) {
        tvErrorActivityForgotPassword.setVisibility(View.VISIBLE);
        tvErrorActivityForgotPassword.setText(message);
    }

    /**
     * The registration callbacks below are part of the contract but take no action on this screen.
     */
    @Override
    public void loginPhoneNoRegister() {

    }

    @Override
    public void registerSuccess() {

    }

    @Override
    public void registerError(String message) {

    }
}
