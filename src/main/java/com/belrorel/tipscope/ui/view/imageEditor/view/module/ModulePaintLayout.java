/*
 * Shows the paint tool's panel: a seek bar for brush size, a preview, undo and complete icons, and
 * a horizontal color list. Choosing a color or moving the seek bar updates the preview and reports
 * the current color and size together through OnPaintModuleListener. Undo and complete clicks go
 * out through the same listener, and each callback is skipped while no listener is set. The size
 * table and color list are static, so every instance shares the same PaintItem objects and their
 * selected flags, and each new instance resets the selection to the default color.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.imageEditor.adapter.ColorSelectorAdapter;
import com.belrorel.tipscope.ui.view.imageEditor.constant.Constant;
import com.belrorel.tipscope.ui.view.imageEditor.constant.PaintColor;
import com.belrorel.tipscope.ui.view.imageEditor.entity.PaintItem;
import com.belrorel.tipscope.ui.view.imageEditor.view.PaintPreview;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ModulePaintLayout extends LinearLayout implements SeekBar.OnSeekBarChangeListener,
                                                               ColorSelectorAdapter.OnItemClickListener {
    private Context          context;
    private OnPaintModuleListener onPaintModuleListener;

    /**
     * Ten brush sizes, filled by the static block and indexed by seek bar progress.
     */
    private static float[]   paintSizeOptions = new float[10];
    private float     paintSize;
    private PaintItem paintItem;

    /**
     * Static, so it is shared across instances; init and onPaintSelectorClick both rewrite the
     * selected flags on these same item objects.
     */
    private static List<PaintItem> paintItemList;
    /**
     * Package-private and unannotated, so the generated binding in this package can assign these
     * views after inflation.
     */
    SeekBar           sbSizePaintImageEditor;
    PaintPreview      previewPaintImageEditor;
    ImageView         ivUndoPaintImageEditor;
    ImageView         ivCompletePaintImageEditor;
    RecyclerView      rvColorPaintImageEditor;
    private ColorSelectorAdapter colorSelectorAdapter;

    /**
     * Tint for the undo and complete icons when enabled; COLOR_UNAVAILABLE is the grey used
     * otherwise.
     */
    public static final int COLOR_AVAILABLE   = Color.parseColor("#FFFFFF");
    public static final int COLOR_UNAVAILABLE = Color.parseColor("#999999");

    static {
        for (int i=0;i<paintSizeOptions.length;i++) {
            // Sizes grow by 4 from 10: index 0 gives 10, index 3 gives 22 and index 9 gives 46.
            paintSizeOptions[i] = 10f + 4f * i;
        }

        paintItemList = new ArrayList<>();
        paintItemList.add(new PaintItem());
        paintItemList.add(new PaintItem(PaintColor.WHITE));
        paintItemList.add(new PaintItem(PaintColor.BLACK));
        paintItemList.add(new PaintItem(PaintColor.BLUE));
        paintItemList.add(new PaintItem(PaintColor.GREEN));
        paintItemList.add(new PaintItem(PaintColor.INDIGO));
        paintItemList.add(new PaintItem(PaintColor.ORANGE));
        paintItemList.add(new PaintItem(PaintColor.PINK));
        paintItemList.add(new PaintItem(PaintColor.PURPLE));
        paintItemList.add(new PaintItem(PaintColor.RED));
        paintItemList.add(new PaintItem(PaintColor.YELLOW));
    }

    public ModulePaintLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ModulePaintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttr(attrs);
        init();
    }

    public ModulePaintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttr(attrs);
        init();
    }

    private void initAttr(AttributeSet attrs){

    }

    private void init() {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout and the binding below finds them under view.
        View view = LayoutInflater.from(context).inflate(R.layout.module_paint_image_editor, this, true);
        ButterKnife.bind(this,view);

        for (int i=0;i<paintItemList.size();i++) {
            PaintItem item = paintItemList.get(i);
            // Marks as selected only the items whose tag equals the default color's tag, and the
            // last such item becomes the current color. With no match, paintItem stays null and is
            // later passed as null to onPaintConfigUpdate. Objects.equals copes with null tags.
            if (Objects.equals(item.getTag(), Constant.PAINT_COLOR_DEFAULT.getTag())) {
                item.setSelected(true);
                paintItem=item;
                continue;
            }
            item.setSelected(false);
        }

        // Starts at the smallest size to match the seek bar progress of 0 set below.
        paintSize=paintSizeOptions[0];

        initRecyclerView();

        // The maximum is the last index, 9, so any progress value indexes paintSizeOptions within
        // bounds.
        sbSizePaintImageEditor.setMax(paintSizeOptions.length - 1);
        sbSizePaintImageEditor.setProgress(0);
        // The listener is attached only after setProgress(0), so setting up the bar does not call
        // onProgressChanged or the outer listener during construction.
        sbSizePaintImageEditor.setOnSeekBarChangeListener(this);
    }

    private void initRecyclerView() {
        colorSelectorAdapter = new ColorSelectorAdapter(context, paintItemList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvColorPaintImageEditor.setLayoutManager(layoutManager);
        rvColorPaintImageEditor.setAdapter(colorSelectorAdapter);
    }

    public void setOnPaintModuleListener(OnPaintModuleListener onPaintModuleListener){
        this.onPaintModuleListener=onPaintModuleListener;
    }

    /**
     * Both icons are tinted from canUndo: white when it is true, grey when it is false.
     */
    public void updateControlUi(boolean canUndo,boolean canRedo){
        ivUndoPaintImageEditor.setColorFilter(canUndo?COLOR_AVAILABLE:COLOR_UNAVAILABLE);
        ivCompletePaintImageEditor.setColorFilter(canUndo?COLOR_AVAILABLE:COLOR_UNAVAILABLE);
    }

    /**
     * Reached from the binding's click listeners; ids other than the two icons fall through the
     * switch and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_complete_paint_image_editor:
                if (onPaintModuleListener != null) {
                    onPaintModuleListener.onPaintCompleteClick();
                }
                break;
            case R.id.iv_undo_paint_image_editor:
                if (onPaintModuleListener != null) {
                    onPaintModuleListener.onPaintUndoClick();
                }
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps progress to a size, for example progress 3 gives paintSizeOptions[3] = 22. fromUser
        // is not checked, so progress changes made in code also update the preview and notify the
        // listener.
        paintSize = paintSizeOptions[sbSizePaintImageEditor.getProgress()];

        previewPaintImageEditor.updatePaintSize(paintSize);

        if (onPaintModuleListener != null) {
            onPaintModuleListener.onPaintConfigUpdate(paintItem, paintSize);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onPaintSelectorClick(PaintItem paintItem, int position) {
        this.paintItem=paintItem;

        // Selection follows the reported position, not the item's identity, so when position is
        // inside the list exactly one item ends up selected.
        for (int i=0;i<paintItemList.size();i++) {
            paintItemList.get(i).setSelected(i == position);
        }
        // A full refresh, so both the newly selected entry and the previously selected one redraw.
        colorSelectorAdapter.notifyDataSetChanged();

        previewPaintImageEditor.updatePaintItem(this.paintItem);

        if(onPaintModuleListener!=null){
            // Sends the new color with the size already chosen, so the receiver always gets both
            // values together.
            onPaintModuleListener.onPaintConfigUpdate(this.paintItem,paintSize);
        }
    }

    /**
     * Callbacks to whoever owns the panel. onPaintConfigUpdate always carries both the current
     * color and the current size, whichever one changed.
     */
    public interface OnPaintModuleListener{
        public void onPaintUndoClick();
        public void onPaintCompleteClick();
        public void onPaintConfigUpdate(PaintItem paintItem, float paintSize);
    }

}
