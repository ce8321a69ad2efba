/*
 * Models an upload-credential response. Its data holds a request id, a security token, an access
 * key id and secret, an expiration value and a template group id, all kept as strings and exposed
 * through plain getters and setters.
 */
package com.belrorel.tipscope.net.models.upload;

import com.belrorel.tipscope.net.models.NBaseBean;

public class NGenerateUploadInfoBean extends NBaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Unlike the other nested data classes in these models, Data is an inner, non-static class.
     * Each instance is therefore tied to an enclosing NGenerateUploadInfoBean and cannot be
     * created without one.
     */
    public class Data {

        /**
         * The field names start with capitals, and the setters take lowercase parameters and
         * assign these fields directly. When the fields are filled by name, the keys must match
         * this capitalization exactly.
         */
        private String RequestId;
        private String SecurityToken;
        private String AccessKeyId;
        private String AccessKeySecret;
        private String Expiration;
        private String TemplateGroupId;

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String requestId) {
            RequestId = requestId;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String securityToken) {
            SecurityToken = securityToken;
        }

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            AccessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            AccessKeySecret = accessKeySecret;
        }

        public String getExpiration() {
            return Expiration;
        }

        public void setExpiration(String expiration) {
            Expiration = expiration;
        }

        public String getTemplateGroupId() {
            return TemplateGroupId;
        }

        public void setTemplateGroupId(String templateGroupId) {
            TemplateGroupId = templateGroupId;
        }
    }
}
