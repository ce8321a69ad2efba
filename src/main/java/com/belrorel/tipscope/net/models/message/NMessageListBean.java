/*
 * Wraps a list of messages in a nested data object on top of NBaseBean. Callers reach the list
 * through getData().getList().
 */
package com.belrorel.tipscope.net.models.message;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 消息列表模型
 */
public class NMessageListBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NMessageBean> list;

        public List<NMessageBean> getList() {
            return list;
        }
    }
}
