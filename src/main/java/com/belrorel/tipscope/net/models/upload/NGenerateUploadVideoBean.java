/*
 * Models a video upload response. Its data carries a request id, a video id, an upload auth string
 * and an upload address, all strings passed through plain getters and setters.
 */
package com.belrorel.tipscope.net.models.upload;

import com.belrorel.tipscope.net.models.NBaseBean;

public class NGenerateUploadVideoBean extends NBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it can be created on its own without an enclosing
     * bean.
     */
    public static class DataBean {

        /**
         * The capitalized field names are kept as they stand, because renaming one would change
         * the name a field-based deserializer looks for.
         */
        private String RequestId;
        private String VideoId;
        private String UploadAuth;
        private String UploadAddress;

        public String getUploadAddress() {
            return UploadAddress;
        }

        public void setUploadAddress(String uploadAddress) {
            UploadAddress = uploadAddress;
        }

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String requestId) {
            RequestId = requestId;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String videoId) {
            VideoId = videoId;
        }

        public String getUploadAuth() {
            return UploadAuth;
        }

        public void setUploadAuth(String uploadAuth) {
            UploadAuth = uploadAuth;
        }
    }
}
