package com.belrorel.tipscope.ui.view.loadingView;

//页面状态
public enum XPage {
    /**
     * CONTENT shows the page itself. The others swap in a state layout.
     */
    CONTENT,//原页面
    LOADING,//加载中
    ERROR,//网络错误
    EMPTY,//无数据
    DISCONNECT,//无网络
}
