/*
 * Wraps a list of community works in a nested data object on top of NBaseBean. Callers reach the
 * list through getData().getList().
 */
package com.belrorel.tipscope.net.models.community;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 社区作品列表模型
 */
public class NWorkListBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Has no default, so getList() returns null when the list was never assigned.
         */
        private List<NWorkBean> list;

        public List<NWorkBean> getList() {
            return list;
        }
    }
}
