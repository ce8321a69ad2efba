/*
 * Portrait tele-focus panel with press-and-hold back and front buttons, an auto-focus label and a
 * close label, each reported to an OnTeleFocusControlListener. Touches on the two image buttons go
 * through onTouch into focusActionDown and focusActionUp. These share curPressState, so only one
 * button can be held at a time and no press starts while auto focus is on. Tapping the auto label
 * only requests a change; curPressState moves to or from AutoFocus only when updateAFState is
 * called. Detaching while in AutoFocus asks the listener to switch it off.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamControlLayout;

public class ExCamPortraitTeleFocusControlLayout extends ExCamControlLayout implements View.OnTouchListener {

    ImageView ivTypeLayoutExCamTeleFocusControlPortrait;
    private OnTeleFocusControlListener listener;
    /**
     * One value holds at a time: idle, back held, front held, or auto focus active.
     */
    private enum PressState{
        None,Back,Front,AutoFocus
    }

    private PressState curPressState = PressState.None;
    /**
     * False for one second after an accepted auto-label tap, which allows at most one auto-focus
     * request per second.
     */
    private boolean isAFClickable =true;
    ImageView ivFrontLayoutExCamTeleFocusControlPortrait;
    ImageView ivBackLayoutExCamTeleFocusControlPortrait;
    TextView tvAutoLayoutExCamTeleFocusControlPortrait;
    TextView tvCloseLayoutExCamTeleFocusControlPortrait;
    public ExCamPortraitTeleFocusControlLayout(Context context) {
        super(context);
    }

    public ExCamPortraitTeleFocusControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamPortraitTeleFocusControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_ex_cam_tele_focus_control_portrait;
    }

    @Override
    protected void onInit() {
        // Sets the control type to TeleFocus whatever it was before, then makes this class the
        // touch handler for both buttons.
        this.controlType = ControlType.TeleFocus;
        ivBackLayoutExCamTeleFocusControlPortrait.setOnTouchListener(this);
        ivFrontLayoutExCamTeleFocusControlPortrait.setOnTouchListener(this);

    }

    /**
     * Entering AutoFocus blocks new presses, since focusActionDown only acts from None; passing
     * false returns the state to None.
     */
    public void updateAFState(boolean isAutoFocus){
        if(isAutoFocus){
            updatePressState(PressState.AutoFocus);
            tvAutoLayoutExCamTeleFocusControlPortrait.setTextColor(getColor(R.color.colorExCamBlue));
            tvAutoLayoutExCamTeleFocusControlPortrait.setText(R.string.text_assist);
        }else{
            updatePressState(PressState.None);
            tvAutoLayoutExCamTeleFocusControlPortrait.setTextColor(getColor(R.color.colorWhite));
            tvAutoLayoutExCamTeleFocusControlPortrait.setText(R.string.text_manual);
        }
    }

    private void updatePressState(PressState state){
        if(curPressState==state)return;
        this.curPressState = state;
    }

    private void focusActionDown(boolean isBack){
        // A press while the other button is held, or any press during auto focus, changes nothing
        // and sends no onTeleFocusDown.
        if(curPressState!=PressState.None)return;
        if(isBack)ivBackLayoutExCamTeleFocusControlPortrait.setImageDrawable(getDrawable(R.drawable.ic_tele_focus_back_blue));
        else ivFrontLayoutExCamTeleFocusControlPortrait.setImageDrawable(getDrawable(R.drawable.ic_tele_focus_front_blue));
        updatePressState(isBack?PressState.Back:PressState.Front);
        startVibrate();
        if(listener!=null){
            listener.onTeleFocusDown(isBack);
        }
    }

    private void focusActionUp(boolean isBack){
      // Only releasing the held button counts. With Back held, a front release returns here, and
      // the back icon stays blue until the back button is released.
      switch (curPressState){
          case None:
          case AutoFocus:
              return;
          case Back:
              if(!isBack)return;
              break;
          case Front:
              if(isBack)return;
              break;
      }
        startVibrate();
      if(isBack)ivBackLayoutExCamTeleFocusControlPortrait.setImageDrawable(getDrawable(R.drawable.ic_tele_focus_back_white));
      else ivFrontLayoutExCamTeleFocusControlPortrait.setImageDrawable(getDrawable(R.drawable.ic_tele_focus_front_white));
      updatePressState(PressState.None);
      if(listener!=null){
          listener.onTeleFocusUp(isBack);
      }
    }

    public void setOnTeleFocusControlListener(OnTeleFocusControlListener listener){
        this.listener=listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.iv_front_layout_ex_cam_tele_focus_control_portrait:
                // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this
                // listener; moves and other actions fall through and return false.
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        focusActionDown(false);
                        return true;
                    // A cancelled gesture counts as a release, so the icon turns white again and
                    // the listener still gets onTeleFocusUp.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        focusActionUp(false);
                        return true;
                }
                break;
            case R.id.iv_back_layout_ex_cam_tele_focus_control_portrait:
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        focusActionDown(true);
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        focusActionUp(true);
                        return true;
                }
                break;
        }
        return false;
    }

    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_auto_layout_ex_cam_tele_focus_control_portrait:
                // The tap is ignored during the one-second lockout or while the back or front
                // button is held.
                if(!(isAFClickable &&curPressState!=PressState.Back&&curPressState!=PressState.Front))return;
                isAFClickable =false;
                startVibrate();
                // Re-enables the label 1000 ms later through the view's message queue.
                postDelayed(()->isAFClickable =true,1000);
                // Passes true to ask for auto focus when it is off, and false to ask for it to be
                // turned off when curPressState is AutoFocus.
                if(listener!=null)listener.onTeleAutoFocusClick(curPressState!=PressState.AutoFocus);
                break;
            case R.id.tv_close_layout_ex_cam_tele_focus_control_portrait:
                if(listener!=null)listener.onTeleFocusClose(this);
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(listener!=null){
            // Only the AutoFocus state is undone on detach, and it goes through the same callback
            // the auto label uses, with false.
            if(curPressState==PressState.AutoFocus){
                listener.onTeleAutoFocusClick(false);
            }
        }
    }
}
