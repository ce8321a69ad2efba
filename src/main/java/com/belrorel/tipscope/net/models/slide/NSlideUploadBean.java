/*
 * Returns the address of an uploaded slide picture as one string in data.url. Nothing here checks
 * or parses it.
 */
package com.belrorel.tipscope.net.models.slide;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 上传幻灯片图片模型
 */
public class NSlideUploadBean extends NBaseBean {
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
