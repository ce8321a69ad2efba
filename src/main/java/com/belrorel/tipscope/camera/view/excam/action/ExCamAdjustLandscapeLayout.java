/*
 * Landscape panel of the adjust window: seven rows, each a slider plus a tappable head, which
 * turns slider moves and head taps into calls on the listener held by the ExCamAdjustLayout base.
 * Values flow the other way through onUpdateSeekBarProgress, which moves a slider, and
 * onParamAutoUpdate, which switches the exposure or white balance row between its auto and manual
 * look. onRefreshLayoutView hides rows whose availability flags in the base are false. The two
 * auto flags kept here are shared by onParamAutoUpdate and onClick, so a head tap always flips
 * from the state last shown.
 */
package com.belrorel.tipscope.camera.view.excam.action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamAdjustLayout;
import com.belrorel.tipscope.camera.view.excam.module.ExCamParamSeekBar;

/**
 * Landscape adjust window: a row per parameter (exposure, white balance, hue, contrast,
 * saturation, gain, sharpness) with its slider. A tap on the exposure or white balance row's head
 * switches its auto mode; a tap on another row's head sets it back to its default.
 */
public class ExCamAdjustLandscapeLayout extends ExCamAdjustLayout {

    /**
     * Views bound from the inflated layout by the generated view binding, which with Butter Knife
     * needs non-private fields. Every method below dereferences them with no null check, so they
     * must be bound before onInit or any update runs.
     */
    ExCamParamSeekBar sbHueLayoutExCamAdjustLandscape;
    TextView tvHueLayoutExCamAdjustLandscape;
    ConstraintLayout itemHueLayoutExCamAdjustLandscape;
    ExCamParamSeekBar sbContrastLayoutExCamAdjustLandscape;
    TextView tvContrastLayoutExCamAdjustLandscape;
    ConstraintLayout itemContrastLayoutExCamAdjustLandscape;
    ExCamParamSeekBar sbSaturationLayoutExCamAdjustLandscape;
    TextView tvSaturationLayoutExCamAdjustLandscape;
    ConstraintLayout itemSaturationLayoutExCamAdjustLandscape;
    ExCamParamSeekBar sbSharpnessLayoutExCamAdjustLandscape;
    ConstraintLayout itemSharpnessLayoutExCamAdjustLandscape;
    ExCamParamSeekBar sbGainLayoutExCamAdjustLandscape;
    ConstraintLayout itemGainLayoutExCamAdjustLandscape;
    TextView tvWBAutoLayoutExCamAdjustLandscape;
    TextView tvExposureAutoLayoutExCamAdjustLandscape;
    ExCamParamSeekBar sbExposureLayoutExCamAdjustLandscape;
    ExCamParamSeekBar sbWBLayoutExCamAdjustLandscape;
    TextView tvGainAutoLayoutExCamAdjustLandscape;
    TextView tvGainLayoutExcamAdjustLandscape;
    TextView tvHueAutoLayoutExCamAdjustLandscape;
    TextView tvContrastAutoLayoutExCamAdjustLandscape;
    TextView tvSaturationAutoLayoutExCamAdjustLandscape;
    TextView tvSharpnessAutoLayoutExCamAdjustLandscape;
    ConstraintLayout itemExposureLayoutExCamAdjustLandscape;
    ConstraintLayout itemWhiteBalanceLayoutExCamAdjustLandscape;
    LinearLayout titleSaturationLayoutExCamAdjustLandscape;
    LinearLayout titleContrastLayoutExCamAdjustLandscape;
    LinearLayout titleHueLayoutExCamAdjustLandscape;
    LinearLayout titleWhiteBalanceLayoutExCamAdjustLandscape;
    LinearLayout titleGainLayoutExCamAdjustLandscape;
    LinearLayout titleExposureLayoutExCamAdjustLandscape;

    /**
     * Auto state last shown for exposure and white balance; onClick negates it to choose the next
     * state. Both start true, so a first tap on the exposure head before any onParamAutoUpdate
     * call switches that row to manual.
     */
    private boolean isExposureAuto = true;
    private boolean isWhiteBalanceAuto = true;

    public ExCamAdjustLandscapeLayout(Context context) {
        super(context);
    }

    public ExCamAdjustLandscapeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamAdjustLandscapeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Layout resource the base class inflates for this panel; its ids must match the ones the view
     * binding and onClick look up.
     */
    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_ex_cam_adjust_landscape;
    }

    /**
     * Registers this panel on all seven sliders, so every slider's changes arrive in
     * onProgressChanged, where the slider's flag tells them apart.
     */
    @Override
    protected void onInit() {
        sbExposureLayoutExCamAdjustLandscape.setOnImageParamSeekBarListener(this);
        sbWBLayoutExCamAdjustLandscape.setOnImageParamSeekBarListener(this);
        sbHueLayoutExCamAdjustLandscape.setOnImageParamSeekBarListener(this);
        sbContrastLayoutExCamAdjustLandscape.setOnImageParamSeekBarListener(this);
        sbSaturationLayoutExCamAdjustLandscape.setOnImageParamSeekBarListener(this);
        sbGainLayoutExCamAdjustLandscape.setOnImageParamSeekBarListener(this);
        sbSharpnessLayoutExCamAdjustLandscape.setOnImageParamSeekBarListener(this);
    }

    /**
     * Uses GONE rather than INVISIBLE so a missing parameter's row takes no room and the remaining
     * rows close up; it reads the base's availability flags, so call it after they are set.
     */
    @Override
    public void onRefreshLayoutView() {
        itemExposureLayoutExCamAdjustLandscape.setVisibility(isExposureAvailable ? VISIBLE : GONE);
        itemWhiteBalanceLayoutExCamAdjustLandscape.setVisibility(isWhiteBalanceAvailable ? VISIBLE : GONE);
        itemHueLayoutExCamAdjustLandscape.setVisibility(isHueAvailable ? VISIBLE : GONE);
        itemContrastLayoutExCamAdjustLandscape.setVisibility(isContrastAvailable ? VISIBLE : GONE);
        itemSaturationLayoutExCamAdjustLandscape.setVisibility(isSaturationAvailable ? VISIBLE : GONE);
        itemGainLayoutExCamAdjustLandscape.setVisibility(isGainAvailable ? VISIBLE : GONE);
        itemSharpnessLayoutExCamAdjustLandscape.setVisibility(isSharpnessAvailable ? VISIBLE : GONE);
    }

    /**
     * Moves one slider to the given progress; a type with no case here changes nothing. The value
     * is passed on as given, with no range check here.
     */
    @Override
    protected void onUpdateSeekBarProgress(AdjustType type, int progress) {
        switch (type) {
            case Exposure:
                sbExposureLayoutExCamAdjustLandscape.setProgress(progress);
                break;
            case WhiteBalance:
                sbWBLayoutExCamAdjustLandscape.setProgress(progress);
                break;
            case Hue:
                sbHueLayoutExCamAdjustLandscape.setProgress(progress);
                break;
            case Contrast:
                sbContrastLayoutExCamAdjustLandscape.setProgress(progress);
                break;
            case Saturation:
                sbSaturationLayoutExCamAdjustLandscape.setProgress(progress);
                break;
            case Gain:
                sbGainLayoutExCamAdjustLandscape.setProgress(progress);
                break;
            case Sharpness:
                sbSharpnessLayoutExCamAdjustLandscape.setProgress(progress);
                break;
        }
    }

    /**
     * In auto the camera sets the value itself, so the slider is greyed and takes no touch.
     */
    @Override
    protected void onParamAutoUpdate(AdjustType type, boolean isAuto) {
        // Only Exposure and WhiteBalance have an auto mode here; any other type is ignored. The
        // flag is stored before the view changes, so a later onClick negates the value now on
        // screen.
        switch (type) {
            case Exposure:
                isExposureAuto = isAuto;
                showAuto(tvExposureAutoLayoutExCamAdjustLandscape, sbExposureLayoutExCamAdjustLandscape, isAuto);
                break;
            case WhiteBalance:
                isWhiteBalanceAuto = isAuto;
                showAuto(tvWBAutoLayoutExCamAdjustLandscape, sbWBLayoutExCamAdjustLandscape, isAuto);
                break;
        }
    }

    /**
     * Shared by both auto rows: sets the head text and its colour, with getTypeColor given true
     * when manual, and switches the slider's mode to match.
     */
    private void showAuto(TextView autoText, ExCamParamSeekBar seekBar, boolean isAuto) {
        autoText.setText(isAuto ? R.string.text_auto : R.string.text_manual);
        autoText.setTextColor(getTypeColor(!isAuto));
        seekBar.updateMode(isAuto ? ExCamParamSeekBar.Mode.Auto : ExCamParamSeekBar.Mode.Manual);
    }

    @Override
    public void onProgressChanged(ExCamParamSeekBar seekBar, int progress, boolean fromUser) {
        // seek bar flags: 2 exposure, 3 white balance, 5 contrast, 6 hue, 7 saturation, 8 sharpness, 10 gain
        AdjustType type;
        // Maps the slider's flag back to its parameter; an unknown flag returns before the
        // listener is told. fromUser is passed on unchanged, and ExCamLayout's handler forwards
        // the value only when it is true, so progress set from code with fromUser false goes no
        // further there.
        switch (seekBar.getFlag()) {
            case 2:
                type = AdjustType.Exposure;
                break;
            case 3:
                type = AdjustType.WhiteBalance;
                break;
            case 5:
                type = AdjustType.Contrast;
                break;
            case 6:
                type = AdjustType.Hue;
                break;
            case 7:
                type = AdjustType.Saturation;
                break;
            case 8:
                type = AdjustType.Sharpness;
                break;
            case 10:
                type = AdjustType.Gain;
                break;
            default:
                return;
        }
        if (listener != null) {
            listener.onAdjustParamUpdate(type, progress, fromUser);
        }
    }

    /**
     * Nothing is needed when a drag starts or ends; each value is already reported through
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(ExCamParamSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(ExCamParamSeekBar seekBar) {

    }

    /**
     * Called by the binding for the seven row heads, told apart by id.
     */
    public void onClick(View view) {
        // Unknown ids are ignored. For exposure and white balance the view is flipped first, and
        // the listener is then given the flag just stored, the new state: with isExposureAuto
        // true, the row turns manual and the listener gets false. The view flips even with no
        // listener. The other rows only ask the listener to reset; this method does not move their
        // slider itself.
        switch (view.getId()) {
            case R.id.linear_exposure_layout_ex_cam_adjust_landscape:
                onParamAutoUpdate(AdjustType.Exposure, !isExposureAuto);
                if (listener != null) listener.onAdjustParamAutoUpdate(AdjustType.Exposure, isExposureAuto);
                break;
            case R.id.linear_white_balance_layout_ex_cam_adjust_landscape:
                onParamAutoUpdate(AdjustType.WhiteBalance, !isWhiteBalanceAuto);
                if (listener != null) listener.onAdjustParamAutoUpdate(AdjustType.WhiteBalance, isWhiteBalanceAuto);
                break;
            case R.id.linear_hue_layout_ex_cam_adjust_landscape:
                if (listener != null) listener.onAdjustParamReset(AdjustType.Hue);
                break;
            case R.id.linear_contrast_layout_ex_cam_adjust_landscape:
                if (listener != null) listener.onAdjustParamReset(AdjustType.Contrast);
                break;
            case R.id.linear_saturation_layout_ex_cam_adjust_landscape:
                if (listener != null) listener.onAdjustParamReset(AdjustType.Saturation);
                break;
            case R.id.linear_gain_layout_ex_cam_adjust_landscape:
                if (listener != null) listener.onAdjustParamReset(AdjustType.Gain);
                break;
            case R.id.linear_sharpness_layout_ex_cam_adjust_landscape:
                if (listener != null) listener.onAdjustParamReset(AdjustType.Sharpness);
                break;
        }
    }
}
