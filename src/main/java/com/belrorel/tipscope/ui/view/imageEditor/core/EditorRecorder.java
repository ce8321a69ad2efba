/*
 * Keeps a linear undo/redo history of edited bitmaps, each stored with the action type that
 * produced it, plus a cursor into that history. The constructor seeds the list with the source
 * bitmap through reset. update appends a new state after cutting off any redo branch, while undo
 * and redo only move the cursor. Every change ends in callback, which sends the current bitmap and
 * the undo/redo availability to the listener given at construction.
 */
package com.belrorel.tipscope.ui.view.imageEditor.core;

import android.graphics.Bitmap;

import com.belrorel.tipscope.ui.view.imageEditor.constant.ActionType;
import com.belrorel.tipscope.ui.view.imageEditor.entity.EditorAction;

import java.util.ArrayList;
import java.util.List;

public class EditorRecorder {
    private List<EditorAction> actionList ;
    private int position ;

    private Bitmap srcBitmap ;
    private OnEditorRecorderListener listener ;

    public EditorRecorder(Bitmap srcBitmap, OnEditorRecorderListener listener) {
        this.actionList = new ArrayList<>();
        this.srcBitmap = srcBitmap ;
        this.listener = listener ;

        reset();
    }

    public void update(Bitmap curBitmap, ActionType actionType) {
        // When the cursor is behind the end, the entries after it are dropped first. For example,
        // four entries with position 1 lose indices 2 and 3, and the new state lands at index 2.
        if(position != actionList.size() - 1) {
            List<EditorAction> temp = new ArrayList<>() ;
            for(int i = 0; i < actionList.size(); i++) {
                if(i > position) temp.add(actionList.get(i)) ;
            }

            actionList.removeAll(temp) ;
        }

        actionList.add(new EditorAction(curBitmap, actionType)) ;
        position++;
        callback();
    }

    public void reset() {
        actionList.clear();
        actionList.add(new EditorAction(srcBitmap, ActionType.SRC)) ;

        position = 0;
        callback();
    }

    public void undo() {
        if(!isUndo()) return;

        position--;
        callback();
    }

    public void redo() {
        if(!isRedo()) return;

        position++;
        callback();
    }

    public EditorAction getCurAction() {
        return actionList.get(position);
    }

    public EditorAction getSrcAction() {
        return actionList.get(0);
    }

    public boolean isUndo() {
        return (position - 1) >= 0 ;
    }

    public boolean isRedo() {
        return (position + 1) < actionList.size() ;
    }

    private void callback() {
        listener.onEditorBitmapUpdate(getCurAction().getBitmap(), getCurAction().getActionType(), position);
        listener.onEditorPositionUpdate(position, isUndo(), isRedo());
    }

    public interface OnEditorRecorderListener {
        void onEditorBitmapUpdate(Bitmap bitmap, ActionType type, int position) ;
        void onEditorPositionUpdate(int position, boolean undo, boolean redo) ;
    }
}
