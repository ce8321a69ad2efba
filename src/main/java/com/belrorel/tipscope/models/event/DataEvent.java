package com.belrorel.tipscope.models.event;

import com.belrorel.tipscope.net.models.community.NPhotoContentBean;
import com.belrorel.tipscope.net.models.community.NVideoContentBean;
import com.belrorel.tipscope.net.models.home.NBannerBean;

import java.util.List;

/**
 * A ComEvent that carries data. Receivers cast by flag, so each flag is always posted with the
 * same kind of data; the nested classes below are those kinds.
 */
public class DataEvent<T> extends ComEvent {
    private T data;

    public DataEvent(int flag, String message, T data) {
        super(flag, message);
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * 123: the user followed (true) or unfollowed (false) userId.
     */
    public static class FollowChange {
        private String userId;
        private boolean isFollower;

        public FollowChange(String userId, boolean isFollower) {
            this.userId = userId;
            this.isFollower = isFollower;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isFollower() {
            return isFollower;
        }
    }

    /**
     * 114: the picture at this pager position now lies at path.
     */
    public static class UpdateImage {
        private String path;
        private int position;

        public UpdateImage(String path, int position) {
            this.path = path;
            this.position = position;
        }

        public String getPath() {
            return path;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * 119: the media chosen for an upload; type 0 photo, 1 video.
     */
    public static class CommunityUploadMedia {
        private String path;
        private int type;

        public CommunityUploadMedia(String path, int type) {
            this.path = path;
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 120: the pictures chosen for feedback.
     */
    public static class FeedbackImages {
        private List<String> imgPathList;

        public FeedbackImages(List<String> imgPathList) {
            this.imgPathList = imgPathList;
        }

        public List<String> getImgPathList() {
            return imgPathList;
        }
    }

    /**
     * 121: the pictures chosen for a private message, and whether to send the originals.
     */
    public static class PrivateMessageImages {
        private List<String> imgPathList;
        private boolean isArtworkMaster;

        public PrivateMessageImages(List<String> imgPathList, boolean isArtworkMaster) {
            this.imgPathList = imgPathList;
            this.isArtworkMaster = isArtworkMaster;
        }

        public List<String> getImgPathList() {
            return imgPathList;
        }

        public boolean isArtworkMaster() {
            return isArtworkMaster;
        }
    }

    /**
     * 109: the home search result page to show.
     */
    public static class ChangeSearchPage {
        private int position;

        public ChangeSearchPage(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * 111: works are shown as a list (true) or a grid.
     */
    public static class ChangeCommunityLayout {
        private boolean isLinear;

        public ChangeCommunityLayout(boolean isLinear) {
            this.isLinear = isLinear;
        }

        public boolean isLinear() {
            return isLinear;
        }
    }

    /**
     * 122: a work's new content; type 0 carries a photo, 1 a video.
     */
    public static class UpdateCommunityWork {
        private int type;
        private NPhotoContentBean photoContent;
        private NVideoContentBean videoContent;

        public UpdateCommunityWork(NPhotoContentBean photoContent) {
            this.type = 0;
            this.photoContent = photoContent;
        }

        public UpdateCommunityWork(NVideoContentBean videoContent) {
            this.type = 1;
            this.videoContent = videoContent;
        }

        public int getType() {
            return type;
        }

        public NPhotoContentBean getPhotoContent() {
            return photoContent;
        }

        public NVideoContentBean getVideoContent() {
            return videoContent;
        }
    }

    /**
     * 125: the home banners were reloaded.
     */
    public static class BannerUpdate {
        private List<NBannerBean> bannerList;

        public BannerUpdate(List<NBannerBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<NBannerBean> getBannerList() {
            return bannerList;
        }
    }
}
