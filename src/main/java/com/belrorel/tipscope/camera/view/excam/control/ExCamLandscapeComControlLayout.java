/*
 * Builds a landscape control strip for one camera setting, whose title comes from controlType,
 * with a vertical scale seek bar and an auto/manual label. The user's tap on the label flips the
 * mode through onClick, which vibrates and reports the new mode. Outside callers set the mode
 * through switchAuto or resetData, which update the views silently. Slider movement is forwarded
 * as a progress update only while the strip is in manual mode and only for touch-driven changes.
 * The three view fields are filled by the matching ViewBinding and must be bound before onInit
 * uses them.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamControlLayout;
import com.belrorel.tipscope.camera.view.excam.module.ExCamVerticalScaleSeekBar;

/**
 * 扩展相机横屏通用控制栏。
 */
public class ExCamLandscapeComControlLayout extends ExCamControlLayout
        implements ExCamVerticalScaleSeekBar.OnVerticalScaleSeekBarListener {

    /**
     * Package-private so ExCamLandscapeComControlLayout_ViewBinding can assign them; they are null
     * before binding and after unbind.
     */
    TextView tvTypeLayoutExCamComControlLandscape;
    TextView tvAutoLayoutExCamComControlLandscape;
    ExCamVerticalScaleSeekBar sbLayoutExCamComControlLandscape;

    /**
     * Starts in auto mode, so until switchAuto or resetData runs, slider changes are not
     * forwarded.
     */
    private boolean isAuto = true;
    private OnComControlListener listener;

    public ExCamLandscapeComControlLayout(Context context) {
        super(context);
    }

    public ExCamLandscapeComControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamLandscapeComControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_ex_cam_com_control_landscape;
    }

    @Override
    protected void onInit() {
        // Registering here sends every slider change to onProgressChanged below, which does the
        // filtering.
        sbLayoutExCamComControlLandscape.setOnVerticalScaleSeekBarListener(this);
        // controlType is inherited and read once at init. Any value other than the three handled
        // settings shows the unknown title, for example TeleFocus.
        switch (controlType) {
            case Focus:
                tvTypeLayoutExCamComControlLandscape.setText(R.string.text_focus);
                break;

            case WhiteBalance:
                tvTypeLayoutExCamComControlLandscape.setText(R.string.text_awb_mode);
                break;

            case Exposure:
                tvTypeLayoutExCamComControlLandscape.setText(R.string.text_exposure);
                break;

            default:
                tvTypeLayoutExCamComControlLandscape.setText(R.string.text_unknown);
                break;
        }
    }

    /**
     * 切换自动/手动。
     *
     * @param isAuto 是否自动。
     */
    public void switchAuto(boolean isAuto) {
        // The path for callers pushing state in: isManual is false, so there is no vibration and
        // no listener callback, and a value received from outside is not reported back as a user
        // change.
        switchAuto(isAuto, false);
    }

    /**
     * 切换自动/手动。
     *
     * @param isAuto   是否自动。
     * @param isManual 是否由用户点击切换。
     */
    private void switchAuto(boolean isAuto, boolean isManual) {
        this.isAuto = isAuto;
        sbLayoutExCamComControlLandscape.updateMode(isAuto ?
                ExCamVerticalScaleSeekBar.Mode.Auto : ExCamVerticalScaleSeekBar.Mode.Manual);
        tvAutoLayoutExCamComControlLandscape.setText(getString(isAuto ? R.string.text_auto : R.string.text_manual));
        tvAutoLayoutExCamComControlLandscape.setTextColor(getColor(isAuto ?
                R.color.colorWhite : R.color.colorExCamBlue));
        // Only the label tap passes true here, so only a real user toggle vibrates and reports
        // onComControlAutoUpdate with the new mode.
        if (isManual) {
            startVibrate();
            if (listener != null)
                listener.onComControlAutoUpdate(controlType, isAuto);
        }
    }

    /**
     * 重置数据。
     *
     * @param isAuto          是否自动。
     * @param defaultProgress 默认值。
     * @param progress        当前值。
     */
    public void resetData(boolean isAuto, int defaultProgress, int progress) {
        // Sets the mode first so the seek bar's mode is updated before its default and current
        // values are applied. For example, resetData(false, 50, 70) leaves manual mode with a
        // default of 50 and the slider at 70.
        switchAuto(isAuto);
        sbLayoutExCamComControlLandscape.resetDefaultProgress(defaultProgress);
        sbLayoutExCamComControlLandscape.setProgress(progress);
    }

    public void setOnComControlListener(OnComControlListener listener) {
        this.listener = listener;
    }

    //ExCamVerticalScaleSeekBar.OnVerticalScaleSeekBarListener

    @Override
    public void onProgressChanged(ExCamVerticalScaleSeekBar seekBar, int progress, boolean isTouched) {
        // All three conditions must hold. Programmatic changes where isTouched is false, and drags
        // while in auto mode, are both dropped; so is everything when no listener is set.
        if (isTouched && !isAuto && listener != null)
            listener.onComControlProgressUpdate(controlType, progress);
    }

    @Override
    public void onStartTrackingTouch(ExCamVerticalScaleSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(ExCamVerticalScaleSeekBar seekBar) {

    }

    /**
     * Called by the binding's debounced click listener. Only the auto label's id is handled, and
     * each tap inverts the current isAuto through the user path.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_auto_layout_ex_cam_com_control_landscape:
                switchAuto(!isAuto, true);
                break;
        }
    }
}
