/*
 * Answer naming the item a comment was made on. Which of data's ids applies depends on data.type,
 * so a reader must check type before using tweet_id or content_id.
 */
package com.belrorel.tipscope.net.models.comment;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 评论来源模型
 * type 0 is a tweet (tweet_id), 1 a community work (content_id, content_type).
 */
public class NCommentSourceBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String tweet_id;
        private String content_id;
        private int content_type;

        public int getType() {
            return type;
        }

        public String getTweet_id() {
            return tweet_id;
        }

        public String getContent_id() {
            return content_id;
        }

        public int getContent_type() {
            return content_type;
        }
    }
}
