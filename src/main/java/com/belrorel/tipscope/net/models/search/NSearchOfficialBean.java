/*
 * Wraps official tweets found by search in a nested data object on top of NBaseBean. Each item
 * carries its own type that tells article from video.
 */
package com.belrorel.tipscope.net.models.search;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 搜索精选内容模型
 */
public class NSearchOfficialBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NSearchOfficialContentBean> list;

        public List<NSearchOfficialContentBean> getList() {
            return list;
        }
    }
}
