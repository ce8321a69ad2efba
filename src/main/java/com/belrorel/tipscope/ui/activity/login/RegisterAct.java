/*
 * Screen that creates an account from a phone number, an SMS code and a password typed twice,
 * working as the view side of LoginContract. The send-code button asks the presenter for an SMS. A
 * successful send stores the verify token that the later register call passes back. The register
 * button sends all four trimmed inputs plus that token to the presenter. On success the screen
 * sets result 201, opens the next screen through the intent manager and closes itself, while
 * errors show in a label that showLoading hides.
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
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.login.LoginContract;

import javax.inject.Inject;

public class RegisterAct extends BaseMvpAct implements LoginContract.View {

    @BindView(R.id.iv_back_activity_register)
    ImageView ivBackActivityRegister;
    @BindView(R.id.et_mobile_activity_register)
    EditText etMobileActivityRegister;
    @BindView(R.id.et_verification_activity_register)
    EditText etVerificationActivityRegister;
    @BindView(R.id.et_password_activity_register)
    EditText etPasswordActivityRegister;
    @BindView(R.id.et_password_again_activity_register)
    EditText etPasswordAgainActivityRegister;
    @BindView(R.id.tv_send_verification_activity_register)
    TextView tvSendVerificationActivityRegister;
    @BindView(R.id.tv_register_activity_register)
    TextView tvRegisterActivityRegister;
    @BindView(R.id.tv_error_activity_register)
    TextView tvErrorActivityRegister;

    /**
     * Both injected fields are null until initInject has run.
     */
    @Inject
    LoginContract.Presenter loginPresenter;
    @Inject
    ActivityIntentManager intentManager;

    /**
     * Null until the first successful send, and replaced by each later one. A register tap before
     * that passes null.
     */
    private String verifyToken;

    @OnClick({R.id.iv_back_activity_register,
            R.id.tv_register_activity_register,
            R.id.tv_send_verification_activity_register
    })
    public void onViewClicked(View view) {
        // Only the three @OnClick ids reach this switch.
        switch (view.getId()) {
            case R.id.iv_back_activity_register:
                onBackPressed();
                break;
            case R.id.tv_register_activity_register:
                // Only outer whitespace is trimmed. Empty fields go on unchanged.
                String mobile = etMobileActivityRegister.getText().toString().trim();
                String verification = etVerificationActivityRegister.getText().toString().trim();
                String password = etPasswordActivityRegister.getText().toString().trim();
                String passwordAgain = etPasswordAgainActivityRegister.getText().toString().trim();

                // Both password entries are passed as read. Any comparison between them, and any
                // check of the token, happens outside this method.
                loginPresenter.register(mobile, password, passwordAgain, verifyToken, verification);
                break;
            case R.id.tv_send_verification_activity_register:
                // The register send type selects this flow in the presenter. The token comes back
                // through sendSMSSuccess.
                loginPresenter.sendSMS(etMobileActivityRegister.getText().toString().trim(), LoginContract.TypeSMS.register);
                break;
        }
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_register;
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
        // Builds the login component with modules tied to this activity and injects both the
        // presenter and the intent manager.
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
        // The error label is hidden before each load. A failure there is printed and ignored, so
        // the base loading display still shows.
        try {
            tvErrorActivityRegister.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.showLoading(tag);
    }

    @Override
    public void sendSMSSuccess(String verifyToken) {
        showMessage(IApp.getResString(R.string.text_send_verification_success));
        // The token is saved before the send button is updated, so a quick register tap already
        // has it.
        this.verifyToken = verifyToken;
        loginPresenter.changeSendSMSView(tvSendVerificationActivityRegister);
    }

    @Override
    public void sendSMSError(String message) {
        tvErrorActivityRegister.setVisibility(View.VISIBLE);
        tvErrorActivityRegister.setText(message);
    }

    @Override
    public void registerSuccess() {
        showMessage(IApp.getResString(R.string.text_register_success));
        // Result 201 is set first, then the next screen is started, then this one finishes.
        // Calling finish first would close the screen before the next one is requested.
        setResult(201);
        intentManager.startMeInfoRegisterAct();
        finish();
    }

    @Override
    public void registerError(String message) {
        tvErrorActivityRegister.setVisibility(View.VISIBLE);
        tvErrorActivityRegister.setText(message);
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginPhoneNoRegister() {

    }

    @Override
    public void loginError(String message) {

    }
}
