/*
 * Lets the user change the mount's Wi-Fi password and reports the result through the
 * FirmwareContract.View callbacks. initInject wires the firmware presenter through a Dagger
 * component, and initView fills the current-password box from the stored value. Submit sends both
 * boxes, trimmed, to the presenter. A success for the password action saves the password carried
 * in the reply bean, shows a restart notice and closes the screen. A non-showable failure shows a
 * fixed not-connected message in the error line, and a showable one shows the presenter's own
 * text; the line is hidden again when loading starts.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.cvgccamera.sdk.planet.entity.PlanetSP;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiConfigBean;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerFirmwareComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.FirmwareModule;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.firmware.FirmwareContract;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 修改行星Wi-Fi密码: the mount's own Wi-Fi gets a new password. The current one is filled in from
 * the last change; the new one is saved once the mount has taken it.
 */
public class ModifyPasswordAct extends BaseMvpAct implements FirmwareContract.View {

    @Inject
    FirmwareContract.Presenter firmwarePresenter;

    @BindView(R.id.iv_back_activity_modify_password)
    ImageView ivBackActivityModifyPassword;
    @BindView(R.id.et_current_password_activity_modify_password)
    EditText etCurrentPasswordActivityModifyPassword;
    @BindView(R.id.et_new_password_activity_modify_password)
    EditText etNewPasswordActivityModifyPassword;
    @BindView(R.id.tv_error_activity_modify_password)
    TextView tvErrorActivityModifyPassword;
    @BindView(R.id.tv_submit_activity_modify_password)
    TextView tvSubmitActivityModifyPassword;

    /**
     * Set in initView; actionSuccess writes through it, so it has to exist before the first
     * presenter reply.
     */
    PlanetSP.Editor planetSPEditor;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_modify_password;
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
        // Builds a new firmware component for each activity instance; ApiModule and BaseUiModule
        // receive this activity, and inject fills firmwarePresenter.
        DaggerFirmwareComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .firmwareModule(new FirmwareModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        planetSPEditor = PlanetSP.getEditor(this);
        // The box stays editable, and whatever it holds on submit, trimmed, goes to the presenter
        // as the current password.
        etCurrentPasswordActivityModifyPassword.setText(planetSPEditor.getWifiPassword());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading(String message) {
        // Hides the error from a previous attempt, so it does not stay on screen while a new
        // request is loading.
        tvErrorActivityModifyPassword.setVisibility(View.GONE);
        super.showLoading(message);
    }

    @Override
    public void actionSuccess(Object data, int actionType) {
        // Only the Wi-Fi password action is handled; a success for any other action type is
        // ignored and the screen stays open.
        switch (actionType) {
            case FirmwareContract.FLAG_ACTION_MODIFY_WIFI_PASSWORD:
                // The saved password is the one in the reply. The mount takes it after a restart.
                planetSPEditor.setWifiPassword(((NWifiConfigBean) data).getPassword());
                showMessage(IApp.getResString(R.string.text_planet_need_to_restart));
                finish();
                break;
        }
    }

    @Override
    public void actionError(String message, int actionType) {
        // message and actionType are dropped, and every non-showable failure is shown as the phone
        // not being on the mount's Wi-Fi.
        showError(IApp.getResString(R.string.text_phone_wifi_may_not_connected_to_planet));
    }

    /**
     * A password the presenter turned down (empty, or too short for the new one).
     */
    @Override
    public void actionShowableError(String message, int actionType) {
        showError(message);
    }

    /**
     * Makes the error line visible and replaces its text; only the next showLoading hides it
     * again.
     */
    private void showError(String message) {
        tvErrorActivityModifyPassword.setVisibility(View.VISIBLE);
        tvErrorActivityModifyPassword.setText(message);
    }

    @OnClick({R.id.iv_back_activity_modify_password, R.id.tv_submit_activity_modify_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_modify_password:
                onBackPressed();
                break;
            case R.id.tv_submit_activity_modify_password:
                // No check is made here: the presenter gets both strings as they are, empty ones
                // included, with any leading and trailing spaces removed.
                firmwarePresenter.modifyWifiPassword(
                        etCurrentPasswordActivityModifyPassword.getText().toString().trim(),
                        etNewPasswordActivityModifyPassword.getText().toString().trim());
                break;
        }
    }
}
