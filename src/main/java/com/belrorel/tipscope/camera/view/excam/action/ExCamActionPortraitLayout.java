/*
 * Portrait counterpart of the landscape action bar. It has the same base layout and the same
 * close, rotate, resolution, adjust, expansion and professional handling, but no planet speed,
 * reset or whole-scene buttons. onRefreshLayout here ignores isPlanet and only reflects the window
 * and mode state. Taps arrive in onClick through the listeners attached by the view binding that
 * the portrait ViewBinder creates.
 */
package com.belrorel.tipscope.camera.view.excam.action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamActionLayout;

public class ExCamActionPortraitLayout extends ExCamActionLayout {

    /**
     * Package-private so the view binding in this package can fill them; they stay null until it
     * runs.
     */
    ImageView ivCloseLayoutExCamActionPortrait;
    FrameLayout itemCloseLayoutExCamActionPortrait;
    ImageView ivScreenRotateLayoutExCamActionPortrait;
    FrameLayout itemScreenRotateLayoutExCamActionPortrait;
    ImageView ivResolutionLayoutExCamActionPortrait;
    FrameLayout itemResolutionLayoutExCamActionPortrait;
    ImageView ivAdjustLayoutExCamActionPortrait;
    FrameLayout itemAdjustLayoutExCamActionPortrait;
    ImageView ivExpansionLayoutExCamActionPortrait;
    FrameLayout itemExpansionLayoutExCamActionPortrait;
    FrameLayout itemProfessionalLayoutExCamActionLandscape;
    ImageView ivProfessionalLayoutExCamActionPortrait;
    /*
    专业模式底部栏
     */
    LinearLayout itemProfessionalBottomHeaderExCamActionPortrait;

    public ExCamActionPortraitLayout(Context context) {
        super(context);
    }

    public ExCamActionPortraitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamActionPortraitLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_ex_cam_action_portrait;
    }

    @Override
    protected void onRefreshLayout() {
        // Resolution and adjust icons turn blue only for the window that is open, so at most one
        // is highlighted.
        ivResolutionLayoutExCamActionPortrait.setImageDrawable(getDrawable(curWindowState == WindowState.Resolution ? R.drawable.ic_resolution_blue_ex_cam : R.drawable.ic_resolution_white_ex_cam));
        ivAdjustLayoutExCamActionPortrait.setImageDrawable(getDrawable(curWindowState == WindowState.Adjust ? R.drawable.ic_adjust_blue_ex_cam : R.drawable.ic_adjust_white_ex_cam));
        ivProfessionalLayoutExCamActionPortrait.setImageDrawable(getDrawable(curModeState == ModeState.Normal ? R.drawable.ic_professional_white_portraint_ex_cam : R.drawable.ic_professional_blue_portraint_ex_cam));
        // Bottom panel uses GONE in Normal mode, so unlike the landscape right panel it gives up
        // its space when hidden and the layout reflows.
        itemProfessionalBottomHeaderExCamActionPortrait.setVisibility(curModeState == ModeState.Normal ? GONE : VISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // 关闭，退出
            case R.id.item_close_layout_ex_cam_action_portrait: {
                // Page actions go to the listener only when one is set; with none, close, rotate
                // and expansion taps do nothing.
                if (listener != null)
                {
                    listener.onProcessPageAction(Action.Close);
                }
                break;
            }
            // 旋转
            case R.id.item_screen_rotate_layout_ex_cam_action_portrait: {
                if (listener != null) {
                    listener.onProcessPageAction(Action.ScreenRotate);
                }
                break;
            }
            // 分辨率
            case R.id.item_resolution_layout_ex_cam_action_portrait: {
                if (isAvailable) {
                    // Same toggle as landscape: tapping the open window's button returns to None,
                    // otherwise it opens Resolution. The tap is ignored entirely while isAvailable
                    // is false.
                    updateWindowState(curWindowState == WindowState.Resolution ? WindowState.None : WindowState.Resolution, true);
                }
                break;
            }

            // 调整
            case R.id.item_adjust_layout_ex_cam_action_portrait: {
                if (isAvailable) {
                    updateWindowState(curWindowState == WindowState.Adjust ? WindowState.None : WindowState.Adjust, true);
                }
                break;
            }
            // 展开
            case R.id.item_expansion_layout_ex_cam_action_portrait: {
                if (listener != null) {
                    listener.onProcessPageAction(Action.Expansion);
                }
                break;
            }
            // 专业模式
            case R.id.item_professional_layout_ex_cam_action_portrait: {
                // No listener or availability check: every tap flips the mode, with Normal going
                // to Professional and any other mode back to Normal.
                updateModeState(curModeState == ModeState.Normal ? ModeState.Professional : ModeState.Normal, true);
                break;
            }
        }
    }
}
