/*
 * Wraps users found by search in a nested data object on top of NBaseBean. Callers reach the list
 * through getData().getList().
 */
package com.belrorel.tipscope.net.models.search;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 搜索用户模型
 */
public class NSearchUserBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NSearchUserContentBean> list;

        public List<NSearchUserContentBean> getList() {
            return list;
        }
    }
}
