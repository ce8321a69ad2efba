package com.belrorel.tipscope.camera.view.excam.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.excam.ExCamSP;

import butterknife.ButterKnife;

/**
 * Base of the external camera's control panels: the shutter panel (modes, album, focus, white
 * balance and exposure icons), the focus, white balance and exposure panels, and the telephoto
 * focus panel. The constructor reads the panel's controlType attribute, inflates onBindLayoutId,
 * binds the views (the panel's _ViewBinder) and then calls onInit.
 */
public abstract class ExCamControlLayout extends FrameLayout {

    /**
     * The setting a panel drives.
     */
    public enum ControlType {
        Focus, WhiteBalance, Exposure, TeleFocus
    }

    /**
     * Which setting panel the shutter panel has open.
     */
    public enum ControlState {
        None, Focus, TeleFocus, WhiteBalance, Exposure
    }

    /**
     * The shooting modes, with the text each is shown by.
     */
    public enum Mode {
        Photograph(R.string.text_mode_photograph),
        Record(R.string.text_mode_record),
        TLRecord(R.string.text_mode_time_lapse_record),
        StackAvg(R.string.text_mode_stack_avg),
        ScreenRecord(R.string.text_mode_screen_record);

        private final int stringResId;

        Mode(int stringResId) {
            this.stringResId = stringResId;
        }

        public int getStringResId() {
            return stringResId;
        }
    }

    /**
     * Events of the shutter panel.
     */
    public interface OnControlLayoutListener {
        void onActionStart(Mode mode);

        void onActionStop(Mode mode);

        /**
         * The user tried to leave the mode (or open the album) while its shot runs.
         */
        void onActionRunningError(Mode mode);

        void onOpenAlbum();

        void onModeUpdate(Mode mode, boolean isActionRunning);

        void onControlStateUpdate(ControlState state);
    }

    /**
     * Events of a focus, white balance or exposure panel.
     */
    public interface OnComControlListener {
        void onComControlAutoUpdate(ControlType type, boolean isAuto);

        void onComControlProgressUpdate(ControlType type, int progress);

        void onComControlClose(ExCamControlLayout layout);
    }

    /**
     * Events of the telephoto focus panel; isBack is the far direction.
     */
    public interface OnTeleFocusControlListener {
        void onTeleFocusDown(boolean isBack);

        void onTeleFocusUp(boolean isBack);

        /**
         * The user asks for auto-focus on (true) or off.
         */
        void onTeleAutoFocusClick(boolean isOn);

        void onTeleFocusClose(ExCamControlLayout layout);
    }

    protected ControlType controlType = ControlType.Focus;
    /**
     * False until a camera is connected; the setting icons do nothing meanwhile.
     */
    protected boolean isAvailable = false;
    private Vibrator vibrator;

    public ExCamControlLayout(Context context) {
        this(context, null);
    }

    public ExCamControlLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExCamControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExCamControlLayout);
        controlType = ControlType.values()[a.getInt(R.styleable.ExCamControlLayout_controlType, 0)];
        a.recycle();
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        LayoutInflater.from(context).inflate(onBindLayoutId(), this, true);
        ButterKnife.bind(this, this);
        onInit();
    }

    protected abstract int onBindLayoutId();

    protected abstract void onInit();

    public void setAvailable(boolean available) {
        this.isAvailable = available;
    }

    /**
     * The focus icon, which the first-run guide points at; null in panels without one.
     */
    public View getIvFocus() {
        return null;
    }

    /**
     * A short buzz for a touch, when vibration is on in the camera settings.
     */
    protected void startVibrate() {
        if (vibrator != null && ExCamSP.getEditor(getContext()).isVibrationOpen()) {
            vibrator.vibrate(30);
        }
    }

    protected Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    protected String getString(int resId) {
        return getContext().getString(resId);
    }

    protected int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }
}
