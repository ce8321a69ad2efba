/*
 * Screen that logs in with a phone number and an SMS code, working as the view side of
 * LoginContract. Clicks reach onViewClicked, which reads the trimmed text fields and calls the
 * injected presenter. The presenter answers through the View callbacks: a successful send stores a
 * verify token, and a later login call passes that token back along with the code. Errors from
 * sending or logging in are shown in one shared label, which showLoading hides again.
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

public class LoginVerificationAct extends BaseMvpAct implements LoginContract.View {

    @BindView(R.id.iv_back_activity_login_verification)
    ImageView ivBackActivityLoginVerification;
    @BindView(R.id.et_mobile_activity_login_verification)
    EditText etMobileActivityLoginVerification;
    @BindView(R.id.et_verification_activity_login_verification)
    EditText etVerificationActivityLoginVerification;
    @BindView(R.id.tv_send_verification_activity_login_verification)
    TextView tvSendVerificationActivityLoginVerification;
    @BindView(R.id.tv_login_activity_login_verification)
    TextView tvLoginActivityLoginVerification;
    @BindView(R.id.tv_error_activity_login_verification)
    TextView tvErrorActivityLoginVerification;

    /**
     * Stays null until initInject runs the Dagger component, so clicks must not arrive before
     * injection.
     */
    @Inject
    LoginContract.Presenter loginPresenter;

    /**
     * Null until the first successful send, and replaced by each later one. A login tapped before
     * any send passes null.
     */
    private String verifyToken;

    @OnClick({R.id.iv_back_activity_login_verification,
        R.id.tv_login_activity_login_verification,
        R.id.tv_send_verification_activity_login_verification
    })
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this method, so any other id falls through
        // without action.
        switch (view.getId()) {
            case R.id.iv_back_activity_login_verification:
                onBackPressed();
                break;
            case R.id.tv_login_activity_login_verification:
                // Trimming removes only outer whitespace. Empty fields are not checked here and
                // reach the presenter as empty strings.
                String mobile1 = etMobileActivityLoginVerification.getText().toString().trim();
                String verification1 = etVerificationActivityLoginVerification.getText().toString().trim();
                loginPresenter.loginVerification(mobile1, verifyToken, verification1);
                break;
            case R.id.tv_send_verification_activity_login_verification:
                // The send type tells the presenter which flow this code is for. The resulting
                // token comes back through sendSMSSuccess, not as a return value.
                loginPresenter.sendSMS(etMobileActivityLoginVerification.getText().toString().trim(), LoginContract.TypeSMS.loginVerification);
                break;
        }
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_login_verification;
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
        // Builds the login component from the app component and modules tied to this activity,
        // then injects it. This is what gives loginPresenter its value.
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
        // The error label is hidden before each load. Any exception from that is printed and
        // ignored, so the base loading display still runs.
        try {
            tvErrorActivityLoginVerification.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.showLoading(tag);
    }

    @Override
    public void sendSMSSuccess(String verifyToken) {
        showMessage(IApp.getResString(R.string.text_send_verification_success));
        // Saved before the send button is updated, so the token is already there if the user taps
        // login right away.
        this.verifyToken = verifyToken;
        // Hands the send button to the presenter, which changes its look after a send.
        loginPresenter.changeSendSMSView(tvSendVerificationActivityLoginVerification);
    }

    @Override
    public void sendSMSError(String message) {
        tvErrorActivityLoginVerification.setVisibility(View.VISIBLE);
        tvErrorActivityLoginVerification.setText(message);
    }

    @Override
    public void loginSuccess() {
        showMessage(IApp.getResString(R.string.text_login_success));
        // The result code 201 is set before finish, so the starting activity receives it.
        setResult(201);
        finish();
    }

    @Override
    public void loginPhoneNoRegister() {

    }

    @Override
    public void loginError(String message) {
        tvErrorActivityLoginVerification.setVisibility(View.VISIBLE);
        tvErrorActivityLoginVerification.setText(message);
    }

    @Override
    public void registerSuccess() {

    }

    @Override
    public void registerError(String message) {

    }
}
