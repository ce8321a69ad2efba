/*
 * Response wrapper whose data carries one cover string, read as getData().getCover(); each level
 * is null if never filled.
 */
package com.belrorel.tipscope.net.models.user;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 上传封面模型
 */
public class NUpdateCoverBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cover;

        public String getCover() {
            return cover;
        }
    }
}
