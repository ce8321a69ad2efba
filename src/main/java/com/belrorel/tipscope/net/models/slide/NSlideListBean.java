/*
 * Wraps a list of slides in a nested data object on top of NBaseBean. Callers reach the list
 * through getData().getList().
 */
package com.belrorel.tipscope.net.models.slide;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 幻灯片列表模型
 */
public class NSlideListBean extends NBaseBean {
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
