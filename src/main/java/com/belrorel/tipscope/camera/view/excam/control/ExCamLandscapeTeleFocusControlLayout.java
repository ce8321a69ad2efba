/*
 * Drives a landscape tele/near focus strip with two press-and-hold buttons, touch-handled rather
 * than click-handled, and an auto-focus label. A small state machine holds one of four states:
 * None, Back, Front or AutoFocus. Touch down on a button starts a focus move only from None, and
 * touch up or cancel ends it only for the same button. updateAFState is how the outside sets or
 * clears AutoFocus. Taps on the label or on a button while auto-focus is on only ask the listener
 * to change auto-focus; the actual state change waits for updateAFState.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.view.excam.base.ExCamControlLayout;

/**
 * Excam横屏远近焦控制栏。
 */
public class ExCamLandscapeTeleFocusControlLayout extends ExCamControlLayout
        implements View.OnTouchListener {

    ImageView ivBackLayoutExCamTeleFocusControlLandscape;
    ImageView ivFrontLayoutExCamTeleFocusControlLandscape;
    TextView tvAutoLayoutExCamTeleFocusControlLandscape;
    /**
     * Exposed through the getter at the bottom of the file; this class never changes the container
     * itself.
     */
    LinearLayout itemFBLayoutExCamTeleFocusControlLandscape;

    /**
     * At most one focus button is active at a time, and AutoFocus blocks both buttons, because
     * focusActionDown proceeds only from None.
     */
    private PressState curPressState = PressState.None;//当前触摸状态。
    private OnTeleFocusControlListener listener;
    /**
     * Throttle for auto-focus requests. A label tap clears it for 1000 ms, and during that window
     * both the label and the auto-focus-off request from a button press are ignored.
     */
    private boolean isAFClickable = true;//自动聚焦按钮是否可点击。

    public ExCamLandscapeTeleFocusControlLayout(Context context) {
        super(context);
    }

    public ExCamLandscapeTeleFocusControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamLandscapeTeleFocusControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_ex_cam_tele_focus_control_landscape;
    }

    @Override
    protected void onInit() {
        // Forces this strip's type regardless of anything set earlier, then routes both buttons'
        // touches to onTouch.
        controlType = ControlType.TeleFocus;
        ivBackLayoutExCamTeleFocusControlLandscape.setOnTouchListener(this);
        ivFrontLayoutExCamTeleFocusControlLandscape.setOnTouchListener(this);
    }

    /**
     * 更新自动聚焦状态。
     *
     * @param isOn 是否打开自动聚焦。
     */
    public void updateAFState(boolean isOn) {
        // Only this method enters or leaves AutoFocus, so the label's text and color always follow
        // the last state pushed in. Calling it with false also clears a held Back or Front state
        // without resetting that button's icon.
        if (isOn) {
            updatePressState(PressState.AutoFocus);

            tvAutoLayoutExCamTeleFocusControlLandscape.setTextColor(IApp.getResColor(R.color.colorWhite));
            tvAutoLayoutExCamTeleFocusControlLandscape.setText(R.string.text_assist);
        } else {
            updatePressState(PressState.None);

            tvAutoLayoutExCamTeleFocusControlLandscape.setTextColor(IApp.getResColor(R.color.colorExCamBlue));
            tvAutoLayoutExCamTeleFocusControlLandscape.setText(R.string.text_manual);
        }
    }

    /**
     * 更新当前触摸状态。
     *
     * @param state 触摸状态。
     */
    private void updatePressState(PressState state) {
        if (curPressState == state)
            return;
        curPressState = state;
    }

    /**
     * 触摸按下操作。
     *
     * @param isBack 是否远焦。
     */
    private void focusActionDown(boolean isBack) {
        // A press in any non-None state never starts a focus move. In AutoFocus, a press asks the
        // listener to turn auto-focus off. While the other button is held, the press is ignored.
        if (curPressState != PressState.None) {
            // Uses the same throttle as the label, so a button press within 1000 ms of a label tap
            // does not send a second auto-focus request.
            if (isAFClickable && curPressState == PressState.AutoFocus) {
                startVibrate();
                if (listener != null)
                    listener.onTeleAutoFocusClick(false);
            }
            return;
        }

        // The blue icon marks the held button; focusActionUp swaps it back to white on release.
        if (isBack)
            ivBackLayoutExCamTeleFocusControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_tele_focus_back_blue));
        else
            ivFrontLayoutExCamTeleFocusControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_tele_focus_front_blue));
        updatePressState(isBack ? PressState.Back : PressState.Front);
        startVibrate();
        if (listener != null)
            listener.onTeleFocusDown(isBack);
    }

    /**
     * 触摸抬起操作。
     *
     * @param isBack 是否远焦。
     */
    private void focusActionUp(boolean isBack) {
        // Release is accepted only for the button that started the press. For example, with Back
        // held, a release on the front button returns early and Back stays active. A release in
        // None or AutoFocus is ignored.
        switch (curPressState) {
            case Back:
                if (!isBack) return;
                break;

            case Front:
                if (isBack) return;
                break;

            default:
                return;
        }

        startVibrate();
        if (isBack)
            ivBackLayoutExCamTeleFocusControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_tele_focus_back_white));
        else
            ivFrontLayoutExCamTeleFocusControlLandscape.setImageDrawable(getDrawable(R.drawable.ic_tele_focus_front_white));
        updatePressState(PressState.None);
        if (listener != null)
            listener.onTeleFocusUp(isBack);
    }

    public void setOnTeleFocusControlListener(OnTeleFocusControlListener listener) {
        this.listener = listener;
    }

    //View.OnTouchListener

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true for down, up and cancel so the view keeps receiving the rest of the
        // gesture. Cancel is treated like up, so an interrupted hold still ends the focus move.
        switch (v.getId()) {
            case R.id.iv_back_layout_ex_cam_tele_focus_control_landscape:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        focusActionDown(true);
                        return true;

                    // Moves and other actions return false and leave the state unchanged; only
                    // down and up or cancel drive the state machine.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        focusActionUp(true);
                        return true;

                    default:
                        return false;
                }

            case R.id.iv_front_layout_ex_cam_tele_focus_control_landscape:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        focusActionDown(false);
                        return true;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        focusActionUp(false);
                        return true;

                    default:
                        return false;
                }

            default:
                return false;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_auto_layout_ex_cam_tele_focus_control_landscape:
                // Ignored while a focus button is held or within the 1000 ms throttle window. From
                // None it requests on, and from AutoFocus it requests off.
                if (isAFClickable && curPressState != PressState.Back && curPressState != PressState.Front) {
                    isAFClickable = false;
                    startVibrate();
                    // Reopens the label after one second. The runnable is posted to this view, so
                    // it runs on the UI thread like the touch handlers.
                    postDelayed(() -> isAFClickable = true, 1000);
                    if (listener != null)
                        listener.onTeleAutoFocusClick(curPressState != PressState.AutoFocus);
                }
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // If auto-focus is still on when the strip leaves the window, the listener is asked to
        // turn it off, so it is not left running for a control that is no longer shown.
        if (listener != null && curPressState == PressState.AutoFocus) {
            listener.onTeleAutoFocusClick(false);
        }
    }

    /**
     * 获取远近焦按钮布局。
     *
     * @return 远近焦按钮布局。
     */
    public LinearLayout getItemFBLayoutExCamTeleFocusControlLandscape() {
        // Returns the bound container as-is. It is null before binding and after unbind.
        return itemFBLayoutExCamTeleFocusControlLandscape;
    }

    //PressState

    /**
     * 触控状态。
     */
    private enum PressState {
        /**
         * The only state in which focusActionDown starts a new focus move.
         */
        None,//无操作。
        Back,//远焦。
        Front,//近焦。
        /**
         * Set only through updateAFState(true). While in this state, presses on either button turn
         * into auto-focus-off requests.
         */
        AutoFocus,//自动聚焦。
    }

}
