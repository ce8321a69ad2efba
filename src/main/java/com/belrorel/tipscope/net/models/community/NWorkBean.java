package com.belrorel.tipscope.net.models.community;

import com.belrorel.tipscope.mvp.fun.follow.FollowContract;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A community work in a list: contentType 0 is a photo (url), 1 a video (coverUrl).
 */
public class NWorkBean implements MultiItemEntity {
    private String contentId;
    private int contentType;
    private String title;
    private String url;
    private String coverUrl;
    private String tag;
    private String createdAt;
    private String userId;
    private String nickname;
    private String avatar;
    private int likes;
    private boolean isLike;
    private boolean isFollower;
    private boolean isFan;

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTag() {
        return tag;
    }

    public String getCreatedAt() {
        return createdAt;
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

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isFollower() {
        return isFollower;
    }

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
        if (!isFollower) {
            return FollowContract.FollowStatus.NotFollowed;
        }
        return isFan ? FollowContract.FollowStatus.MutualFollowed : FollowContract.FollowStatus.Followed;
    }

    /**
     * Takes over what the detail page shows of this photo work. Returns false, changing nothing,
     * when the content is another work.
     */
    public boolean update(NPhotoContentBean content) {
        if (content == null || contentType != 0 || !contentId.equals(content.getContentId())) {
            return false;
        }
        title = content.getTitle();
        tag = content.getTag();
        likes = content.getLikes();
        isLike = content.isLike();
        isFollower = content.isFollower();
        isFan = content.isFan();
        return true;
    }

    /**
     * Takes over what the detail page shows of this video work. Returns false, changing nothing,
     * when the content is another work.
     */
    public boolean update(NVideoContentBean content) {
        if (content == null || contentType != 1 || !contentId.equals(content.getContentId())) {
            return false;
        }
        title = content.getTitle();
        tag = content.getTag();
        likes = content.getLikes();
        isLike = content.isLike();
        isFollower = content.isFollower();
        isFan = content.isFan();
        return true;
    }

    /**
     * Rows show a photo work (0) or a video work (1) by the work's content type.
     */
    @Override
    public int getItemType() {
        return contentType;
    }
}
