/*
 * Checks five account flows through their screens: password login, a third-party sign-in with its
 * app absent, SMS code login, registration followed by profile completion, and password reset.
 * Each test fills fields and taps buttons, waits for the screen to finish, then checks the backend
 * store and the MUser singleton. The code flows wait for awaitCodeSent and then type the code the
 * store recorded for that phone, taken with lastCode.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.ui.activity.login.ForgotPasswordAct;
import com.belrorel.tipscope.ui.activity.login.LoginAct;
import com.belrorel.tipscope.ui.activity.login.LoginVerificationAct;
import com.belrorel.tipscope.ui.activity.login.RegisterAct;
import com.belrorel.tipscope.ui.activity.user.MeInfoRegisterAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in by password and by SMS code, registering and completing the profile, resetting a
 * forgotten password: each through its screens and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest extends ScreenTest {

    @Test
    public void aPhoneAndItsPasswordLogIn() {
        intents().startLoginAct();
        LoginAct login = opened(host, LoginAct.class);
        type(login, R.id.et_mobile_activity_login, "13800000001");
        type(login, R.id.et_password_activity_login, "lena1234");
        click(login, R.id.tv_login_activity_login);

        await(login::isFinishing);
        // A successful login finishes the screen with result code 201.
        assertEquals(201, shadowOf(login).getResultCode());
        // MUser keeps the id as a string, so the store's int id is compared in its string form.
        assertEquals(String.valueOf(backend.store.userByPhone("13800000001").id), MUser.getInstance().getId());
    }

    @Test
    public void aThirdPartySignInWithoutItsAppLogsNobodyIn() {
        intents().startLoginAct();
        LoginAct login = opened(host, LoginAct.class);
        click(login, R.id.iv_qq_activity_login);

        // Without the third-party app, only the failure toast shows; the login screen stays open
        // and nobody is logged in.
        assertEquals("QQ登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(MUser.getInstance().isLoggedIn());
    }

    @Test
    public void aPhoneLogsInWithTheCodeItWasSent() {
        intents().startLoginAct();
        LoginAct login = opened(host, LoginAct.class);
        click(login, R.id.tv_login_verification_activity_login);
        LoginVerificationAct verification = opened(login, LoginVerificationAct.class);
        type(verification, R.id.et_mobile_activity_login_verification, "13800000002");
        click(verification, R.id.tv_send_verification_activity_login_verification);
        awaitCodeSent();

        // The code is read from the store rather than fixed, so it must be the last one sent to
        // this phone.
        type(verification, R.id.et_verification_activity_login_verification, backend.store.lastCode("13800000002"));
        click(verification, R.id.tv_login_activity_login_verification);

        await(verification::isFinishing);
        assertEquals(String.valueOf(backend.store.userByPhone("13800000002").id), MUser.getInstance().getId());
    }

    @Test
    public void aNewPhoneRegistersAndCompletesItsProfile() {
        intents().startRegisterAct();
        RegisterAct register = opened(host, RegisterAct.class);
        type(register, R.id.et_mobile_activity_register, "13912340000");
        click(register, R.id.tv_send_verification_activity_register);
        awaitCodeSent();
        type(register, R.id.et_verification_activity_register, backend.store.lastCode("13912340000"));
        type(register, R.id.et_password_activity_register, "secret123");
        type(register, R.id.et_password_again_activity_register, "secret123");
        click(register, R.id.tv_register_activity_register);
        await(register::isFinishing);

        // A finished registration starts the profile completion screen from the register screen.
        MeInfoRegisterAct profile = opened(register, MeInfoRegisterAct.class);
        click(profile, R.id.item_nick_name_activity_me_info_register);
        answerInputDialog("Newbie");
        // The nickname label must show the dialog's answer before saving, or the save would send
        // the old value.
        await(() -> "Newbie".equals(((android.widget.TextView) profile.findViewById(R.id.tv_nick_name_activity_me_info_register)).getText().toString()));
        click(profile, R.id.tv_save_activity_me_info_register);

        await(profile::isFinishing);
        assertEquals("Newbie", backend.store.userByPhone("13912340000").nickname);
        // The saved nickname has to reach both the backend store and the local singleton.
        assertEquals("Newbie", MUser.getInstance().getNickName());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodeAndLogsIn() {
        intents().startForgotPasswordAct();
        ForgotPasswordAct forgot = opened(host, ForgotPasswordAct.class);
        type(forgot, R.id.et_mobile_activity_forgot_password, "13800000003");
        click(forgot, R.id.tv_send_verification_activity_forgot_password);
        awaitCodeSent();
        type(forgot, R.id.et_verification_activity_forgot_password, backend.store.lastCode("13800000003"));
        type(forgot, R.id.et_password_activity_forgot_password, "newpass99");
        click(forgot, R.id.tv_confirm_activity_forgot_password);

        await(forgot::isFinishing);
        // The new password is stored as typed, and the reset also logs the user in.
        assertEquals("newpass99", backend.store.userByPhone("13800000003").password);
        assertTrue(MUser.getInstance().isLoggedIn());
    }
}
