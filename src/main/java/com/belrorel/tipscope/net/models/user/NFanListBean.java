/*
 * Wraps a fan list response: getData returns the DataBean, whose getList returns the NFanBean
 * entries; either is null if its field was never filled.
 */
package com.belrorel.tipscope.net.models.user;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 粉丝列表模型
 */
public class NFanListBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NFanBean> list;

        public List<NFanBean> getList() {
            return list;
        }
    }
}
