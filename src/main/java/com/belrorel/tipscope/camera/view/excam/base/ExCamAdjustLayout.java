/*
 * Keeps one availability flag per image parameter and leaves all drawing to a subclass. The
 * constructor inflates the subclass's layout, binds its views, calls onInit and then
 * onRefreshLayoutView. setAvailable only stores a flag, which shows after the next
 * onRefreshLayoutView, while setPercent and setAuto go straight to the subclass. User changes flow
 * out through OnAdjustLayoutListener.
 */
package com.belrorel.tipscope.camera.view.excam.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.module.ExCamParamSeekBar;

import butterknife.ButterKnife;

/**
 * Base of the external camera's adjust windows: one slider per image parameter the camera offers.
 * It keeps which parameters are available; the window shows them in onRefreshLayoutView, sets a
 * slider in onUpdateSeekBarProgress and shows a parameter's auto state in onParamAutoUpdate.
 */
public abstract class ExCamAdjustLayout extends FrameLayout implements ExCamParamSeekBar.OnImageParamSeekBarListener {

    /**
     * ExCamLayout turns each type into an AdjustMode with valueOf(name()). Every constant here
     * must keep a same-named AdjustMode constant, or that lookup throws IllegalArgumentException.
     */
    public enum AdjustType {
        Exposure, WhiteBalance, Hue, Contrast, Saturation, Gain, Sharpness
    }

    public interface OnAdjustLayoutListener {
        /**
         * ExCamLayout forwards this only when fromUser is true; calls with fromUser false reach no
         * presenter.
         */
        void onAdjustParamUpdate(AdjustType type, int progress, boolean fromUser);

        /**
         * The user asks to set the parameter back to its default.
         */
        void onAdjustParamReset(AdjustType type);

        void onAdjustParamAutoUpdate(AdjustType type, boolean isAuto);
    }

    protected OnAdjustLayoutListener listener;
    /**
     * All flags start false, and the base constructor runs the first onRefreshLayoutView before
     * any caller can set them, so that first refresh sees every parameter unavailable.
     */
    protected boolean isExposureAvailable = false;
    protected boolean isWhiteBalanceAvailable = false;
    protected boolean isHueAvailable = false;
    protected boolean isContrastAvailable = false;
    protected boolean isSaturationAvailable = false;
    protected boolean isGainAvailable = false;
    protected boolean isSharpnessAvailable = false;

    public ExCamAdjustLayout(Context context) {
        this(context, null);
    }

    public ExCamAdjustLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExCamAdjustLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // onBindLayoutId is called from this constructor before the subclass's field initializers
        // have run, so it must not rely on subclass fields.
        LayoutInflater.from(context).inflate(onBindLayoutId(), this, true);
        ButterKnife.bind(this, this);
        onInit();
        onRefreshLayoutView();
    }

    protected abstract int onBindLayoutId();

    protected abstract void onInit();

    public abstract void onRefreshLayoutView();

    protected abstract void onUpdateSeekBarProgress(AdjustType type, int progress);

    protected abstract void onParamAutoUpdate(AdjustType type, boolean isAuto);

    public void setOnAdjustLayoutListener(OnAdjustLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect on the next refresh.
     */
    public void setAvailable(AdjustType type, boolean available) {
        switch (type) {
            case Exposure:
                isExposureAvailable = available;
                break;
            case WhiteBalance:
                isWhiteBalanceAvailable = available;
                break;
            case Hue:
                isHueAvailable = available;
                break;
            case Contrast:
                isContrastAvailable = available;
                break;
            case Saturation:
                isSaturationAvailable = available;
                break;
            case Gain:
                isGainAvailable = available;
                break;
            case Sharpness:
                isSharpnessAvailable = available;
                break;
        }
    }

    /**
     * The percent is passed to the subclass unchanged; no range check is made here.
     */
    public void setPercent(AdjustType type, int percent) {
        onUpdateSeekBarProgress(type, percent);
    }

    public void setAuto(AdjustType type, boolean isAuto) {
        onParamAutoUpdate(type, isAuto);
    }

    /**
     * A selected parameter is drawn in the blue colour and the others in white. getTypeDrawable
     * picks its icon by the same selected flag.
     */
    protected int getTypeColor(boolean selected) {
        return ContextCompat.getColor(getContext(), selected ? R.color.colorExCamBlue : R.color.colorWhite);
    }

    protected Drawable getTypeDrawable(AdjustType type, boolean selected) {
        return ContextCompat.getDrawable(getContext(), selected ? R.drawable.ic_adjust_blue_ex_cam : R.drawable.ic_adjust_white_ex_cam);
    }
}
