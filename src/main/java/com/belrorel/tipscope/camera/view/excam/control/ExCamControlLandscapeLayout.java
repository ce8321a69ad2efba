/*
 * Drives the landscape camera control bar: one action button, an album button, focus, exposure and
 * white-balance toggles, and five mode labels. The view fields are filled in by
 * ExCamControlLandscapeLayout_ViewBinding, and every click is routed to onClick. onClick turns a
 * tap into a mode change, a control-state toggle or a listener callback. Three values hold the
 * state the methods share: curMode, isActionRunning and curControlState. Each change to them
 * repaints the matching icons or labels and then reports to the listener, which may be null.
 * onInit reads the label fields, so they must already be bound when it runs.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamControlLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * 控制层
 */
public class ExCamControlLandscapeLayout extends ExCamControlLayout {

    /**
     * Set by the binding constructor, which is why these fields are not private; unbind sets them
     * back to null, after which any method here that touches them fails.
     */
    ImageView ivActionLayoutExCamControlLandscape;
    ImageView ivAlbumLayoutExCamControlLandscape;
    ImageView ivFocusLayoutExCamControlLandscape;
    ImageView ivExposureLayoutExCamControlLandscape;
    ImageView ivWhiteBalanceLayoutExCamControlLandscape;
    TextView tvMode1LayoutExCamControlLandscape;
    TextView tvMode2LayoutExCamControlLandscape;
    TextView tvMode3LayoutExCamControlLandscape;
    TextView tvMode4LayoutExCamControlLandscape;
    TextView tvMode5LayoutExCamControlLandscape;

    /**
     * Maps each mode to the modes shown in labels 1 to 5. The key mode comes first and the other
     * four keep the order Photograph, Record, TLRecord, StackAvg, ScreenRecord. For example, when
     * curMode is TLRecord the labels read TLRecord, Photograph, Record, StackAvg, ScreenRecord.
     * Every array has five entries to match modeTextList, and every mode that switchMode can set
     * has a key.
     */
    private static Map<Mode, Mode[]> modeOrderMap = new HashMap<>();
    static {
        modeOrderMap.put(Mode.Photograph, new Mode[] {Mode.Photograph, Mode.Record, Mode.TLRecord, Mode.StackAvg, Mode.ScreenRecord});
        modeOrderMap.put(Mode.Record, new Mode[] {Mode.Record, Mode.Photograph, Mode.TLRecord, Mode.StackAvg, Mode.ScreenRecord});
        modeOrderMap.put(Mode.TLRecord, new Mode[] {Mode.TLRecord, Mode.Photograph, Mode.Record, Mode.StackAvg, Mode.ScreenRecord});
        modeOrderMap.put(Mode.StackAvg, new Mode[] {Mode.StackAvg, Mode.Photograph, Mode.Record, Mode.TLRecord, Mode.ScreenRecord});
        modeOrderMap.put(Mode.ScreenRecord, new Mode[] {Mode.ScreenRecord, Mode.Photograph, Mode.Record, Mode.TLRecord, Mode.StackAvg});
    }

    private OnControlLayoutListener listener;
    /**
     * Starts as Photograph, but the labels are not rewritten until switchMode first runs, so until
     * then their text comes from the layout.
     */
    private Mode curMode = Mode.Photograph;
    private List<TextView> modeTextList;
    private ControlState curControlState = ControlState.None;
    /**
     * Chooses whether the focus icon toggles TeleFocus or Focus; changing it does not change
     * curControlState.
     */
    private boolean isTele = false;
    private boolean isModeTextShow = false;
    /**
     * Changed only through setActionRunning; while true, album and mode taps report
     * onActionRunningError instead of acting.
     */
    private boolean isActionRunning = false;


    public ExCamControlLandscapeLayout(Context context) {
        super(context);
    }

    public ExCamControlLandscapeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamControlLandscapeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }




    /*
    Override Implement
     */

    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_ex_cam_control_landscape;
    }

    @Override
    protected void onInit() {
        // The list order must match the array index in modeOrderMap, because switchMode writes
        // entry i of the current order into list entry i.
        modeTextList = new ArrayList<>();
        modeTextList.add(tvMode1LayoutExCamControlLandscape);
        modeTextList.add(tvMode2LayoutExCamControlLandscape);
        modeTextList.add(tvMode3LayoutExCamControlLandscape);
        modeTextList.add(tvMode4LayoutExCamControlLandscape);
        modeTextList.add(tvMode5LayoutExCamControlLandscape);
    }

    /**
     * Label 1 has no case because it always shows curMode. Taps on labels 2 to 5 pick the mode at
     * slot 1 to 4 of the current order.
     */
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_action_layout_ex_cam_control_landscape:
                processAction();
                break;
            case R.id.iv_album_layout_ex_cam_control_landscape:
            {
                // 操作中，弹出操作中提示
                if (isActionRunning) {
                    if (listener != null)
                        listener.onActionRunningError(curMode);
                    return;
                }

                // 打开相册
                if (listener != null)
                    listener.onOpenAlbum();
            }
            break;
            case R.id.iv_focus_layout_ex_cam_control_landscape:
                // 对焦/变焦状态
                if (!isAvailable)
                    return;
                // A second tap on the same icon returns the state to None. For example, with
                // isTele false, Focus goes to None, and None or Exposure goes to Focus.
                if (isTele) {// 变焦
                    switchControlState(curControlState == ControlState.TeleFocus ? ControlState.None : ControlState.TeleFocus);
                } else {// 对焦
                    switchControlState(curControlState == ControlState.Focus ? ControlState.None : ControlState.Focus);
                }
                break;
            case R.id.iv_exposure_layout_ex_cam_control_landscape:
                // 曝光状态
                if (!isAvailable)
                    return;
                switchControlState(curControlState == ControlState.Exposure ? ControlState.None : ControlState.Exposure);
                break;
            case R.id.iv_white_balance_layout_ex_cam_control_landscape:
                // 白平衡状态
                if (!isAvailable)
                    return;
                switchControlState(curControlState == ControlState.WhiteBalance ? ControlState.None : ControlState.WhiteBalance);
                break;
            case R.id.tv_mode_2_layout_ex_cam_control_landscape:
                // 模式切换次一级
                // 操作中，弹出操作中提示
                if (isActionRunning) {
                    if (listener != null)
                        listener.onActionRunningError(curMode);
                    return;
                }
                // Example: with curMode Record the order is Record, Photograph, TLRecord,
                // StackAvg, ScreenRecord, so label 2 switches to Photograph. The labels are then
                // rewritten with Photograph first.
                switchMode(modeOrderMap.get(curMode)[1]);
                break;
            case R.id.tv_mode_3_layout_ex_cam_control_landscape:
                // 模式切换次二级
                // 操作中，弹出操作中提示
                if (isActionRunning) {
                    if (listener != null)
                        listener.onActionRunningError(curMode);
                    return;
                }
                switchMode(modeOrderMap.get(curMode)[2]);
                break;
            case R.id.tv_mode_4_layout_ex_cam_control_landscape:
                // 模式切换次三级
                // 操作中，弹出操作中提示
                if (isActionRunning) {
                    if (listener != null)
                        listener.onActionRunningError(curMode);
                    return;
                }
                switchMode(modeOrderMap.get(curMode)[3]);
                break;
            case R.id.tv_mode_5_layout_ex_cam_control_landscape:
                // 模式切换次四级
                // 操作中，弹出操作中提示
                if (isActionRunning) {
                    if (listener != null)
                        listener.onActionRunningError(curMode);
                    return;
                }
                switchMode(modeOrderMap.get(curMode)[4]);
                break;
            default:
                break;
        }
    }

    /**
     * Only Normal changes anything here. Other modes leave the icons as they are, so icons hidden
     * earlier reappear only through setExposureAvailable or setWhiteBalanceAvailable.
     */
    public void switchCameraMode(ExCamLayout.CameraMode mode, boolean animated, boolean immediate) {
        // 普通模式下，隐藏白平衡和曝光
        if (mode == ExCamLayout.CameraMode.Normal) {
            ivExposureLayoutExCamControlLandscape.setVisibility(GONE);
            ivWhiteBalanceLayoutExCamControlLandscape.setVisibility(GONE);
        }
    }


    /*
    Public Implement
     */

    public void setTele(boolean isTele) {
        this.isTele = isTele;
    }

    /**
     * show or hide the white balance icon
     */
    public void setWhiteBalanceAvailable(boolean available) {
        ivWhiteBalanceLayoutExCamControlLandscape.setVisibility(available ? VISIBLE : GONE);
    }

    /**
     * show or hide the exposure icon
     */
    public void setExposureAvailable(boolean available) {
        ivExposureLayoutExCamControlLandscape.setVisibility(available ? VISIBLE : GONE);
    }

    /**
     * Repaints the action icon and reports the current mode together with the new running flag.
     */
    public void setActionRunning(boolean running) {
        this.isActionRunning = running;
        refreshActionIcon();
        if (listener != null)
            listener.onModeUpdate(curMode, this.isActionRunning);
    }

    public void setOnControlLayoutListener(OnControlLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * 获取当前控制状态，即是否有开启对焦等控制状态
     */
    public ControlState getCurControlState() {
        return curControlState;
    }

    @Override
    public View getIvFocus() {
        return ivFocusLayoutExCamControlLandscape;
    }


    /*
    Private Implement
     */

    private void processAction() {
        // Photograph always asks for a start, because it never becomes a running action here. The
        // other modes ask for a stop or a start depending on isActionRunning. The flag itself is
        // not changed here, so the listener side must call setActionRunning.
        switch (this.curMode) {
            case Photograph:
                if (listener != null)
                    listener.onActionStart(this.curMode);
                break;
            case Record:
            case TLRecord:
            case StackAvg:
            case ScreenRecord:
                if (isActionRunning) {// stop action
                    if (listener != null)
                        listener.onActionStop(this.curMode);
                } else {// start action
                    if (listener != null)
                        listener.onActionStart(this.curMode);
                }
                break;
        }
    }

    /**
     * Highlights the icon for the new state and paints the other two white; Focus and TeleFocus
     * share the blue focus icon, and None or any other state paints all three white. The listener
     * is notified even when the state did not change.
     */
    public void switchControlState(ControlState state) {
        curControlState = state;
        switch (curControlState) {
            case Focus:
            case TeleFocus:
                ivFocusLayoutExCamControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_focus_blue_ex_cam));
                ivWhiteBalanceLayoutExCamControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_white_balance_white_ex_cam));
                ivExposureLayoutExCamControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_exposure_white_ex_cam));
                break;
            case WhiteBalance:
                ivFocusLayoutExCamControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_focus_white_ex_cam));
                ivWhiteBalanceLayoutExCamControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_white_balance_blue_ex_cam));
                ivExposureLayoutExCamControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_exposure_white_ex_cam));
                break;
            case Exposure:
                ivFocusLayoutExCamControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_focus_white_ex_cam));
                ivWhiteBalanceLayoutExCamControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_white_balance_white_ex_cam));
                ivExposureLayoutExCamControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_exposure_blue_ex_cam));
                break;
            default:
                ivFocusLayoutExCamControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_focus_white_ex_cam));
                ivWhiteBalanceLayoutExCamControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_white_balance_white_ex_cam));
                ivExposureLayoutExCamControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_exposure_white_ex_cam));
                break;
        }

        if (listener != null) {
            listener.onControlStateUpdate(curControlState);
        }
    }

    /**
     * There is no check that the mode differs, so picking the current mode still rewrites the
     * labels, repaints the icon and notifies the listener.
     */
    private void switchMode(Mode mode) {
        curMode = mode;
        for (int i=0; i<modeTextList.size(); ++i) {
            // refresh mode text
            modeTextList.get(i).setText(getString(modeOrderMap.get(curMode)[i].getStringResId()));
        }
        // refresh action icon
        refreshActionIcon();

        if (listener != null)
            listener.onModeUpdate(mode, isActionRunning);
    }

    private void refreshActionIcon() {
        // Record and ScreenRecord use the same pair of icons; for each recording mode the icon
        // reflects isActionRunning.
        switch (curMode) {
            case Photograph:
                ivActionLayoutExCamControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_action_take_photo_ex_cam));
                break;
            case Record:
                ivActionLayoutExCamControlLandscape.setImageDrawable(getDrawable(isActionRunning ? R.drawable.ic_action_recording_ex_cam
                        : R.drawable.ic_action_record_ex_cam));
                break;
            case TLRecord:
                ivActionLayoutExCamControlLandscape.setImageDrawable(getDrawable(isActionRunning ? R.drawable.ic_action_time_lapse_recording_ex_cam
                        : R.drawable.ic_action_time_lapse_record_ex_cam));
                break;
            case StackAvg:
                ivActionLayoutExCamControlLandscape.setImageDrawable(getDrawable(isActionRunning ? R.drawable.ic_action_stack_avg_running_ex_cam
                        : R.drawable.ic_action_stack_avg_ex_cam));
                break;
            case ScreenRecord:
                ivActionLayoutExCamControlLandscape.setImageDrawable(getDrawable(isActionRunning ? R.drawable.ic_action_recording_ex_cam
                        : R.drawable.ic_action_record_ex_cam));
                break;
        }
    }
}
