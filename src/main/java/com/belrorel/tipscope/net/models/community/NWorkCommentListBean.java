/*
 * Wraps a list of work comments in a nested data object on top of NBaseBean. Neither level is
 * given a default, so each stays null until it is filled.
 */
package com.belrorel.tipscope.net.models.community;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 作品评论列表模型
 */
public class NWorkCommentListBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NWorkCommentBean> list;

        public List<NWorkCommentBean> getList() {
            return list;
        }
    }
}
