package com.belrorel.tipscope.mvp.base;

/**
 * @Description: MVP 中P 基类接口
 */
public interface BasePresenter {
}
