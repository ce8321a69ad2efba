/*
 * Wraps tweet comments in a nested data object on top of NBaseBean. Callers reach the list through
 * getData().getList().
 */
package com.belrorel.tipscope.net.models.tweet;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 推文评论列表模型
 */
public class NTweetCommentListBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NTweetCommentBean> list;

        public List<NTweetCommentBean> getList() {
            return list;
        }
    }
}
