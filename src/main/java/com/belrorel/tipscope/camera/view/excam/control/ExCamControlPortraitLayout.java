/*
 * Handles every tap on the portrait control layer in onClick. The album and mode texts are refused
 * while an action runs, and onActionRunningError is reported instead. The focus, white balance and
 * exposure items toggle a single ControlState, which switchControlState turns into icon colours
 * and panel visibility. The shutter starts or stops the current mode through processAction. A mode
 * switch relabels the four texts from modeOrderMap so that the first text always names the current
 * mode. Each change is reported to the one optional OnControlLayoutListener. The view fields are
 * filled by the generated binding, and onInit then gathers the mode texts.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamControlLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Portrait control layer: the shutter, the album, four modes (no screen recording in portrait)
 * and the focus, white balance and exposure items, whose panels open above them in this layer.
 */
public class ExCamControlPortraitLayout extends ExCamControlLayout {

    /**
     * These fields are package-private so the generated binding can assign them. They are used
     * without null checks, so binding must happen before any click or setter.
     */
    ImageView ivFocusLayoutExCamControlPortrait;
    ImageView ivWhiteBalanceLayoutExCamControlPortrait;
    ImageView ivExposureLayoutExCamControlPortrait;
    TextView tvFocusLayoutExCamControlPortrait;
    TextView tvWhiteBalanceLayoutExCamControlPortrait;
    TextView tvExposureLayoutExCamControlPortrait;
    ConstraintLayout itemControlLayoutExCamControlPortrait;
    ExCamPortraitComControlLayout itemFocusLayoutExCamControlPortrait;
    ExCamPortraitComControlLayout itemWhiteBalanceLayoutExCamControlPortrait;
    ExCamPortraitComControlLayout itemExposureLayoutExCamControlPortrait;
    ExCamPortraitTeleFocusControlLayout itemTeleFocusLayoutExCamControlPortrait;
    ImageView ivActionLayoutExCamControlPortrait;
    ImageView ivAlbumLayoutExCamControlPortrait;
    TextView tvMode1LayoutExCamControlPortrait;
    TextView tvMode2LayoutExCamControlPortrait;
    TextView tvMode3LayoutExCamControlPortrait;
    TextView tvMode4LayoutExCamControlPortrait;

    /**
     * As in landscape: each row starts with its key mode, in the order the four texts show them.
     */
    private static Map<Mode, Mode[]> modeOrderMap = new HashMap<>();

    static {
        // With Photograph current, the four texts read Photograph, Record, TLRecord and StackAvg
        // from first to last.
        modeOrderMap.put(Mode.Photograph, new Mode[]{Mode.Photograph, Mode.Record, Mode.TLRecord, Mode.StackAvg});
        modeOrderMap.put(Mode.Record, new Mode[]{Mode.Record, Mode.Photograph, Mode.TLRecord, Mode.StackAvg});
        modeOrderMap.put(Mode.TLRecord, new Mode[]{Mode.TLRecord, Mode.Photograph, Mode.Record, Mode.StackAvg});
        modeOrderMap.put(Mode.StackAvg, new Mode[]{Mode.StackAvg, Mode.Photograph, Mode.Record, Mode.TLRecord});
    }

    private OnControlLayoutListener listener;
    /**
     * The starting mode has to match the labels first shown in the layout, because switchMode is
     * the only place that relabels the texts.
     */
    private Mode curMode = Mode.Photograph;
    private List<TextView> modeTextList;
    private ControlState curControlState = ControlState.None;
    /**
     * This is set from outside through setTele and only steers which focus panel the focus item
     * toggles.
     */
    private boolean isTele = false;
    /**
     * While this is true, the album and mode switches are blocked, and the shutter icon shows its
     * running variant.
     */
    private boolean isActionRunning = false;

    public ExCamControlPortraitLayout(Context context) {
        super(context);
    }

    public ExCamControlPortraitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamControlPortraitLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_ex_cam_control_portrait;
    }

    @Override
    protected void onInit() {
        // The list order is load-bearing: onClick uses indexOf(v) as the column into a
        // modeOrderMap row, so text i must match entry i of every row.
        modeTextList = new ArrayList<>();
        modeTextList.add(tvMode1LayoutExCamControlPortrait);
        modeTextList.add(tvMode2LayoutExCamControlPortrait);
        modeTextList.add(tvMode3LayoutExCamControlPortrait);
        modeTextList.add(tvMode4LayoutExCamControlPortrait);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action_layout_ex_cam_control_portrait:
                processAction();
                break;
            case R.id.iv_album_layout_ex_cam_control_portrait:
                if (isActionRunning) {
                    if (listener != null) listener.onActionRunningError(curMode);
                    return;
                }
                if (listener != null) listener.onOpenAlbum();
                break;
            case R.id.iv_focus_layout_ex_cam_control_portrait:
            case R.id.tv_focus_layout_ex_cam_control_portrait:
                // isAvailable comes from the base class. While it is false, the three panel items
                // ignore taps entirely.
                if (!isAvailable) return;
                // With a telephoto camera the focus item toggles TeleFocus instead of Focus.
                // Tapping it while that panel is open sets None, which closes the panel.
                if (isTele) {
                    switchControlState(curControlState == ControlState.TeleFocus ? ControlState.None : ControlState.TeleFocus);
                } else {
                    switchControlState(curControlState == ControlState.Focus ? ControlState.None : ControlState.Focus);
                }
                break;
            case R.id.iv_white_balance_layout_ex_cam_control_portrait:
            case R.id.tv_white_balance_layout_ex_cam_control_portrait:
                if (!isAvailable) return;
                switchControlState(curControlState == ControlState.WhiteBalance ? ControlState.None : ControlState.WhiteBalance);
                break;
            case R.id.iv_exposure_layout_ex_cam_control_portrait:
            case R.id.tv_exposure_layout_ex_cam_control_portrait:
                if (!isAvailable) return;
                switchControlState(curControlState == ControlState.Exposure ? ControlState.None : ControlState.Exposure);
                break;
            // The first mode text is not handled here because it always shows the current mode, so
            // a tap on it falls through to default and does nothing.
            case R.id.tv_mode_2_layout_ex_cam_control_portrait:
            case R.id.tv_mode_3_layout_ex_cam_control_portrait:
            case R.id.tv_mode_4_layout_ex_cam_control_portrait:
                if (isActionRunning) {
                    if (listener != null) listener.onActionRunningError(curMode);
                    return;
                }
                // Example: with Record current, the row is {Record, Photograph, TLRecord,
                // StackAvg}. Tapping the third text (index 2) picks TLRecord, and switchMode then
                // relabels the texts so TLRecord moves to the first one.
                switchMode(modeOrderMap.get(curMode)[modeTextList.indexOf(v)]);
                break;
            default:
                break;
        }
    }

    /**
     * Normal mode hides the white balance and exposure items.
     */
    public void switchCameraMode(ExCamLayout.CameraMode mode, boolean animated, boolean immediate) {
        // Any mode other than Normal leaves the white balance and exposure items as they are, and
        // the animated and immediate flags are not read.
        if (mode == ExCamLayout.CameraMode.Normal) {
            setWhiteBalanceAvailable(false);
            setExposureAvailable(false);
        }
    }

    public void setTele(boolean isTele) {
        this.isTele = isTele;
    }

    /**
     * This hides the icon's parent view rather than the icon itself, so the whole item leaves the
     * layout when it is GONE.
     */
    public void setWhiteBalanceAvailable(boolean available) {
        ((View) ivWhiteBalanceLayoutExCamControlPortrait.getParent()).setVisibility(available ? VISIBLE : GONE);
    }

    public void setExposureAvailable(boolean available) {
        ((View) ivExposureLayoutExCamControlPortrait.getParent()).setVisibility(available ? VISIBLE : GONE);
    }

    /**
     * The current mode is reported through onModeUpdate as well, so the listener hears about
     * running changes through the same callback as mode switches.
     */
    public void setActionRunning(boolean running) {
        this.isActionRunning = running;
        refreshActionIcon();
        if (listener != null) listener.onModeUpdate(curMode, this.isActionRunning);
    }

    public void setOnControlLayoutListener(OnControlLayoutListener listener) {
        this.listener = listener;
    }

    public ControlState getCurControlState() {
        return curControlState;
    }

    @Override
    public View getIvFocus() {
        return ivFocusLayoutExCamControlPortrait;
    }

    public ExCamPortraitComControlLayout getFocusControlLayout() {
        return itemFocusLayoutExCamControlPortrait;
    }

    public ExCamPortraitComControlLayout getWhiteBalanceControlLayout() {
        return itemWhiteBalanceLayoutExCamControlPortrait;
    }

    public ExCamPortraitComControlLayout getExposureControlLayout() {
        return itemExposureLayoutExCamControlPortrait;
    }

    public ExCamPortraitTeleFocusControlLayout getTeleFocusControlLayout() {
        return itemTeleFocusLayoutExCamControlPortrait;
    }

    private void processAction() {
        // In Photograph mode every tap calls onActionStart, even while isActionRunning is true.
        // The other modes start when idle and stop when running.
        if (curMode == Mode.Photograph || !isActionRunning) {
            if (listener != null) listener.onActionStart(curMode);
        } else {
            if (listener != null) listener.onActionStop(curMode);
        }
    }

    /**
     * Opens the panel of the state above the items (None shuts it) and colours the items.
     */
    public void switchControlState(ControlState state) {
        // Example: for Exposure, the focus and white balance icons turn white, the exposure icon
        // turns blue, only the exposure panel is visible, and the container is shown. The focus
        // icon is blue for both Focus and TeleFocus.
        curControlState = state;
        boolean focus = state == ControlState.Focus || state == ControlState.TeleFocus;
        ivFocusLayoutExCamControlPortrait.setImageDrawable(getDrawable(focus ? R.drawable.ic_focus_blue_ex_cam : R.drawable.ic_focus_white_ex_cam));
        ivWhiteBalanceLayoutExCamControlPortrait.setImageDrawable(getDrawable(state == ControlState.WhiteBalance ? R.drawable.ic_white_balance_blue_ex_cam : R.drawable.ic_white_balance_white_ex_cam));
        ivExposureLayoutExCamControlPortrait.setImageDrawable(getDrawable(state == ControlState.Exposure ? R.drawable.ic_exposure_blue_ex_cam : R.drawable.ic_exposure_white_ex_cam));
        itemFocusLayoutExCamControlPortrait.setVisibility(state == ControlState.Focus ? VISIBLE : GONE);
        itemTeleFocusLayoutExCamControlPortrait.setVisibility(state == ControlState.TeleFocus ? VISIBLE : GONE);
        itemWhiteBalanceLayoutExCamControlPortrait.setVisibility(state == ControlState.WhiteBalance ? VISIBLE : GONE);
        itemExposureLayoutExCamControlPortrait.setVisibility(state == ControlState.Exposure ? VISIBLE : GONE);
        // The container that holds the panels is hidden only for None, so closing a panel also
        // removes the empty space above the items.
        itemControlLayoutExCamControlPortrait.setVisibility(state == ControlState.None ? GONE : VISIBLE);
        if (listener != null) listener.onControlStateUpdate(curControlState);
    }

    /**
     * A mode switch does not close an open panel and does not change isActionRunning. Callers
     * block it while running through the check in onClick.
     */
    private void switchMode(Mode mode) {
        curMode = mode;
        for (int i = 0; i < modeTextList.size(); ++i) {
            // Each text i takes the label of entry i in the new mode's row, which puts the new
            // mode in the first text.
            modeTextList.get(i).setText(getString(modeOrderMap.get(curMode)[i].getStringResId()));
        }
        refreshActionIcon();
        if (listener != null) listener.onModeUpdate(mode, isActionRunning);
    }

    private void refreshActionIcon() {
        // ScreenRecord shares the record icons even though portrait offers no such text. A mode
        // not listed here leaves the shutter icon unchanged.
        switch (curMode) {
            case Photograph:
                ivActionLayoutExCamControlPortrait.setImageDrawable(getDrawable(R.drawable.ic_action_take_photo_ex_cam));
                break;
            case Record:
            case ScreenRecord:
                ivActionLayoutExCamControlPortrait.setImageDrawable(getDrawable(isActionRunning ? R.drawable.ic_action_recording_ex_cam
                        : R.drawable.ic_action_record_ex_cam));
                break;
            case TLRecord:
                ivActionLayoutExCamControlPortrait.setImageDrawable(getDrawable(isActionRunning ? R.drawable.ic_action_time_lapse_recording_ex_cam
                        : R.drawable.ic_action_time_lapse_record_ex_cam));
                break;
            case StackAvg:
                ivActionLayoutExCamControlPortrait.setImageDrawable(getDrawable(isActionRunning ? R.drawable.ic_action_stack_avg_running_ex_cam
                        : R.drawable.ic_action_stack_avg_ex_cam));
                break;
        }
    }
}
