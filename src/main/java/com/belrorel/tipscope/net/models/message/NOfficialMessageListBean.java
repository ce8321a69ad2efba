/*
 * Holds a response whose data is a list of official message beans, alongside the shared fields
 * inherited from NBaseBean.
 */
package com.belrorel.tipscope.net.models.message;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 博客通知列表模型
 */
public class NOfficialMessageListBean extends NBaseBean {
    private List<NOfficialMessageBean> data;

    public List<NOfficialMessageBean> getData() {
        return data;
    }

    public void setData(List<NOfficialMessageBean> data) {
        this.data = data;
    }
}
