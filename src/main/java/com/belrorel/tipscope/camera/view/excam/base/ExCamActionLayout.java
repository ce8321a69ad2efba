package com.belrorel.tipscope.camera.view.excam.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

/**
 * Base of the external camera's action bars (close, screen rotation, resolution and adjust
 * windows, settings, professional mode, and on the planet mount its speed, reset and whole scene).
 * It keeps which window is open and which mode is on; the bar draws its icons from them in
 * onRefreshLayout.
 */
public abstract class ExCamActionLayout extends FrameLayout {

    public enum Action {
        Close, ScreenRotate, Expansion
    }

    public enum PlanetAction {
        Reset, WholeScene
    }

    /**
     * The pop-up window the bar has open.
     */
    public enum WindowState {
        None, Resolution, Adjust
    }

    public enum ModeState {
        Normal, Professional
    }

    public interface OnActionLayoutListener {
        void onProcessPageAction(Action action);

        void onWindowStateUpdate(WindowState state);

        void onModeStateUpdate(ModeState state);

        /**
         * The planet mount's speed stage was switched (fast or slow).
         */
        void onSpeedStageUpdate();

        void onProcessPlanetAction(PlanetAction action);
    }

    protected OnActionLayoutListener listener;
    protected WindowState curWindowState = WindowState.None;
    protected ModeState curModeState = ModeState.Normal;
    protected boolean isPlanet = false;
    /**
     * False until a camera is connected; the windows stay shut meanwhile.
     */
    protected boolean isAvailable = false;

    public ExCamActionLayout(Context context) {
        this(context, null);
    }

    public ExCamActionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExCamActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(onBindLayoutId(), this, true);
        ButterKnife.bind(this, this);
        onRefreshLayout();
    }

    protected abstract int onBindLayoutId();

    /**
     * Redraws the bar from the window and mode states.
     */
    protected abstract void onRefreshLayout();

    public void setOnActionLayoutListener(OnActionLayoutListener listener) {
        this.listener = listener;
    }

    public void updateWindowState(WindowState state, boolean notify) {
        curWindowState = state;
        onRefreshLayout();
        if (notify && listener != null) {
            listener.onWindowStateUpdate(state);
        }
    }

    public void updateModeState(ModeState state, boolean notify) {
        curModeState = state;
        onRefreshLayout();
        if (notify && listener != null) {
            listener.onModeStateUpdate(state);
        }
    }

    public WindowState getCurWindowState() {
        return curWindowState;
    }

    /**
     * A camera that goes away shuts the open window.
     */
    public void setAvailable(boolean available) {
        isAvailable = available;
        if (!available && curWindowState != WindowState.None) {
            updateWindowState(WindowState.None, true);
        }
    }

    public void setPlanet(boolean planet) {
        isPlanet = planet;
        onRefreshLayout();
    }

    protected Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }
}
