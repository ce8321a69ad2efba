/*
 * Shows a portrait panel of five image parameter rows (hue, contrast, saturation, gain and
 * sharpness), each with an icon, a label and a seek bar, with one type selected at a time. onInit
 * groups the bound views by type and registers this layout as the listener of all five bars.
 * Tapping a row goes through onClick to switchAdjustType, which restyles every row and shows only
 * the selected bar; tapping the row that is already selected asks the listener to reset that
 * parameter instead. Bar movements come back in onProgressChanged and are forwarded to the
 * listener with their type, while onUpdateSeekBarProgress pushes values the other way.
 * onRefreshLayoutView hides rows whose parameter the base class flags as unavailable.
 */
package com.belrorel.tipscope.camera.view.excam.action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamAdjustLayout;
import com.belrorel.tipscope.camera.view.excam.module.ExCamParamSeekBar;

import java.util.HashMap;
import java.util.Map;

public class ExCamAdjustPortraitLayout extends ExCamAdjustLayout {

    /**
     * Bundles one parameter's icon, label and seek bar under its type, so that switchAdjustType
     * can restyle all rows in one loop instead of per-type code.
     */
    private static class Group {
        private AdjustType type;
        private ImageView image;
        private TextView text;
        private ExCamParamSeekBar seekBar;

        public Group(AdjustType type, ImageView image, TextView text, ExCamParamSeekBar seekBar) {
            this.type = type;
            this.image = image;
            this.text = text;
            this.seekBar = seekBar;
        }
    }

    /**
     * The selected parameter, which starts as Saturation. switchAdjustType compares against it to
     * tell a new selection from a repeat tap, and onRefreshLayoutView uses it to decide which
     * available bar to show.
     */
    private AdjustType curType = AdjustType.Saturation;
    /**
     * Stays null until onInit builds it, so methods that read it need onInit to have run first.
     */
    private Map<AdjustType, Group> groupMap;

    public ExCamAdjustPortraitLayout(Context context) {
        super(context);
    }

    public ExCamAdjustPortraitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamAdjustPortraitLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onBindLayoutId() {
        // Every view the ViewBinding requires must exist in this layout resource, or binding
        // throws.
        return R.layout.layout_ex_cam_adjust_portrait;
    }

    @Override
    protected void onInit() {
        // HashMap rounds a capacity of 5 up to 8, which gives a resize threshold of 6 at the
        // default 0.75 load factor, so the five puts below never resize. This method reads the
        // bound view fields, so the ViewBinding must already have set them.
        groupMap = new HashMap<>(5);
        groupMap.put(AdjustType.Hue, new Group(AdjustType.Hue, ivHueLayoutExCamAdjustPortrait,
                tvHueLayoutExCamAdjustPortrait, sbHueLayoutExCamAdjustPortrait));
        groupMap.put(AdjustType.Contrast, new Group(AdjustType.Contrast, ivContrastLayoutExCamAdjustPortrait,
                tvContrastLayoutExCamAdjustPortrait, sbContrastLayoutExCamAdjustPortrait));
        groupMap.put(AdjustType.Saturation, new Group(AdjustType.Saturation, ivSaturationLayoutExCamAdjustPortrait,
                tvSaturationLayoutExCamAdjustPortrait, sbSaturationLayoutExCamAdjustPortrait));
        groupMap.put(AdjustType.Gain, new Group(AdjustType.Gain, ivGainLayoutExCamAdjustPortrait,
                tvGainLayoutExCamAdjustPortrait, sbGainLayoutExCamAdjustPortrait));
        groupMap.put(AdjustType.Sharpness, new Group(AdjustType.Sharpness, ivSharpnessLayoutExCamAdjustPortrait,
                tvSharpnessLayoutExCamAdjustPortrait, sbSharpnessLayoutExCamAdjustPortrait));

        // Registering this layout on every bar routes all progress changes into onProgressChanged,
        // which tells the bars apart by their flag.
        sbContrastLayoutExCamAdjustPortrait.setOnImageParamSeekBarListener(this);
        sbSaturationLayoutExCamAdjustPortrait.setOnImageParamSeekBarListener(this);
        sbSharpnessLayoutExCamAdjustPortrait.setOnImageParamSeekBarListener(this);
        sbHueLayoutExCamAdjustPortrait.setOnImageParamSeekBarListener(this);
        sbGainLayoutExCamAdjustPortrait.setOnImageParamSeekBarListener(this);
    }

    @Override
    public void onRefreshLayoutView() {
        // An unavailable parameter hides both its row and its seek bar, so a bar that was selected
        // cannot stay on screen without its row. An available parameter shows its row, and its
        // bar too if it is the selected type; otherwise bar visibility is left to switchAdjustType.
        if (isHueAvailable) {
            itemHueLayoutExCamAdjustPortrait.setVisibility(VISIBLE);
            if (curType == AdjustType.Hue) sbHueLayoutExCamAdjustPortrait.setVisibility(VISIBLE);
        } else {
            itemHueLayoutExCamAdjustPortrait.setVisibility(GONE);
            sbHueLayoutExCamAdjustPortrait.setVisibility(GONE);
        }

        if (isContrastAvailable) {
            itemContrastLayoutExCamAdjustPortrait.setVisibility(VISIBLE);
            if (curType == AdjustType.Contrast) sbContrastLayoutExCamAdjustPortrait.setVisibility(VISIBLE);
        } else {
            itemContrastLayoutExCamAdjustPortrait.setVisibility(GONE);
            sbContrastLayoutExCamAdjustPortrait.setVisibility(GONE);
        }

        if (isSaturationAvailable) {
            itemSaturationLayoutExCamAdjustPortrait.setVisibility(VISIBLE);
            if (curType == AdjustType.Saturation) sbSaturationLayoutExCamAdjustPortrait.setVisibility(VISIBLE);
        } else {
            itemSaturationLayoutExCamAdjustPortrait.setVisibility(GONE);
            sbSaturationLayoutExCamAdjustPortrait.setVisibility(GONE);
        }

        if (isGainAvailable) {
            itemGainLayoutExCamAdjustPortrait.setVisibility(VISIBLE);
            if (curType == AdjustType.Gain) sbGainLayoutExCamAdjustPortrait.setVisibility(VISIBLE);
        } else {
            itemGainLayoutExCamAdjustPortrait.setVisibility(GONE);
            sbGainLayoutExCamAdjustPortrait.setVisibility(GONE);
        }

        if (isSharpnessAvailable) {
            itemSharpnessLayoutExCamAdjustPortrait.setVisibility(VISIBLE);
            if (curType == AdjustType.Sharpness) sbSharpnessLayoutExCamAdjustPortrait.setVisibility(VISIBLE);
        } else {
            itemSharpnessLayoutExCamAdjustPortrait.setVisibility(GONE);
            sbSharpnessLayoutExCamAdjustPortrait.setVisibility(GONE);
        }
    }

    @Override
    protected void onUpdateSeekBarProgress(AdjustType type, int progress) {
        // A type with no group here, such as Exposure or WhiteBalance, gets null and is ignored,
        // because this layout has no bar for it.
        Group group = groupMap.get(type);
        if (group != null) {
            group.seekBar.setProgress(progress);
        }
    }

    @Override
    protected void onParamAutoUpdate(AdjustType type, boolean isAuto) {
        switch (type) {
            case Exposure:
                break;
            case WhiteBalance:
                break;
        }
    }

    private void switchAdjustType(AdjustType type) {

        // A tap on the row that is already selected keeps the selection as it is: it asks the
        // listener to reset that parameter and leaves every row's style untouched.
        if (curType == type) {
            if (listener != null) {
                listener.onAdjustParamReset(type);
            }
            return;
        }

        // Setting curType before the loop makes selected true for only the new type. For example,
        // going from Saturation to Gain gives Gain the selected color, the selected drawable and a
        // visible bar, while Saturation and the other three rows get the unselected look and GONE
        // bars.
        curType = type;

        for (Map.Entry<AdjustType, Group> entry : groupMap.entrySet()) {
            AdjustType groupType = entry.getKey();
            Group group = entry.getValue();
            boolean selected = curType == groupType;
            // The color and the drawable both come from the base class, keyed on the selected
            // flag, so the deselected rows are restyled as well as the new one.
            group.text.setTextColor(getTypeColor(selected));
            group.image.setImageDrawable(getTypeDrawable(groupType, selected));
            group.seekBar.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Maps the bar that moved to its parameter type and passes the raw progress and the fromUser
     * flag to the listener unchanged. A flag outside the five listed below, or a null listener,
     * drops the change.
     */
    @Override
    public void onProgressChanged(ExCamParamSeekBar seekBar, int progress, boolean fromUser) {
        // seek bar flags: 5 contrast, 6 hue, 7 saturation, 8 sharpness, 10 gain
        switch (seekBar.getFlag()) {
            case 5:
                if (listener != null) {
                    listener.onAdjustParamUpdate(AdjustType.Contrast, progress, fromUser);
                }
                break;
            case 6:
                if (listener != null) {
                    listener.onAdjustParamUpdate(AdjustType.Hue, progress, fromUser);
                }
                break;
            case 7:
                if (listener != null) {
                    listener.onAdjustParamUpdate(AdjustType.Saturation, progress, fromUser);
                }
                break;
            case 8:
                if (listener != null) {
                    listener.onAdjustParamUpdate(AdjustType.Sharpness, progress, fromUser);
                }
                break;
            case 10:
                if (listener != null) {
                    listener.onAdjustParamUpdate(AdjustType.Gain, progress, fromUser);
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(ExCamParamSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(ExCamParamSeekBar seekBar) {

    }

    /**
     * The ViewBinding assigns these view fields and its unbind sets them back to null. They are
     * package-private so that class, which is in the same package, can write them.
     */
    ExCamParamSeekBar sbHueLayoutExCamAdjustPortrait;
    ExCamParamSeekBar sbContrastLayoutExCamAdjustPortrait;
    ExCamParamSeekBar sbSaturationLayoutExCamAdjustPortrait;
    ExCamParamSeekBar sbGainLayoutExCamAdjustPortrait;
    ExCamParamSeekBar sbSharpnessLayoutExCamAdjustPortrait;
    FrameLayout itemSeekBarLayoutExCamAdjustPortrait;
    ImageView ivHueLayoutExCamAdjustPortrait;
    TextView tvHueLayoutExCamAdjustPortrait;
    LinearLayout itemHueLayoutExCamAdjustPortrait;
    ImageView ivContrastLayoutExCamAdjustPortrait;
    TextView tvContrastLayoutExCamAdjustPortrait;
    LinearLayout itemContrastLayoutExCamAdjustPortrait;
    ImageView ivSaturationLayoutExCamAdjustPortrait;
    TextView tvSaturationLayoutExCamAdjustPortrait;
    LinearLayout itemSaturationLayoutExCamAdjustPortrait;
    ImageView ivGainLayoutExCamAdjustPortrait;
    TextView tvGainLayoutExCamAdjustPortrait;
    LinearLayout itemGainLayoutExCamAdjustPortrait;
    ImageView ivSharpnessLayoutExCamAdjustPortrait;
    TextView tvSharpnessLayoutExCamAdjustPortrait;
    LinearLayout itemSharpnessLayoutExCamAdjustPortrait;

    /**
     * Reached through the ViewBinding's debounced click listeners on the five item rows. A view id
     * other than those five rows does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_contrast_layout_ex_cam_adjust_portrait:
                switchAdjustType(AdjustType.Contrast);
                break;
            case R.id.item_gain_layout_ex_cam_adjust_portrait:
                switchAdjustType(AdjustType.Gain);
                break;
            case R.id.item_hue_layout_ex_cam_adjust_portrait:
                switchAdjustType(AdjustType.Hue);
                break;
            case R.id.item_saturation_layout_ex_cam_adjust_portrait:
                switchAdjustType(AdjustType.Saturation);
                break;
            case R.id.item_sharpness_layout_ex_cam_adjust_portrait:
                switchAdjustType(AdjustType.Sharpness);
                break;
        }
    }
}
