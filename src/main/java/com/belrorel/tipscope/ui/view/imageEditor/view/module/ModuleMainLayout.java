/*
 * Shows the editor's main menu of six entries (crop, paint, text, chartlet, filter, adjust) and
 * turns a tap on an entry into a MainMode for one registered listener. Each constructor stores the
 * context, inflates module_main_image_editor into this view, binds the annotated fields and click
 * method through ButterKnife, and then makes all six entries visible. onViewClicked picks the mode
 * from the tapped entry's id and forwards the view and mode to the OnMainModuleListener, if one is
 * set. The getters let callers reach the icon, label and container of each entry.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.imageEditor.constant.MainMode;

/**
 * 描述：主功能布局View
 */

public class ModuleMainLayout extends LinearLayout {

    /**
     * Each entry has an icon, a label and a container LinearLayout. These fields are not private
     * because ButterKnife assigns them from a separate binding class, and they are filled during
     * construction.
     */
    @BindView(R.id.iv_crop_main_image_editor)
    ImageView ivCropMainImageEditor;
    @BindView(R.id.tv_crop_main_image_editor)
    TextView tvCropMainImageEditor;
    @BindView(R.id.item_crop_main_image_editor)
    LinearLayout itemCropMainImageEditor;
    @BindView(R.id.iv_paint_main_image_editor)
    ImageView ivPaintMainImageEditor;
    @BindView(R.id.tv_paint_main_image_editor)
    TextView tvPaintMainImageEditor;
    @BindView(R.id.item_paint_main_image_editor)
    LinearLayout itemPaintMainImageEditor;
    @BindView(R.id.iv_text_main_image_editor)
    ImageView ivTextMainImageEditor;
    @BindView(R.id.tv_text_main_image_editor)
    TextView tvTextMainImageEditor;
    @BindView(R.id.item_text_main_image_editor)
    LinearLayout itemTextMainImageEditor;
    @BindView(R.id.iv_chartlet_main_image_editor)
    ImageView ivChartletMainImageEditor;
    @BindView(R.id.tv_chartlet_main_image_editor)
    TextView tvChartletMainImageEditor;
    @BindView(R.id.item_chartlet_main_image_editor)
    LinearLayout itemChartletMainImageEditor;
    @BindView(R.id.iv_filter_main_image_editor)
    ImageView ivFilterMainImageEditor;
    @BindView(R.id.tv_filter_main_image_editor)
    TextView tvFilterMainImageEditor;
    @BindView(R.id.item_filter_main_image_editor)
    LinearLayout itemFilterMainImageEditor;
    @BindView(R.id.iv_adjust_main_image_editor)
    ImageView ivAdjustMainImageEditor;
    @BindView(R.id.tv_adjust_main_image_editor)
    TextView tvAdjustMainImageEditor;
    @BindView(R.id.item_adjust_main_image_editor)
    LinearLayout itemAdjustMainImageEditor;

    /**
     * The single receiver of entry taps; setting a new one replaces the old, and while it is null,
     * taps are ignored.
     */
    private OnMainModuleListener onMainModuleListener;

    /**
     * Kept for init(), which needs it for LayoutInflater; each constructor sets it before calling
     * init().
     */
    private Context context;

    public ModuleMainLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ModuleMainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttr(attrs);
        init();
    }

    public ModuleMainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttr(attrs);
        init();
    }

    private void initAttr(AttributeSet attrs) {
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.module_main_image_editor, this, true);
        // Binding must come after the inflate, because the annotated ids are looked up among the
        // children just added. initView() then depends on the fields being filled.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        // Forces all six entries visible at construction, whatever visibility the layout file
        // gives them.
        itemCropMainImageEditor.setVisibility(VISIBLE);
        itemPaintMainImageEditor.setVisibility(VISIBLE);
        itemTextMainImageEditor.setVisibility(VISIBLE);
        itemChartletMainImageEditor.setVisibility(VISIBLE);
        itemFilterMainImageEditor.setVisibility(VISIBLE);
        itemAdjustMainImageEditor.setVisibility(VISIBLE);
    }

    /**
     * Passing null switches notifications off, because onViewClicked checks for null before each
     * call.
     */
    public void setOnMainModuleListener(OnMainModuleListener onMainModuleListener) {
        this.onMainModuleListener = onMainModuleListener;
    }

    /**
     * The getters return views assigned during construction, so they are available as soon as a
     * constructor returns.
     */
    public ImageView getIvCrop() {
        return ivCropMainImageEditor;
    }

    public TextView getTvCrop() {
        return tvCropMainImageEditor;
    }

    public LinearLayout getItemCrop() {
        return itemCropMainImageEditor;
    }

    public ImageView getIvPaint() {
        return ivPaintMainImageEditor;
    }

    public TextView getTvPaint() {
        return tvPaintMainImageEditor;
    }

    public LinearLayout getItemPaint() {
        return itemPaintMainImageEditor;
    }

    public ImageView getIvText() {
        return ivTextMainImageEditor;
    }

    public TextView getTvText() {
        return tvTextMainImageEditor;
    }

    public LinearLayout getItemText() {
        return itemTextMainImageEditor;
    }

    public ImageView getIvChartlet() {
        return ivChartletMainImageEditor;
    }

    public TextView getTvChartlet() {
        return tvChartletMainImageEditor;
    }

    public LinearLayout getItemChartlet() {
        return itemChartletMainImageEditor;
    }

    public ImageView getIvFilter() {
        return ivFilterMainImageEditor;
    }

    public TextView getTvFilter() {
        return tvFilterMainImageEditor;
    }

    public LinearLayout getItemFilter() {
        return itemFilterMainImageEditor;
    }

    public ImageView getIvAdjust() {
        return ivAdjustMainImageEditor;
    }

    public TextView getTvAdjust() {
        return tvAdjustMainImageEditor;
    }

    public LinearLayout getItemAdjust() {
        return itemAdjustMainImageEditor;
    }

    /**
     * ButterKnife wires this method to the six container ids listed here; a new entry needs its id
     * both in this list and as a case below.
     */
    @OnClick({R.id.item_crop_main_image_editor, R.id.item_paint_main_image_editor, R.id.item_text_main_image_editor,
            R.id.item_chartlet_main_image_editor, R.id.item_filter_main_image_editor, R.id.item_adjust_main_image_editor})
    public void onViewClicked(View view) {
        // The tapped view's id selects the mode. For example, a tap on
        // item_filter_main_image_editor with a listener set calls onMainItemClick(view,
        // MainMode.FILTER).
        switch (view.getId()) {
            case R.id.item_crop_main_image_editor://裁剪
                if (onMainModuleListener != null)
                    onMainModuleListener.onMainItemClick(view, MainMode.CROP);
                break;

            case R.id.item_paint_main_image_editor://涂鸦
                if (onMainModuleListener != null)
                    onMainModuleListener.onMainItemClick(view, MainMode.PAINT);
                break;

            case R.id.item_text_main_image_editor://文字
                if (onMainModuleListener != null)
                    onMainModuleListener.onMainItemClick(view, MainMode.TEXT);
                break;

            case R.id.item_chartlet_main_image_editor://贴图
                if (onMainModuleListener != null)
                    onMainModuleListener.onMainItemClick(view, MainMode.CHARTLET);
                break;

            case R.id.item_filter_main_image_editor://滤镜
                if (onMainModuleListener != null)
                    onMainModuleListener.onMainItemClick(view, MainMode.FILTER);
                break;

            case R.id.item_adjust_main_image_editor://调节
                if (onMainModuleListener != null)
                    onMainModuleListener.onMainItemClick(view, MainMode.ADJUST);
                break;
            // Not reached through the six bound ids; any other view passed in directly is ignored.
            default:
                break;
        }
    }

    /**
     * view is the tapped entry's container and mode is the MainMode that its id maps to.
     */
    public interface OnMainModuleListener {
        void onMainItemClick(View view, MainMode mode);
    }
}
