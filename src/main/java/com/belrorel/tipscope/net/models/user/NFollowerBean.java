package com.belrorel.tipscope.net.models.user;

/**
 * A user someone follows.
 */
public class NFollowerBean {
    private String userId;
    private String nickname;
    private String avatar;
    private String autograph;
    private boolean isFollower;
    private boolean isFan;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAutograph() {
        return autograph;
    }

    public boolean isFollower() {
        return isFollower;
    }

    public boolean isFan() {
        return isFan;
    }
}
