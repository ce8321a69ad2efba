/*
 * Returns the address of an uploaded work picture as one string in data.url. Nothing here checks
 * or parses it.
 */
package com.belrorel.tipscope.net.models.upload;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 上传作品图片模型
 */
public class NUploadImgBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
