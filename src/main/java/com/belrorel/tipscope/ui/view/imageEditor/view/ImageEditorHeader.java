/*
 * A FrameLayout for the editor's top bar. It inflates view_header_image_editor, binds the close,
 * reset, undo, redo and complete views with ButterKnife, and reports clicks to a single listener
 * as HeaderAction values. The host calls setListener and keeps the undo and redo icons tinted
 * through updateRecordUi; it can also relabel the reset text. onViewClicked does nothing until a
 * listener is set.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

public class ImageEditorHeader extends FrameLayout {

    /* 可用颜色 */
    public static final int COLOR_AVAILABLE = Color.parseColor("#FFFFFF");
    /* 不可用颜色 */
    public static final int COLOR_UNAVAILABLE = Color.parseColor("#999999");

    ImageView ivCloseHeaderImageEditor;
    TextView tvResetHeaderImageEditor;
    ImageView ivUndoHeaderImageEditor;
    ImageView ivRedoHeaderImageEditor;
    ImageView ivCompleteHeaderImageEditor;

    private Context context;
    /**
     * Only one listener is held, and each setListener call replaces the previous one.
     */
    private OnEditorHeaderListener listener;

    public ImageEditorHeader(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ImageEditorHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        init();
    }

    public ImageEditorHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs);
        init();
    }

    private void initAttrs(AttributeSet attrs) {

    }

    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_header_image_editor, this, true);
        ButterKnife.bind(this, contentView);
    }

    public void setListener(OnEditorHeaderListener listener) {
        this.listener = listener;
    }

    /**
     * ImageView.setColorFilter with a plain colour uses SRC_ATOP, so each icon keeps its shape and
     * is drawn white when the step is possible and grey otherwise. For example,
     * updateRecordUi(true, false) greys out only redo.
     */
    public void updateRecordUi(boolean canUndo, boolean canRedo) {
        ivUndoHeaderImageEditor.setColorFilter(canUndo ? COLOR_AVAILABLE : COLOR_UNAVAILABLE);
        ivRedoHeaderImageEditor.setColorFilter(canRedo ? COLOR_AVAILABLE : COLOR_UNAVAILABLE);
    }

    public void setResetText(String text) {
        tvResetHeaderImageEditor.setText(text);
    }

    /**
     * Maps each header view id to its action; any other id reaches default and is ignored.
     */
    public void onViewClicked(View view) {
        if (listener == null)
            return;
        switch (view.getId()) {
            case R.id.iv_close_header_image_editor:
                listener.onHeaderAction(HeaderAction.CLOSE);
                break;
            case R.id.tv_reset_header_image_editor:
                listener.onHeaderAction(HeaderAction.RESET);
                break;
            case R.id.iv_undo_header_image_editor:
                listener.onHeaderAction(HeaderAction.UNDO);
                break;
            case R.id.iv_redo_header_image_editor:
                listener.onHeaderAction(HeaderAction.REDO);
                break;
            case R.id.iv_complete_header_image_editor:
                listener.onHeaderAction(HeaderAction.COMPLETE);
                break;
            default:
                break;
        }
    }

    /**
     * A single callback serves every header button, and the receiver tells them apart by the
     * action.
     */
    public interface OnEditorHeaderListener {
        void onHeaderAction(HeaderAction action);
    }

    public enum HeaderAction {
        CLOSE, UNDO, RESET, REDO, COMPLETE
    }

}
