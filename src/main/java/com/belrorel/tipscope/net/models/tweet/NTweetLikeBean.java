/*
 * Records who liked a tweet and when, as four read-only strings. created_at stays text and is
 * never parsed here.
 */
package com.belrorel.tipscope.net.models.tweet;

/**
 * A user who liked a tweet.
 */
public class NTweetLikeBean {
    private String user_id;
    private String nickname;
    private String avatar;
    private String created_at;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreated_at() {
        return created_at;
    }
}
