/*
 * A photo work's content as the photo detail answer carries it, with the author's follow relation
 * in isFollower and isFan. It has no setters, and NWorkBean.update copies its title, tag, likes,
 * like flag and follow flags into a list row when the contentIds match.
 */
package com.belrorel.tipscope.net.models.community;

import com.belrorel.tipscope.mvp.fun.follow.FollowContract;
/**
 * A photo work as its detail page shows it.
 */
public class NPhotoContentBean {
    private String contentId;
    private String userId;
    private String nickname;
    private String avatar;
    private String title;
    private String url;
    private String tag;
    private String createdAt;
    /**
     * readings and isSelection are not among the fields NWorkBean.update copies.
     */
    private int readings;
    private int likes;
    private boolean isLike;
    private boolean isSelection;
    private boolean isBlack;
    private boolean isFollower;
    private boolean isFan;

    public String getContentId() {
        return contentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getReadings() {
        return readings;
    }

    public int getLikes() {
        return likes;
    }

    public boolean isLike() {
        return isLike;
    }

    public boolean isSelection() {
        return isSelection;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public boolean isFollower() {
        return isFollower;
    }

    public boolean isFan() {
        return isFan;
    }

    /**
     * From isFollower and isFan, as NUserBean tells it.
     */
    public FollowContract.FollowStatus getFollowStatus() {
        // isFan only counts once isFollower is true; an author who is a fan but not followed is
        // still NotFollowed.
        if (!isFollower) {
            return FollowContract.FollowStatus.NotFollowed;
        }
        // For example, isFollower true and isFan false gives Followed, while both true gives
        // MutualFollowed.
        return isFan ? FollowContract.FollowStatus.MutualFollowed : FollowContract.FollowStatus.Followed;
    }
}
