/*
 * Wraps a slide wiki entry response, adding one NSlideWikiContentBean payload to the NBaseBean
 * fields.
 */
package com.belrorel.tipscope.net.models.slide;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 获取幻灯片词条数据模型
 */
public class NSlideWikiBean extends NBaseBean {
    private NSlideWikiContentBean data;

    public NSlideWikiContentBean getData() {
        return data;
    }

    public void setData(NSlideWikiContentBean data) {
        this.data = data;
    }
}
