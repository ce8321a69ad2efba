package com.belrorel.tipscope.mvp.base;

/**
 * @Description: MVP 中M 基类接口
 */
public interface BaseModel {
}
