/*
 * Wraps the featured videos in a nested data object on top of NBaseBean. Callers reach the list
 * through getData().getList(), and either level may be null.
 */
package com.belrorel.tipscope.net.models.home;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 精选视频列表模型
 */
public class NGetFeaturedVideosBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NFeaturedVideoBean> list;

        public List<NFeaturedVideoBean> getList() {
            return list;
        }
    }
}
