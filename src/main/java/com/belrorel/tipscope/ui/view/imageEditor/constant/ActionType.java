/*
 * Enumerates the editor's action kinds, from the initial source image to adjustments, each with a
 * Chinese label returned by getDes.
 */
package com.belrorel.tipscope.ui.view.imageEditor.constant;

/**
 * 储存了添加的功能
 */
public enum ActionType {
    SRC("初始"),
    PAINT("涂鸦"),
    FLIP_HORIZONTAL("水平翻转"),
    FLIP_VERTICAL("垂直翻转"),
    CROP("裁剪"),
    TEXT("文本"),
    CHARTLET("贴图"),
    FILTER("滤镜"),
    ADJUST("调节");

    private String des = "";
    ActionType(String des){
        this.des = des;
    }

    public String getDes(){
        return this.des;
    }
}
