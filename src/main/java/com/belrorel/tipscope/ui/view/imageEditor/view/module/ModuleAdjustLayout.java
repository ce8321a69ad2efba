/*
 * Provides the adjust panel of the image editor: it inflates its own layout into itself, binds the
 * child views through ButterKnife, and exposes each one through getters so a controller can drive
 * the seek bar and item states. Clicks reach onViewClicked, which maps the view id to an
 * AdjustMode for the six tool items, or to reset or done for the cancel and complete buttons, and
 * forwards the result to the listener if one is set. refreshItemColor tints the cancel and
 * complete icons to show whether those actions are available.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view.module;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.imageEditor.constant.AdjustMode;

public class ModuleAdjustLayout extends LinearLayout {
    /**
     * Tints for the cancel and complete icons: white when available, grey when not.
     */
    public final static int COLOR_AVAILABLE = Color.parseColor("#FFFFFF");
    public final static int COLOR_UNAVAILABLE = Color.parseColor("#999999");

    private Context context;

    /**
     * These fields are package-private because ButterKnife's binding assigns them directly; they
     * stay null until bind runs in init.
     */
    SeekBar sbAdjustImageEditor;
    LinearLayout itemControlAdjustImageEditor;
    ImageView ivBrightnessAdjustImageEditor;
    TextView tvBrightnessAdjustImageEditor;
    LinearLayout itemBrightnessAdjustImageEditor;
    ImageView ivContrastAdjustImageEditor;
    TextView tvContrastAdjustImageEditor;
    LinearLayout itemContrastAdjustImageEditor;
    ImageView ivSaturabilityAdjustImageEditor;
    TextView tvSaturabilityAdjustImageEditor;
    LinearLayout itemSaturabilityAdjustImageEditor;
    ImageView ivHueAdjustImageEditor;
    TextView tvHueAdjustImageEditor;
    LinearLayout itemHueAdjustImageEditor;
    ImageView ivAcutanceAdjustImageEditor;
    TextView tvAcutanceAdjustImageEditor;
    LinearLayout itemAcutanceAdjustImageEditor;
    ImageView ivBlurAdjustImageEditor;
    TextView tvBlurAdjustImageEditor;
    LinearLayout itemBlurAdjustImageEditor;
    ImageView ivCancelAdjustImageEditor;
    ImageView ivCompleteAdjustImageEditor;

    /**
     * May be null; each branch of onViewClicked checks for that before forwarding, so clicks are
     * dropped silently when no listener is set.
     */
    private OnAdjustModuleListener onAdjustModuleListener;

    /**
     * Callbacks for the panel: a tool item was chosen (with the clicked view and its mode), cancel
     * was pressed (reset), or complete was pressed (done).
     */
    public interface OnAdjustModuleListener {
        void onAdjustItemClick(View view, AdjustMode mode);
        void onAdjustResetClick();
        void onAdjustDoneClick();
    }

    public ModuleAdjustLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ModuleAdjustLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttr(attrs);
        init();
    }

    public ModuleAdjustLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttr(attrs);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated children become children of this LinearLayout, and
        // the returned view is this layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.module_adjust_image_editor, this, true);
        // Binding must come before initView, which dereferences the bound item views and would
        // throw if they were still null.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        // All six tool items are forced visible, whatever visibility the layout file gives them.
        itemBrightnessAdjustImageEditor.setVisibility(View.VISIBLE);
        itemContrastAdjustImageEditor.setVisibility(View.VISIBLE);
        itemSaturabilityAdjustImageEditor.setVisibility(View.VISIBLE);
        itemHueAdjustImageEditor.setVisibility(View.VISIBLE);
        itemAcutanceAdjustImageEditor.setVisibility(View.VISIBLE);
        itemBlurAdjustImageEditor.setVisibility(View.VISIBLE);
    }

    public void setOnAdjustModuleListener(OnAdjustModuleListener onAdjustModuleListener) {
        this.onAdjustModuleListener = onAdjustModuleListener;
    }

    public void refreshItemColor(boolean isAvailable) {
        // For example, false tints both icons #999999; no click handling changes here, only the
        // color.
        ivCancelAdjustImageEditor.setColorFilter(isAvailable ? COLOR_AVAILABLE : COLOR_UNAVAILABLE);
        ivCompleteAdjustImageEditor.setColorFilter(isAvailable ? COLOR_AVAILABLE : COLOR_UNAVAILABLE);
    }

    /**
     * The getters return the bound views directly, so they are non-null only once the constructor
     * has finished.
     */
    public SeekBar getSeekBar() {
        return sbAdjustImageEditor;
    }

    public LinearLayout getItemControl() {
        return itemControlAdjustImageEditor;
    }

    public ImageView getIvBrightness() {
        return ivBrightnessAdjustImageEditor;
    }

    public TextView getTvBrightness() {
        return tvBrightnessAdjustImageEditor;
    }

    public LinearLayout getItemBrightness() {
        return itemBrightnessAdjustImageEditor;
    }

    public ImageView getIvContrast() {
        return ivContrastAdjustImageEditor;
    }

    public TextView getTvContrast() {
        return tvContrastAdjustImageEditor;
    }

    public LinearLayout getItemContrast() {
        return itemContrastAdjustImageEditor;
    }

    public ImageView getIvSaturability() {
        return ivSaturabilityAdjustImageEditor;
    }

    public TextView getTvSaturability() {
        return tvSaturabilityAdjustImageEditor;
    }

    public LinearLayout getItemSaturability() {
        return itemSaturabilityAdjustImageEditor;
    }

    public ImageView getIvHue() {
        return ivHueAdjustImageEditor;
    }

    public TextView getTvHue() {
        return tvHueAdjustImageEditor;
    }

    public LinearLayout getItemHue() {
        return itemHueAdjustImageEditor;
    }

    public ImageView getIvAcutance() {
        return ivAcutanceAdjustImageEditor;
    }

    public TextView getTvAcutance() {
        return tvAcutanceAdjustImageEditor;
    }

    public LinearLayout getItemAcutance() {
        return itemAcutanceAdjustImageEditor;
    }

    public ImageView getIvBlur() {
        return ivBlurAdjustImageEditor;
    }

    public TextView getTvBlur() {
        return tvBlurAdjustImageEditor;
    }

    public LinearLayout getItemBlur() {
        return itemBlurAdjustImageEditor;
    }

    /**
     * Dispatches on the clicked view's id; ids that match no case are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Each tool item maps to exactly one AdjustMode and passes the clicked view along,
            // e.g. for positioning or highlighting.
            case R.id.item_brightness_adjust_image_editor:
                if (onAdjustModuleListener != null) {
                    onAdjustModuleListener.onAdjustItemClick(view, AdjustMode.BRIGHTNESS);
                }

                break;

            case R.id.item_contrast_adjust_image_editor:
                if (onAdjustModuleListener != null) {
                    onAdjustModuleListener.onAdjustItemClick(view, AdjustMode.CONTRAST);
                }

                break;

            case R.id.item_saturability_adjust_image_editor:
                if (onAdjustModuleListener != null) {
                    onAdjustModuleListener.onAdjustItemClick(view, AdjustMode.SATURABILITY);
                }

                break;

            case R.id.item_hue_adjust_image_editor:
                if (onAdjustModuleListener != null) {
                    onAdjustModuleListener.onAdjustItemClick(view, AdjustMode.HUE);
                }

                break;

            case R.id.item_acutance_adjust_image_editor:
                if (onAdjustModuleListener != null) {
                    onAdjustModuleListener.onAdjustItemClick(view, AdjustMode.ACUTANCE);
                }

                break;

            case R.id.item_blur_adjust_image_editor:
                if (onAdjustModuleListener != null) {
                    onAdjustModuleListener.onAdjustItemClick(view, AdjustMode.BLUR);
                }

                break;

            // Cancel maps to a reset request rather than a mode change.
            case R.id.iv_cancel_adjust_image_editor:
                if (onAdjustModuleListener != null) {
                    onAdjustModuleListener.onAdjustResetClick();
                }

                break;

            // Complete maps to a done request.
            case R.id.iv_complete_adjust_image_editor:
                if (onAdjustModuleListener != null) {
                    onAdjustModuleListener.onAdjustDoneClick();
                }

                break;
        }
    }

    private void initAttr(AttributeSet attrs) {
    }
}
