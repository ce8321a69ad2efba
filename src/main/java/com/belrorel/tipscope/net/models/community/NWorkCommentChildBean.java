/*
 * Holds one reply's author id, nickname and text as read-only strings. No setter or constructor in
 * this class assigns them.
 */
package com.belrorel.tipscope.net.models.community;

/**
 * A reply shown under a work's comment.
 */
public class NWorkCommentChildBean {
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
