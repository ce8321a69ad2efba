/*
 * Holds one blacklisted user's id, nickname and avatar as strings, read only through getters;
 * NGetBlacklistBean carries a list of them.
 */
package com.belrorel.tipscope.net.models.user;

/**
 * A user on my blacklist.
 */
public class NBlacklistBean {
    private String userId;
    private String nickname;
    private String avatar;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
