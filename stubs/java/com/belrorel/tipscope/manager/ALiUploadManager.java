// Stand-in for the app's uploader of community videos to the Aliyun video service, an outside
// service that cannot be reached here; written from this app's calls.
package com.belrorel.tipscope.manager;

/**
 * Uploads a community video. The video service is not available here, so every upload starts and
 * ends in an error: no video is ever uploaded.
 */
public class ALiUploadManager {
    private static final String ERROR_NO_SERVICE = "The video upload service is not available";

    private static final ALiUploadManager instance = new ALiUploadManager();

    public static ALiUploadManager getInstance() {
        return instance;
    }

    public void uploadCommunityVideo(VideoInfo videoInfo, OnCommunityUploadListener listener) {
        listener.onUploadStart();
        listener.onUploadDone();
        listener.onUploadError(ERROR_NO_SERVICE);
    }

    /**
     * No upload is ever running, so there is nothing to stop.
     */
    public void cancel() {
    }

    /**
     * The video file and the work's title and tag.
     */
    public static class VideoInfo {
        private final String videoPath;
        private final String title;
        private final String tag;

        public VideoInfo(String videoPath, String title, String tag) {
            this.videoPath = videoPath;
            this.title = title;
            this.tag = tag;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * Start, progress, then done, then success or error.
     */
    public interface OnCommunityUploadListener {
        void onUploadStart();

        void onUploadDone();

        void onUploadProgress(long current, long total);

        void onUploadSuccess();

        void onUploadError(String err);
    }
}
