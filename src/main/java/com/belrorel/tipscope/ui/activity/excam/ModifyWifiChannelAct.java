/*
 * Lets the user choose the mount's Wi-Fi channel from a spinner of the strings "1" to "13" and
 * send it to the firmware presenter. initView builds that list and preselects the stored channel
 * when it equals one of the entries; otherwise the spinner stays on its first item. A success for
 * the channel action saves the channel from the reply bean, shows a restart notice and closes the
 * screen. Failures go to the error line: showable ones with the presenter's text, the others with
 * a fixed not-connected message. The line is hidden again whenever loading starts.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belrorel.cvgccamera.sdk.planet.entity.PlanetSP;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiChannelBean;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fun.DaggerFirmwareComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.FirmwareModule;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.firmware.FirmwareContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 修改行星的wifi频率: the mount's own Wi-Fi moves to another 2.4 GHz channel (1 to 13). The
 * channel last set is shown chosen; the new one is saved once the mount has taken it.
 */
public class ModifyWifiChannelAct extends BaseMvpAct implements FirmwareContract.View {

    /**
     * Upper end of the spinner list, which runs from 1 to CHANNEL_COUNT inclusive: 13 entries at
     * indices 0 to 12.
     */
    private static final int CHANNEL_COUNT = 13;

    @Inject
    FirmwareContract.Presenter firmwarePresenter;

    @BindView(R.id.iv_back_activity_modify_wifi_channel)
    ImageView ivBackActivityModifyWifiChannel;
    @BindView(R.id.sp_channel_activity_modify_wifi_channel)
    Spinner spChannelActivityModifyWifiChannel;
    @BindView(R.id.tv_error_activity_modify_wifi_channel)
    TextView tvErrorActivityModifyWifiChannel;
    @BindView(R.id.tv_submit_activity_modify_wifi_channel)
    TextView tvSubmitActivityModifyWifiChannel;

    /**
     * Set in initView and written again in actionSuccess when the mount accepts a new channel.
     */
    PlanetSP.Editor planetSPEditor;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_modify_wifi_channel;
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
        // The entries are strings, so the stored value is matched against them as text, and the
        // presenter receives text.
        List<String> channels = new ArrayList<>();
        for (int i = 1; i <= CHANNEL_COUNT; i++) {
            channels.add(String.valueOf(i));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, channels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spChannelActivityModifyWifiChannel.setAdapter(adapter);
        // A stored value equal to one of the entries, say "6", gives index 5, and that entry is
        // selected; anything else gives -1, and the spinner keeps its first item, "1".
        int saved = channels.indexOf(planetSPEditor.getWifiChannel());
        if (saved >= 0) {
            spChannelActivityModifyWifiChannel.setSelection(saved);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading(String message) {
        tvErrorActivityModifyWifiChannel.setVisibility(View.GONE);
        super.showLoading(message);
    }

    @Override
    public void actionSuccess(Object data, int actionType) {
        switch (actionType) {
            // Only the channel action is handled; other action types are ignored and the screen
            // stays open.
            case FirmwareContract.FLAG_ACTION_MODIFY_WIFI_CHANNEL:
                // The mount moves to the channel after a restart.
                planetSPEditor.setWifiChannel(((NWifiChannelBean) data).getChannel());
                showMessage(IApp.getResString(R.string.text_planet_need_to_restart));
                finish();
                break;
        }
    }

    @Override
    public void actionError(String message, int actionType) {
        // The incoming message is replaced, so every non-showable failure appears as the phone not
        // being on the mount's Wi-Fi, in the same error line.
        actionShowableError(IApp.getResString(R.string.text_phone_wifi_may_not_connected_to_planet), actionType);
    }

    @Override
    public void actionShowableError(String message, int actionType) {
        // The line stays visible until showLoading hides it for the next attempt.
        tvErrorActivityModifyWifiChannel.setVisibility(View.VISIBLE);
        tvErrorActivityModifyWifiChannel.setText(message);
    }

    @OnClick({R.id.iv_back_activity_modify_wifi_channel, R.id.tv_submit_activity_modify_wifi_channel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_modify_wifi_channel:
                onBackPressed();
                break;
            case R.id.tv_submit_activity_modify_wifi_channel:
                // The cast holds because the adapter contains only Strings; the presenter gets the
                // chosen channel as text, for example "11".
                firmwarePresenter.modifyWifiChannel((String) spChannelActivityModifyWifiChannel.getSelectedItem());
                break;
        }
    }
}
