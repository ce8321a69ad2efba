/*
 * Wraps the feedback response: data pairs a created_at string with the list of NFeedbackBean
 * messages, each of which picks its own row type through getItemType.
 */
package com.belrorel.tipscope.net.models.user;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 意见反馈列表模型
 */
public class NFeedbackListBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String created_at;
        private List<NFeedbackBean> list;

        public String getCreated_at() {
            return created_at;
        }

        public List<NFeedbackBean> getList() {
            return list;
        }
    }
}
