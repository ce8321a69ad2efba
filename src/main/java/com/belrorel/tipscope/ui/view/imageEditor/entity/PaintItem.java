/*
 * Describes one selectable brush. The no-argument constructor makes a mosaic entry whose type and
 * tag are both "mosaic" and whose color resource id is 0. The PaintColor constructor makes a color
 * entry taking its tag and resource id from that PaintColor. Only the selection flag can change
 * afterwards.
 */
package com.belrorel.tipscope.ui.view.imageEditor.entity;

import com.belrorel.tipscope.ui.view.imageEditor.constant.PaintColor;

/**
 * 1.类名: PaintItem
 * 2.类作用：画笔实体类
 **/
public class PaintItem
{
    public final static String TYPE_MOSAIC = "mosaic";
    public final static String TYPE_COLOR = "color";

    /**
     * 画笔类型
     */
    private String type;
    /**
     * 画笔存储用TAG
     */
    private String tag;
    /**
     * 颜色
     */
    private int colorResId;

    /**
     * 是否被选中
     */
    private boolean isSelected = false;

    public PaintItem()
    {
        this.type = TYPE_MOSAIC;
        this.tag = TYPE_MOSAIC;
        this.colorResId = 0;
    }

    public PaintItem(PaintColor paintColor)
    {
        this.type = TYPE_COLOR;
        this.tag = paintColor.getTag();
        this.colorResId = paintColor.getResId();
    }

    public String getType()
    {
        return type;
    }

    public String getTag()
    {
        return tag;
    }

    public int getColorResId()
    {
        return colorResId;
    }

    public boolean isSelected()
    {
        return isSelected;
    }

    public void setSelected(boolean selected)
    {
        isSelected = selected;
    }
}
