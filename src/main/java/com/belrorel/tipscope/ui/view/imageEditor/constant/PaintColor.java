/*
 * Defines the pen color choices, pairing each lowercase string tag with a color resource ID.
 */
package com.belrorel.tipscope.ui.view.imageEditor.constant;

import com.belrorel.tipscope.R;

public enum PaintColor {
    WHITE("white", R.color.colorPaintWhite),
    BLACK("black", R.color.colorPaintBlack),
    BLUE("blue", R.color.colorPaintBlue),
    GREEN("green", R.color.colorPaintGreen),
    INDIGO("indigo", R.color.colorPaintIndigo),
    ORANGE("orange", R.color.colorPaintOrange),
    PINK("pink", R.color.colorPaintPink),
    PURPLE("purple", R.color.colorPaintPurple),
    RED("red", R.color.colorPaintRed),
    YELLOW("yellow", R.color.colorPaintYellow);

    private String tag;
    /**
     * A resource ID, not the color value; resolve it through a Context or Resources before using
     * it for painting.
     */
    private int resId;

    private PaintColor(String tag, int resId) {
        this.tag = tag;
        this.resId = resId;
    }

    public String getTag() {
        return tag;
    }

    public int getResId() {
        return resId;
    }
}
