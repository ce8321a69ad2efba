/*
 * Immutable pair of a Bitmap and an ActionType, both fixed by the constructor and only read
 * afterwards; the Bitmap is held by reference.
 */
package com.belrorel.tipscope.ui.view.imageEditor.entity;

import android.graphics.Bitmap;

import com.belrorel.tipscope.ui.view.imageEditor.constant.ActionType;

/**
 * 1.类名: EditorAction
 * 2.类作用：保存图片的操作类
 **/
public class EditorAction
{
    /**
     * 图片
     */
    private Bitmap bitmap;
    /**
     * 图片处理类型
     */
    private ActionType actionType;

    public EditorAction(Bitmap bitmap, ActionType type)
    {
        this.bitmap = bitmap;
        this.actionType = type;
    }

    public Bitmap getBitmap()
    {
        return bitmap;
    }

    public ActionType getActionType()
    {
        return actionType;
    }
}
