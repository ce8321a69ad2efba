/*
 * Portrait panel for one camera setting (focus, white balance, exposure, or any other type, which
 * gets a brightness icon), with an auto/manual toggle label and a horizontal scale seek bar.
 * onInit picks the icon from controlType and subscribes to the seek bar. The label text, label
 * colour and seek bar mode all follow isAuto. User taps and drags are reported to an
 * OnComControlListener, while the public switchAuto and resetData change the display without
 * vibrating or notifying.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamControlLayout;
import com.belrorel.tipscope.camera.view.excam.module.ExCamHorizontalScaleSeekBar;

public class ExCamPortraitComControlLayout extends ExCamControlLayout implements ExCamHorizontalScaleSeekBar.OnHorizontalScaleSeekBarListener{
    ImageView ivTypeLayoutExCamComControlPortrait;
    TextView tvAutoLayoutExCamComControlPortrait;
    ExCamHorizontalScaleSeekBar sbLayoutExCamComControlPortrait;
    /**
     * Starts in auto mode; onProgressChanged reads it so that drags are forwarded only in manual
     * mode.
     */
    private boolean isAuto=true;
    private OnComControlListener listener;
    TextView tvCloseLayoutExCamComControlPortrait;

    public ExCamPortraitComControlLayout(Context context) {
        super(context);
    }

    public ExCamPortraitComControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamPortraitComControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onInit() {

        sbLayoutExCamComControlPortrait.setOnHorizontalScaleSeekBarListener(this);
        // The bound fields used here must be set before this runs, or these calls hit null; any
        // control type other than the three named ones shows the brightness icon.
        switch (controlType){
            case Focus:
                ivTypeLayoutExCamComControlPortrait.setImageDrawable(getDrawable(R.drawable.ic_focus_white_ex_cam));
                break;
            case WhiteBalance:
                ivTypeLayoutExCamComControlPortrait.setImageDrawable(getDrawable(R.drawable.ic_white_balance_white_ex_cam));
                break;
            case Exposure:
                ivTypeLayoutExCamComControlPortrait.setImageDrawable(getDrawable(R.drawable.ic_exposure_white_ex_cam));
                break;
            default:
                ivTypeLayoutExCamComControlPortrait.setImageDrawable(getDrawable(R.drawable.ic_brightness_ex_cam));
                break;
        }
    }

    public void switchAuto(boolean isAuto){
        switchAuto(isAuto,false);
    }

    /**
     * Seek bar mode, label text and label colour are set together so they always match: auto shows
     * white auto text, manual shows blue manual text.
     */
    private void switchAuto(boolean isAuto,boolean byUserAction){
        this.isAuto=isAuto;
        sbLayoutExCamComControlPortrait.updateMode(isAuto? ExCamHorizontalScaleSeekBar.Mode.Auto: ExCamHorizontalScaleSeekBar.Mode.Manual);
        tvAutoLayoutExCamComControlPortrait.setText(getString(isAuto? R.string.text_auto: R.string.text_manual));
        tvAutoLayoutExCamComControlPortrait.setTextColor(getColor(isAuto?R.color.colorWhite:R.color.colorExCamBlue));
        // Only a user tap vibrates and notifies. For example, a tap while in auto calls this with
        // (false, true), the seek bar enters Manual and the listener gets
        // onComControlAutoUpdate(controlType, false).
        if(byUserAction){
            startVibrate();
            if(listener!=null)listener.onComControlAutoUpdate(controlType,this.isAuto);
        }
    }

    /**
     * The mode is applied first, then the default and current progress. The listener hears nothing
     * from this unless the seek bar flags setProgress as user input.
     */
    public void resetData(boolean isAuto, int defValue, int value){
        switchAuto(isAuto);
        sbLayoutExCamComControlPortrait.resetDefaultProgress(defValue);
        sbLayoutExCamComControlPortrait.setProgress(value);
    }

    public void setOnComControlListener(OnComControlListener listener){
        this.listener = listener;
    }

    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_ex_cam_com_control_protrait;
    }

    @Override
    public void onStartTrackingTouch(ExCamHorizontalScaleSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(ExCamHorizontalScaleSeekBar seekBar, int progress, boolean isUser) {
        // Programmatic changes, and any change made in auto mode, are dropped, so the listener
        // only receives values the user chose manually.
        if(isUser){
            if(!isAuto)if(listener!=null)listener.onComControlProgressUpdate(controlType, progress);
        }
    }

    @Override
    public void onStopTrackingTouch(ExCamHorizontalScaleSeekBar seekBar) {

    }

    /**
     * Clicks from other view ids are ignored; the close tap passes this layout so the listener can
     * tell which panel asked to close.
     */
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_auto_layout_ex_cam_com_control_portrait:
                switchAuto(!isAuto,true);
                break;
            case R.id.tv_close_layout_ex_cam_com_control_portrait:
                if(listener!=null)listener.onComControlClose(this);
                break;
        }
    }

}
