/*
 * Wraps a blacklist response: getData then getList yield the NBlacklistBean entries, and either
 * returns null if its field was never filled.
 */
package com.belrorel.tipscope.net.models.user;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 黑名单列表模型
 */
public class NGetBlacklistBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NBlacklistBean> list;

        public List<NBlacklistBean> getList() {
            return list;
        }
    }
}
