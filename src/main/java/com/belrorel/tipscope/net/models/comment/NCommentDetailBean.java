/*
 * Answer wrapping a comment's detail under data, where the top comment and its replies are two
 * separate bean types, so the top comment has no blocked flag and no setLikes while each reply has
 * both.
 */
package com.belrorel.tipscope.net.models.comment;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 评论详情模型
 * The comment itself in content, its replies in list.
 */
public class NCommentDetailBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private NCommentDetailContentBean content;
        private List<NCommentDetailChildBean> list;

        public NCommentDetailContentBean getContent() {
            return content;
        }

        public List<NCommentDetailChildBean> getList() {
            return list;
        }
    }
}
