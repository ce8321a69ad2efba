/*
 * Carries four separate unread counts in a nested data object on top of NBaseBean. Nothing here
 * adds them up, so any total is computed by the caller.
 */
package com.belrorel.tipscope.net.models.message;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 未读消息数模型：私信、点赞、评论、官方
 */
public class NMessageUnreadDataBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each of the four counts defaults to 0 when never assigned, so 0 also covers a missing
         * value.
         */
        private int letter;
        private int like;
        private int comment;
        private int official;

        public int getLetter() {
            return letter;
        }

        public int getLike() {
            return like;
        }

        public int getComment() {
            return comment;
        }

        public int getOfficial() {
            return official;
        }
    }
}
