/*
 * Holds the current brush settings (a type string, a color value and a size) with plain getters
 * and setters. reset restores type "color", size 10 and the default color read from the Context's
 * resources. The constructor runs reset, so the Context must already be usable at construction.
 */
package com.belrorel.tipscope.ui.view.imageEditor.entity;

import android.content.Context;

import com.belrorel.tipscope.ui.view.imageEditor.constant.Constant;

/**
 * 1.类名: Config
 * 2.类作用：配置类
 **/
public class Config
{
    /**
     * 当前涂鸦类型
     */
    private String paintType;

    /**
     * 当前颜色
     */
    private int paintColor;

    /**
     * 当前涂鸦尺寸
     */
    private float paintSize;

    private Context context;

    public Config(Context context)
    {
        this.context = context;
        reset();
    }

    /**
     * 重置配置到初始状态
     */
    public void reset()
    {
        // Same string as PaintItem.TYPE_COLOR.
        paintType = "color";
        paintColor = context.getResources().getColor(Constant.PAINT_COLOR_DEFAULT.getResId());
        paintSize = 10.0f;
    }

    public String getPaintType()
    {
        return paintType;
    }

    public void setPaintType(String paintType)
    {
        this.paintType = paintType;
    }

    public int getPaintColor()
    {
        return paintColor;
    }

    public void setPaintColor(int paintColor)
    {
        this.paintColor = paintColor;
    }

    public float getPaintSize()
    {
        return paintSize;
    }

    public void setPaintSize(float paintSize)
    {
        this.paintSize = paintSize;
    }
}
