/*
 * Answer holding one playable address in data.url; MvpCallBack and CommonCallback pass it on only
 * when its code is CODE_SUCCESS.
 */
package com.belrorel.tipscope.net.models;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 预览全屏播放地址模型
 */
public class NFindVideoPlayUrlBean extends NBaseBean {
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
