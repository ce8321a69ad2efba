/*
 * Holds a recommended user's id, nickname, avatar, two counts and two follow flags. The fans count
 * and the isFollower flag can be changed locally, and getFollowStatus combines both flags into one
 * status.
 */
package com.belrorel.tipscope.net.models.home;

import com.belrorel.tipscope.mvp.fun.follow.FollowContract;
/**
 * A recommended user.
 */
public class NRecommendUserBean {
    private String uid;
    private String nickname;
    private String avatar;
    private int fans;
    private int followers;
    private boolean isFollower;
    private boolean isFan;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFans() {
        return fans;
    }

    /**
     * Only fans has a setter; followers stays as received.
     */
    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFollowers() {
        return followers;
    }

    public boolean isFollower() {
        return isFollower;
    }

    /**
     * Only isFollower has a setter, so isFan keeps its received value after a local change.
     */
    public void setFollower(boolean follower) {
        isFollower = follower;
    }

    public boolean isFan() {
        return isFan;
    }

    /**
     * From isFollower and isFan, as NUserBean tells it.
     */
    public FollowContract.FollowStatus getFollowStatus() {
        // When isFollower is false, the result is NotFollowed whatever isFan says. When isFollower
        // is true, isFan true gives MutualFollowed and isFan false gives Followed.
        if (!isFollower) {
            return FollowContract.FollowStatus.NotFollowed;
        }
        return isFan ? FollowContract.FollowStatus.MutualFollowed : FollowContract.FollowStatus.Followed;
    }
}
