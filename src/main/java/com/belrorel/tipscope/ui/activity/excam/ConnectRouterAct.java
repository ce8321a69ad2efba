/*
 * Lets the user set the SSID and password the planet device should join, and toggle that mode,
 * saving the confirmed values into PlanetSP. Both the submit button and the switch first set the
 * actionType field and ask the presenter for the device's firmware version. The version reply
 * arrives as actionSuccess with type 1, and checkAvailable checks it before sending the real
 * request: connectRouter for 4, enableConnect for 5. A successful reply of type 4 or 5 stores the
 * new values, tells the user the device must restart and closes the screen.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.belrorel.cvgccamera.sdk.planet.entity.PlanetSP;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NGetPlanetVersionBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiConfigBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiEnableBean;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerFirmwareComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.FirmwareModule;
import com.belrorel.tipscope.manager.CheckUpdateManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.firmware.FirmwareContract;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 连接路由
 */
public class ConnectRouterAct extends BaseMvpAct
        implements FirmwareContract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * Supplied by the firmware component built in initInject; it must be set before any click or
     * switch change, since both call it straight away.
     */
    @Inject
    FirmwareContract.Presenter firmwarePresenter;

    @BindView(R.id.iv_back_activity_connect_router)
    ImageView ivBackActivityConnectRouter;
    @BindView(R.id.et_password_activity_connect_router)
    EditText etPasswordActivityConnectRouter;
    @BindView(R.id.et_ssid_activity_connect_router)
    EditText etSSIDActivityConnectRouter;
    @BindView(R.id.tv_submit_activity_connect_router)
    TextView tvSubmitActivityConnectRouter;
    @BindView(R.id.tv_error_activity_connect_router)
    TextView tvErrorActivityConnectRouter;
    @BindView(R.id.sw_enable_activity_connect_router)
    Switch swEnableAPActivityConnectRouter;


    /**
     * Opened in initView and used both to prefill the form and to store what the device confirms.
     */
    PlanetSP.Editor planetSPEditor;
    /**
     * Pending request kind chosen by the last user action: 4 sends the SSID and password, 5 sends
     * the switch state. checkAvailable reads this field once the version reply arrives; it is not
     * the actionType parameter the presenter passes to the callbacks.
     */
    int actionType;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_connect_router;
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
        // The fields and switch start from the last values stored after a confirmed reply, not
        // from what the device reports now.
        etSSIDActivityConnectRouter.setText(planetSPEditor.getApSSID());
        etPasswordActivityConnectRouter.setText(planetSPEditor.getApPassword());
        swEnableAPActivityConnectRouter.setChecked(planetSPEditor.isApEnable());
        // The listener is attached only after setChecked above, so restoring the saved state does
        // not fire onCheckedChanged and start a request.
        swEnableAPActivityConnectRouter.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading(String message) {
        // Hides any earlier error before a new request; a failure here is only printed, so the
        // loading indicator is still shown.
        try {
            tvErrorActivityConnectRouter.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.showLoading(message);
    }

    @Override
    public void actionSuccess(Object data, int actionType) {
        // Here actionType is the presenter's code and shadows the field: 1 is the firmware version
        // reply, while 4 and 5 are replies to the requests sent from checkAvailable.
        switch (actionType) {
            case 1:
                checkAvailable((NGetPlanetVersionBean) data);
                break;
            case 5:
                NWifiEnableBean nWifiEnableBean = (NWifiEnableBean) data;
                // Stores the state the device reported back rather than reading the switch.
                planetSPEditor.setIsApEnable(nWifiEnableBean.isEnable());
                showMessage(IApp.getResString(R.string.text_planet_need_to_restart));
                finish();
                break;
            case 4:
                NWifiConfigBean nWifiConfigBean = (NWifiConfigBean) data;
                // The stored values come from the reply bean, so whatever the device echoes
                // becomes the prefill next time.
                planetSPEditor.setApSSID(nWifiConfigBean.getSsid());
                planetSPEditor.setApPassword(nWifiConfigBean.getPassword());
                showMessage(IApp.getResString(R.string.text_planet_need_to_restart));
                finish();
                break;
        }
    }

    private void checkAvailable(NGetPlanetVersionBean version) {
        String currentVersion = version.getCurrentVersion();
        // The request goes ahead only when a version string exists and
        // CheckUpdateManager.isNeedDownloadApk("1.1.5", currentVersion) returns true. An empty
        // version or a false result stops here with the update-needed message, and nothing is sent
        // or saved.
        if (TextUtils.isEmpty(currentVersion) ||
                !CheckUpdateManager.isNeedDownloadApk("1.1.5", currentVersion)) {
            showMessage(IApp.getResString(R.string.text_planet_version_need_to_update));
            return;
        }
        // Any other field value, such as 0 before any user action, sends nothing.
        switch (actionType) {
            case 4:
                // Values are trimmed, so " home " is sent as "home"; empty strings are passed on
                // unchanged.
                String ssid = etSSIDActivityConnectRouter.getText().toString().trim();
                String password = etPasswordActivityConnectRouter.getText().toString().trim();
                firmwarePresenter.connectRouter(ssid, password);
                break;
            case 5:
                firmwarePresenter.enableConnect(swEnableAPActivityConnectRouter.isChecked());
                break;
        }
    }

    @Override
    public void actionError(String message, int actionType) {
        // Only a failed version request is handled, shown both inline and as a message saying the
        // phone may not be on the device's Wi-Fi; errors of other types are ignored here.
        switch (actionType) {
            case 1:
                tvErrorActivityConnectRouter.setVisibility(View.VISIBLE);
                tvErrorActivityConnectRouter.setText(IApp.getResString(R.string.text_phone_wifi_may_not_connected_to_planet));
                showMessage(IApp.getResString(R.string.text_phone_wifi_may_not_connected_to_planet));
                break;
        }
    }

    @Override
    public void actionShowableError(String message, int actionType) {
        // Unlike actionError, this shows the presenter's own message as given, for any action
        // type.
        tvErrorActivityConnectRouter.setVisibility(View.VISIBLE);
        tvErrorActivityConnectRouter.setText(message);
    }

    @OnClick({R.id.iv_back_activity_connect_router, R.id.tv_submit_activity_connect_router})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_connect_router:
                onBackPressed();
                break;
            case R.id.tv_submit_activity_connect_router:
                // The field must be set before the call, because the version reply is handled
                // later by checkAvailable, which reads it.
                actionType = 4;
                firmwarePresenter.loadPlanetFirmwareCurrentVersion();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sw_enable_activity_connect_router:
                // The new switch position is not sent here; checkAvailable reads isChecked() once
                // the version check passes.
                actionType = 5;
                firmwarePresenter.loadPlanetFirmwareCurrentVersion();
                break;
        }

    }

}
