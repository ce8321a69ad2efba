/*
 * Wraps official selections in a nested data object on top of NBaseBean. Callers reach the list
 * through getData().getList().
 */
package com.belrorel.tipscope.net.models.home;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 官方精选列表模型
 */
public class NGetSelectionsBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NSelectionBean> list;

        public List<NSelectionBean> getList() {
            return list;
        }
    }
}
