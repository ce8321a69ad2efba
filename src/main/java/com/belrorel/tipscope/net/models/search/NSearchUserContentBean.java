/*
 * Holds a searched user's id, nickname, avatar, two counts and two follow flags. The fans count
 * and the isFollower flag can be changed locally, and getFollowStatus combines both flags into one
 * status.
 */
package com.belrorel.tipscope.net.models.search;

import com.belrorel.tipscope.mvp.fun.follow.FollowContract;
/**
 * A user found by search.
 */
public class NSearchUserContentBean {
    /**
     * Named userId here, unlike uid in NRecommendUserBean.
     */
    private String userId;
    private String nickname;
    private String avatar;
    private int fans;
    private int followers;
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
     * Only isFollower has a setter, so isFan keeps its received value.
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
        // When isFollower is false, the result is NotFollowed even if isFan is true. When
        // isFollower is true, isFan true gives MutualFollowed and isFan false gives Followed.
        if (!isFollower) {
            return FollowContract.FollowStatus.NotFollowed;
        }
        return isFan ? FollowContract.FollowStatus.MutualFollowed : FollowContract.FollowStatus.Followed;
    }
}
