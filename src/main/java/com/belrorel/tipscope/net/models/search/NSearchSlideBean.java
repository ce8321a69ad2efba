/*
 * Wraps atlas slides found by search in a nested data object on top of NBaseBean. It reuses
 * NSlideBean, so search results and the slide list share one item type.
 */
package com.belrorel.tipscope.net.models.search;

import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.slide.NSlideBean;

import java.util.List;

/**
 * 搜索钻研图谱模型
 */
public class NSearchSlideBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NSlideBean> list;

        public List<NSlideBean> getList() {
            return list;
        }
    }
}
