/*
 * Holds one fan entry: id, nickname, avatar and autograph strings plus the isFollower and isFan
 * flags. Only isFollower can change later, through setFollower, and getFollowStatus folds both
 * flags into one of three FollowStatus values.
 */
package com.belrorel.tipscope.net.models.user;

import com.belrorel.tipscope.mvp.fun.follow.FollowContract;

/**
 * One of a user's fans.
 */
public class NFanBean {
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

    /**
     * isFan has no setter and keeps the value it arrived with.
     */
    public void setFollower(boolean follower) {
        isFollower = follower;
    }

    /**
     * As for users elsewhere: isFollower decides followed or not, both flags make it mutual.
     */
    public FollowContract.FollowStatus getFollowStatus() {
        if (isFollower) {
            return isFan ? FollowContract.FollowStatus.MutualFollowed : FollowContract.FollowStatus.Followed;
        }
        // Example: isFan true with isFollower false still gives NotFollowed.
        return FollowContract.FollowStatus.NotFollowed;
    }
}
