/*
 * Hosts the image editor: inflates a layout holding a header, a preview and a footer, binds them
 * to fields and registers itself as listener on each. Footer clicks go to a ModeController, whose
 * mode updates set the preview's touch state or refresh the adjust seek bar. Finished paintings
 * and adjustments from the preview are stored in an EditorRecorder as PAINT or ADJUST steps; the
 * header's undo, reset and redo act on that recorder, whose bitmap updates come back as the
 * preview's new source. setOriBitmap must run before any header history action, since the recorder
 * exists only from then on.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.imageEditor.constant.ActionType;
import com.belrorel.tipscope.ui.view.imageEditor.constant.AdjustMode;
import com.belrorel.tipscope.ui.view.imageEditor.constant.MainMode;
import com.belrorel.tipscope.ui.view.imageEditor.core.EditorRecorder;
import com.belrorel.tipscope.ui.view.imageEditor.core.ModeController;
import com.belrorel.tipscope.ui.view.imageEditor.entity.Config;
import com.belrorel.tipscope.ui.view.imageEditor.entity.PaintItem;
import com.belrorel.tipscope.ui.view.imageEditor.entity.PreviewAdjustInfo;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleAdjustLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModuleMainLayout;
import com.belrorel.tipscope.ui.view.imageEditor.view.module.ModulePaintLayout;

import java.util.Objects;

public class ImageEditorView extends FrameLayout implements
        ModeController.OnModeUpdateListener, EditorRecorder.OnEditorRecorderListener,
        ImageEditorPreview.OnPreviewListener,
        ImageEditorHeader.OnEditorHeaderListener,
        ModuleMainLayout.OnMainModuleListener, ModuleAdjustLayout.OnAdjustModuleListener, ModulePaintLayout.OnPaintModuleListener {

    /**
     * Package-visible so the binding class can assign them; set in init by ButterKnife.bind.
     */
    ImageEditorPreview previewViewImageEditor;
    ImageEditorHeader itemHeaderViewImageEditor;
    ImageEditorFooter itemFooterViewImageEditor;

    private Context context;

    /**
     * The unedited input and the recorder's starting bitmap.
     */
    private Bitmap oriBitmap;

    /**
     * Handed to the preview in init; onPaintConfigUpdate later changes this same object.
     */
    private Config config;
    private ModeController modeController;
    private EditorRecorder editorRecorder;

    private OnImageEditorListener onImageEditorListener;

    public ImageEditorView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ImageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttr(attrs);
        init();
    }

    public ImageEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttr(attrs);
        init();
    }

    private void init(){

        // Attaching to this FrameLayout makes the inflated views its children, so the bind below
        // can find them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_image_editor, this, true);
        ButterKnife.bind(this, view);

        config = new Config(context);
        modeController = new ModeController(context, itemFooterViewImageEditor, this);

        // Uses the bound fields, so it must follow ButterKnife.bind.
        previewViewImageEditor.bindConfig(config);
        previewViewImageEditor.setOnPreviewListener(this);

        itemHeaderViewImageEditor.setListener(this);

        itemFooterViewImageEditor.getModuleMain().setOnMainModuleListener(this);
        itemFooterViewImageEditor.getModulePaint().setOnPaintModuleListener(this);
        itemFooterViewImageEditor.getModuleAdjust().setOnAdjustModuleListener(this);

        // adjustSeekBarListener is a field initializer, which runs before the constructor body
        // calls init, so it is already set here.
        itemFooterViewImageEditor.getModuleAdjust().getSeekBar().setOnSeekBarChangeListener(adjustSeekBarListener);
    }

    public void setOriBitmap(Bitmap bitmap){
        oriBitmap = bitmap;
        // A new recorder per bitmap starts a fresh history, leaving any earlier one behind.
        editorRecorder = new EditorRecorder(oriBitmap, this);
        previewViewImageEditor.setSrcBitmap(oriBitmap);
    }

    public void setOnImageEditorListener(OnImageEditorListener listener){
        onImageEditorListener = listener;
    }

    public boolean isAvailable(){
        return oriBitmap != null && editorRecorder != null;
    }

    private void refreshAdjustModule(AdjustMode mode){
        SeekBar seekBar = itemFooterViewImageEditor.getModuleAdjust().getSeekBar();
        PreviewAdjustInfo adjust = previewViewImageEditor.getAdjustInfo();
        // Lets the adjust info set up the seek bar for the given mode, then colours the adjust
        // items by whether any adjustment is active.
        adjust.refreshSeekBar(seekBar, mode);

        itemFooterViewImageEditor.getModuleAdjust().refreshItemColor(adjust.isUpdate());
    }

    //---------------------------- ImageEditorHeader.OnEditorHeaderListener ----------------------------

    @Override
    public void onHeaderAction(ImageEditorHeader.HeaderAction action) {
        // CLOSE and COMPLETE are forwarded only when a listener is set; UNDO, RESET and REDO need
        // the recorder created by setOriBitmap.
        switch (action){
            case CLOSE:
                if(onImageEditorListener != null)
                    onImageEditorListener.onClose();
                break;
            case UNDO:
                editorRecorder.undo();
                break;
            case RESET:
                editorRecorder.reset();
                break;
            case REDO:
                editorRecorder.redo();
                break;
            case COMPLETE:
                if(onImageEditorListener != null)
                    onImageEditorListener.onComplete();
                break;
        }
    }

    //----------------------------- ModuleMainLayout.OnMainModuleListener -----------------------------

    @Override
    public void onMainItemClick(View view, MainMode mode) {
        modeController.updateMainMode(mode);
    }

    //-------------------------- ModuleAdjustLayout.OnAdjustModuleListener ----------------------------

    @Override
    public void onAdjustItemClick(View view, AdjustMode mode) {
        modeController.updateAdjustMode(mode);
    }

    @Override
    public void onAdjustResetClick() {
        previewViewImageEditor.resetAdjust();
        // Resetting changes the stored values, so the seek bar is refreshed for the mode still
        // selected.
        refreshAdjustModule(modeController.getCurAdjustMode());
    }

    @Override
    public void onAdjustDoneClick() {
        previewViewImageEditor.completeAdjust();
    }

    //--------------------------- ModulePaintLayout.OnPaintModuleListener -----------------------------

    @Override
    public void onPaintUndoClick() {
        previewViewImageEditor.undoPaint();
    }

    @Override
    public void onPaintCompleteClick() {
        previewViewImageEditor.completePaint();
    }

    //---------------------------- ModeController.OnModeUpdateListener ----------------------------

    @Override
    public void onMainModeUpdate(MainMode mode) {
        // Every mode other than PAINT and CROP, adjusting included, maps to PREVIEW, so the
        // preview then leaves touches to default handling.
        switch (mode){
            case PAINT:
                previewViewImageEditor.setPreviewState(ImageEditorPreview.PreviewState.PAINT);
                break;
            case CROP:
                previewViewImageEditor.setPreviewState(ImageEditorPreview.PreviewState.CROP);
                break;
            default:
                previewViewImageEditor.setPreviewState(ImageEditorPreview.PreviewState.PREVIEW);
                break;
        }
    }

    @Override
    public void onAdjustModeUpdate(AdjustMode mode) {
        refreshAdjustModule(mode);
    }

    @Override
    public void onPaintConfigUpdate(PaintItem item, float size) {
        config.setPaintType(item.getType());
        // Only the color type carries a colour; other types keep the last colour in config, and
        // Objects.equals tolerates a null type.
        if(Objects.equals(item.getType(), "color"))
            config.setPaintColor(context.getResources().getColor(item.getColorResId()));
        config.setPaintSize(size);
    }

    //------------------------------- ImageEditorPreview.OnPreviewListener -------------------------------

    @Override
    public void onPaintComplete(Bitmap bitmap) {
        // Stored as a PAINT step in the editor history.
        editorRecorder.update(bitmap, ActionType.PAINT);
    }

    @Override
    public void onAdjustComplete(Bitmap bitmap) {
        // Stored as an ADJUST step, so adjustments become part of the history only when done is
        // pressed.
        editorRecorder.update(bitmap, ActionType.ADJUST);
    }

    @Override
    public void onPaintRecordUpdate(boolean canUndo, boolean canRedo) {
        // These flags cover the strokes of the current painting, apart from the header's editor
        // history.
        itemFooterViewImageEditor.getModulePaint().updateControlUi(canUndo, canRedo);
    }

    //------------------------------- EditorRecorder.OnEditorRecorderListener -------------------------------

    @Override
    public void onEditorPositionUpdate(int listSize, boolean canUndo, boolean canRedo) {
        // The header's undo and redo controls follow the recorder's position.
        itemHeaderViewImageEditor.updateRecordUi(canUndo, canRedo);
    }

    @Override
    public void onEditorBitmapUpdate(Bitmap bitmap, ActionType type, int opPos) {
        itemHeaderViewImageEditor.setResetText(type.getDes());

        // setSrcBitmap clears the adjustments, so the adjust module is refreshed afterwards to
        // show the cleared values.
        previewViewImageEditor.setSrcBitmap(bitmap);

        refreshAdjustModule(modeController.getCurAdjustMode());
    }

    //-------------------------------------- Other --------------------------------------

    private SeekBar.OnSeekBarChangeListener adjustSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // setProgress from code reports fromUser as false, so refreshing the seek bar never
            // feeds back into the adjustments.
            if(!fromUser)
                return;

            // Progress matters only while adjusting is the main mode.
            if(modeController.getCurMainMode() != MainMode.ADJUST)
                return;

            final PreviewAdjustInfo adjust = previewViewImageEditor.getAdjustInfo();
            // Colour adjustments keep NORMAL, which makes the preview reuse its last sharpened or
            // blurred bitmap.
            PreviewAdjustInfo.ProcessType processType = PreviewAdjustInfo.ProcessType.NORMAL;

            switch (modeController.getCurAdjustMode()){
                case BRIGHTNESS:
                    adjust.getBrightness().setProgress(progress);
                    break;
                case CONTRAST:
                    adjust.getContrast().setProgress(progress);
                    break;
                case SATURABILITY:
                    adjust.getSaturability().setProgress(progress);
                    break;
                case HUE:
                    adjust.getHue().setProgress(progress);
                    break;
                // Sharpen and blur exclude each other: setting one resets the other, so only one
                // filter runs. For example, dragging in BLUR mode stores the blur progress, resets
                // acutance and rebuilds with BLUR.
                case ACUTANCE:
                    adjust.getAcutance().setProgress(progress);
                    adjust.getBlur().reset();
                    processType = PreviewAdjustInfo.ProcessType.SHARPEN;
                    break;
                case BLUR:
                    adjust.getBlur().setProgress(progress);
                    adjust.getAcutance().reset();
                    processType = PreviewAdjustInfo.ProcessType.BLUR;
                    break;
            }

            // Item colours change at once, while the preview bitmap is rebuilt later from the UI
            // thread's queue.
            itemFooterViewImageEditor.getModuleAdjust().refreshItemColor(adjust.isUpdate());
            previewViewImageEditor.updatePreviewBitmap(processType);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    private void initAttr(AttributeSet attrs){
    }

    public interface OnImageEditorListener{
        void onClose();
        void onComplete();
    }
}
