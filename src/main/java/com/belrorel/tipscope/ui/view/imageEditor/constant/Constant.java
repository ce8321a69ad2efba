/*
 * Holds static settings for the image editor: color resource IDs for selected and unselected
 * items, switches for the main and adjust functions, and pen defaults.
 */
package com.belrorel.tipscope.ui.view.imageEditor.constant;

import com.belrorel.tipscope.R;

import java.util.Map;

public class Constant {

    /*
     *  选中或未选中的颜色
     */

    public static final int COLOR_ID_SELECTED = R.color.colorPrimary;
    /**
     * These are color resource IDs, not ARGB values, so they must be resolved through a Context or
     * Resources before drawing.
     */
    public static final int COLOR_ID_UNSELECTED = R.color.colorWhite;


    /*
     *  主界面功能（涂鸦、裁剪、文本、贴图、滤镜、调节）的功能是否可用
     */
    public static final boolean IS_MAIN_FUNCTION_PAINT_AVAILABLE = true;
    /**
     * Compile-time boolean constants are inlined into the classes that read them, so changing one
     * requires recompiling those classes.
     */
    public static final boolean IS_MAIN_FUNCTION_CROP_AVAILABLE = true;
    public static final boolean IS_MAIN_FUNCTION_TEXT_AVAILABLE = true;
    public static final boolean IS_MAIN_FUNCTION_CHARTLET_AVAILABLE = true;
    public static final boolean IS_MAIN_FUNCTION_FILTER_AVAILABLE = true;
    public static final boolean IS_MAIN_FUNCTION_ADJUST_AVAILABLE = true;


    /*
     *  涂鸦功能中笔的初始颜色
     */
    public static final PaintColor PAINT_COLOR_DEFAULT = PaintColor.WHITE;
    public static final int PAINT_SIZE_PX_COUNT = 10;   // 笔的粗细选择条的数量
    public static final float PAINT_SIZE_PX_DEFAULT = 10;   // 笔的初始粗细
    public static final float PAINT_SIZE_PX_STEP = 4;   // 笔的粗细步长
    public static final float PAINT_MOSAIC_SCALE = 25f; // 马赛克的程度
    /**
     * Private, initialized to null and not assigned anywhere in this class, so getPaintColorMap
     * returns null and callers must handle that.
     */
    private static Map<String, Integer> paintColorMap = null;


    /*
     *  调节功能中模糊、亮度、色温、饱和度、对比值、清晰值是否可用
     */
    // 模糊
    public static final boolean IS_ADJUST_FUNCTION_BLUR_AVAILABLE = true;
    // 亮度
    public static final boolean IS_ADJUST_FUNCTION_BRIGHTNESS_AVAILABLE = true;
    // 色温
    public static final boolean IS_ADJUST_FUNCTION_COLOR_TEMP_AVAILABLE = true;
    // 饱和度
    public static final boolean IS_ADJUST_FUNCTION_SATURABILITY_AVAILABLE = true;
    // 对比值
    public static final boolean IS_ADJUST_FUNCTION_CONTRAST_AVAILABLE = true;
    // 清晰值
    public static final boolean IS_ADJUST_FUNCTION_ACUTANCE_AVAILABLE = true;





    public static Map<String, Integer> getPaintColorMap() {
        return paintColorMap;
    }
}
