/*
 * Lets the user nudge the mount's pitch motor and then ask the firmware presenter for the pitch
 * repair. The pitch control layout reports start and stop through the listener that initView
 * registers. These events send start and stop commands straight through a PlanetCommand, without
 * going through the presenter. Submit calls planetPitchRepair, and a success for that action shows
 * a success message and closes the screen. Failures appear in the error line, with a fixed
 * not-connected message for the non-showable ones.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.cvgccamera.sdk.planet.core.PlanetCommand;
import com.belrorel.cvgccamera.sdk.planet.entity.PlanetSP;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlBean;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.view.excam.planet.PlanetPitchControlLayout;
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
 * 微调俯仰位置: the pitch keys tilt the mount slowly until the telescope stands level, and the
 * submit key makes that position the pitch axis' zero.
 */
public class PlanetPitchRepairAct extends BaseMvpAct
        implements FirmwareContract.View, PlanetPitchControlLayout.OnPitchControlListener {

    /**
     * Micro-steps of the fine tilt: an eighth of the default speed.
     */
    private static final int SUBDIVISION_FINE = 16;

    @Inject
    FirmwareContract.Presenter firmwarePresenter;

    @BindView(R.id.iv_back_activity_planet_pitch_repair)
    ImageView ivBackActivityPlanetPitchRepair;
    @BindView(R.id.item_pitch_control_activity_planet_pitch_repair)
    PlanetPitchControlLayout itemPitchControlActivityPlanetPitchRepair;
    @BindView(R.id.tv_error_activity_planet_pitch_repair)
    TextView tvErrorActivityPlanetPitchRepair;
    @BindView(R.id.tv_submit_activity_planet_pitch_repair)
    TextView tvSubmitActivityPlanetPitchRepair;

    /**
     * Created in initView and used only by onPitchStart and onPitchStop; the presenter does not
     * touch it.
     */
    private PlanetCommand planetCommand;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_planet_pitch_repair;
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
        // The command object is created before this activity is registered as listener, so no
        // pitch event can arrive while it is still null.
        planetCommand = new PlanetCommand();
        itemPitchControlActivityPlanetPitchRepair.setOnPitchControlListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Down tilts forward unless the pitch axis is flipped.
     */
    @Override
    public void onPitchStart(boolean isDown) {
        // This compares the two flags as an exclusive or: down without flip gives forward, down
        // with flip gives reverse, up without flip gives reverse, and up with flip gives forward.
        // The flip flag is read from PlanetSP on each start, so a change applies from the next
        // press.
        boolean forward = isDown != PlanetSP.getEditor(this).isMotorPitchFlip();
        // Only the direction changes between presses; the motor, time mode, default speed,
        // SUBDIVISION_FINE and the zero values are the same each time.
        planetCommand.startPitch(new NControlBean(PlanetCommand.MOTOR_PITCH,
                forward ? PlanetCommand.TYPE_FORWARD : PlanetCommand.TYPE_REVERSE, 0, PlanetCommand.MODE_TIME,
                PlanetCommand.SPEED_DEFAULT, SUBDIVISION_FINE, 0, 0));
    }

    @Override
    public void onPitchStop() {
        // Stops the pitch motor with null in place of a control bean, whichever direction it was
        // started in.
        planetCommand.stopPitch(null);
    }

    @Override
    public void showLoading(String message) {
        // Hides an old error before the repair request shows its loading state.
        tvErrorActivityPlanetPitchRepair.setVisibility(View.GONE);
        super.showLoading(message);
    }

    @Override
    public void actionSuccess(Object data, int actionType) {
        // Only the pitch repair action closes the screen; other action types are ignored.
        switch (actionType) {
            case FirmwareContract.FLAG_ACTION_PLANET_PITCH_REPAIR:
                showMessage(IApp.getResString(R.string.text_success));
                finish();
                break;
        }
    }

    @Override
    public void actionError(String message, int actionType) {
        // The presenter's message is discarded, and the fixed not-connected text is shown in the
        // error line instead.
        actionShowableError(IApp.getResString(R.string.text_phone_wifi_may_not_connected_to_planet), actionType);
    }

    @Override
    public void actionShowableError(String message, int actionType) {
        tvErrorActivityPlanetPitchRepair.setVisibility(View.VISIBLE);
        tvErrorActivityPlanetPitchRepair.setText(message);
    }

    @OnClick({R.id.iv_back_activity_planet_pitch_repair, R.id.tv_submit_activity_planet_pitch_repair})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_planet_pitch_repair:
                onBackPressed();
                break;
            case R.id.tv_submit_activity_planet_pitch_repair:
                // The request carries no position or direction from this screen; only the nudges
                // made earlier through planetCommand have moved the motor.
                firmwarePresenter.planetPitchRepair();
                break;
        }
    }
}
