/*
 * Wraps a follow list response: data holds the NFollowerBean entries returned by getList, and
 * either level is null if never filled.
 */
package com.belrorel.tipscope.net.models.user;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 关注列表模型
 */
public class NFollowerListBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NFollowerBean> list;

        public List<NFollowerBean> getList() {
            return list;
        }
    }
}
