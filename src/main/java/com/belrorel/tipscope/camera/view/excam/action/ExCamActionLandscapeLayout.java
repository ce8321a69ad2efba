/*
 * Landscape action bar for the camera screen. It gives the base layout its layout resource and
 * repaints its icons and visibilities from the shared window, mode and planet state. It also
 * routes button taps either to local state changes or to the listener. Taps reach onClick through
 * the click listeners that the view binding in this package attaches, so every id handled there
 * must also be bound there. Resolution and adjust taps only change the window state, and only
 * while isAvailable is set. Page and planet actions go to the listener and are dropped when it is
 * null.
 */
package com.belrorel.tipscope.camera.view.excam.action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamActionLayout;

public class ExCamActionLandscapeLayout extends ExCamActionLayout {

    /**
     * View fields are package-private and start unset. The view binding in this package fills them
     * and nulls them again on unbind, so they can be used only between those two calls.
     */
    ImageView ivCloseLayoutExCamActionLandscape;
    FrameLayout itemCloseLayoutExCamActionLandscape;
    ImageView ivScreenRotateLayoutExCamActionLandscape;
    FrameLayout itemScreenRotateLayoutExCamActionLandscape;
    ImageView ivResolutionLayoutExCamActionLandscape;
    FrameLayout itemResolutionLayoutExCamActionLandscape;
    ImageView ivAdjustLayoutExCamActionLandscape;
    FrameLayout itemAdjustLayoutExCamActionLandscape;
    ImageView ivExpansionLayoutExCamActionLandscape;
    FrameLayout itemExpansionLayoutExCamActionLandscape;
    FrameLayout itemProfessionalLayoutExCamActionLandscape;
    ImageView ivProfessionalLayoutExCamActionLandscape;
    ConstraintLayout itemProfessionalRightHeaderExCamActionLandscape;
    FrameLayout itemSpeedLayoutExCamActionLandscape;
    FrameLayout itemResetLayoutExCamActionLandscape;
    ImageView ivSpeedLayoutExCamActionLandscape;
    FrameLayout itemWSLayoutExCamActionLandscape;
    ImageView ivWSLayoutExCamActionLandscape;
    View viewPlaceHolderLayoutExCamActionLandscape;
    /**
     * Speed state kept only in this view. It starts false, which goes with the normal speed icon.
     * onRefreshLayout never touches it, so the icon chosen on the last speed tap survives
     * refreshes.
     */
    boolean isSlowSpeed = false;

    public ExCamActionLandscapeLayout(Context context) {
        super(context);
    }

    public ExCamActionLandscapeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamActionLandscapeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onBindLayoutId() {
        // Layout the base layout inflates for this orientation; its ids must match the ones the
        // view binding looks up.
        return R.layout.layout_ex_cam_action_landscape;
    }
    /*
    获取并设置分辨率，调整、等图标
     */
    @Override
    protected void onRefreshLayout() {
        // Each window button turns blue only while its own window is open, so at most one of
        // resolution and adjust is highlighted at a time.
        ivResolutionLayoutExCamActionLandscape.setImageDrawable(getDrawable(curWindowState == WindowState.Resolution ? R.drawable.ic_resolution_blue_ex_cam : R.drawable.ic_resolution_white_ex_cam));
        ivAdjustLayoutExCamActionLandscape.setImageDrawable(getDrawable(curWindowState == WindowState.Adjust ? R.drawable.ic_adjust_blue_ex_cam : R.drawable.ic_adjust_white_ex_cam));
        // Icon and right-hand panel follow the mode. In Normal the icon is white and the panel is
        // INVISIBLE but keeps its layout space. In any other mode the icon is blue and the panel
        // is shown.
        ivProfessionalLayoutExCamActionLandscape.setImageDrawable(getDrawable(curModeState == ModeState.Normal ? R.drawable.ic_professional_white_landscape_ex_cam : R.drawable.ic_professional_blue_landscape_ex_cam));
        itemProfessionalRightHeaderExCamActionLandscape.setVisibility(curModeState == ModeState.Normal ? INVISIBLE : VISIBLE);
        // Speed and rotate buttons take turns: with isPlanet true the speed button shows and
        // rotate is GONE, otherwise the reverse. The whole-scene button below uses INVISIBLE
        // instead of GONE, so it still takes up space when hidden.
        itemSpeedLayoutExCamActionLandscape.setVisibility(isPlanet ? VISIBLE : GONE);
        itemScreenRotateLayoutExCamActionLandscape.setVisibility(!isPlanet ? VISIBLE : GONE);
        itemWSLayoutExCamActionLandscape.setVisibility(isPlanet ? VISIBLE : INVISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // 关闭，退出
            case R.id.item_close_layout_ex_cam_action_landscape: {
                if (listener != null)
                {
                    listener.onProcessPageAction(Action.Close);
                }
                break;
            }
            // 旋转
            case R.id.item_screen_rotate_layout_ex_cam_action_landscape: {
                if (listener != null) {
                    listener.onProcessPageAction(Action.ScreenRotate);
                }
                break;
            }
            // 分辨率
            case R.id.item_resolution_layout_ex_cam_action_landscape: {
                if (isAvailable) {
                    // Tapping the open window's button closes it back to None. Otherwise the state
                    // switches straight to Resolution; for example, with Adjust open this tap
                    // gives Resolution.
                    updateWindowState(curWindowState == WindowState.Resolution ? WindowState.None : WindowState.Resolution, true);
                }
                break;
            }

            // 调整
            case R.id.item_adjust_layout_ex_cam_action_landscape: {
                if (isAvailable) {
                    updateWindowState(curWindowState == WindowState.Adjust ? WindowState.None : WindowState.Adjust, true);
                }
                break;
            }
            // 展开
            case R.id.item_expansion_layout_ex_cam_action_landscape: {
                if (listener != null) {
                    listener.onProcessPageAction(Action.Expansion);
                }
                break;
            }
            // 专业模式
            case R.id.item_professional_layout_ex_cam_action_landscape: {
                // No availability or listener check here. Normal flips to Professional, and any
                // other mode goes back to Normal, even with no listener set.
                updateModeState(curModeState == ModeState.Normal ? ModeState.Professional : ModeState.Normal, true);
                break;
            }
            // 调整转速
            case R.id.item_speed_layout_ex_cam_action_landscape: {
                if (listener != null)
                {
                    // Flag and icon change only when a listener exists; without one the tap is
                    // ignored entirely. The first tap after creation sets slow speed and the slow
                    // icon, and the next tap restores normal.
                    isSlowSpeed = !isSlowSpeed;
                    ivSpeedLayoutExCamActionLandscape.setImageDrawable(isSlowSpeed ? getDrawable(R.drawable.ic_planet_slow_speed_ex_cam) : getDrawable(R.drawable.ic_planet_speed_ex_cam));
                    listener.onSpeedStageUpdate();
                }
                break;
            }
            // 重置
            case R.id.item_reset_layout_ex_cam_action_landscape: {
                if (listener != null) {
                    listener.onProcessPlanetAction(PlanetAction.Reset);
                }
                break;
            }
            // 全景
            case R.id.item_ws_layout_ex_cam_action_landscape: {
                if (listener != null) {
                    // Mode is forced back to Normal before the whole-scene action is sent, so
                    // professional mode has already been left when the listener handles it.
                    updateModeState(ModeState.Normal, true);
                    listener.onProcessPlanetAction(PlanetAction.WholeScene);
                }
                break;
            }
        }
    }
    /*
    外部获取转速按钮
     */
    public FrameLayout getItemSpeedLayoutExCamActionLandscape() {
        // Lets callers change the speed button outside onRefreshLayout, but the next refresh
        // rewrites its visibility from isPlanet.
        return itemSpeedLayoutExCamActionLandscape;
    }
    /*
    外部获取转速图标
     */
    public ImageView getIvSpeedLayoutExCamActionLandscape() {
        // A caller that sets this icon's drawable bypasses isSlowSpeed, so the next speed tap
        // picks its icon from the flag, not from what is shown.
        return ivSpeedLayoutExCamActionLandscape;
    }
    /*
    获取右侧栏
     */
    public View getRightHeaderExCamActionLandscape()
    {
        // Returned as a plain View. Its visibility is rewritten from the mode on each refresh.
        return itemProfessionalRightHeaderExCamActionLandscape;
    }
}
