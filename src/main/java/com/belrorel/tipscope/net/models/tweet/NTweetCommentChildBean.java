/*
 * Holds one reply's author id, nickname and text as read-only strings, the same shape as
 * NWorkCommentChildBean.
 */
package com.belrorel.tipscope.net.models.tweet;

/**
 * A reply shown under a tweet's comment.
 */
public class NTweetCommentChildBean {
    private String user_id;
    private String nickname;
    private String content;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}
