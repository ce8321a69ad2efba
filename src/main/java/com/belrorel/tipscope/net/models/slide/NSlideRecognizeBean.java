/*
 * Wraps a slide recognition response whose data is a single NSlideWikiContentBean, the same
 * payload type that NSlideWikiBean carries.
 */
package com.belrorel.tipscope.net.models.slide;

import com.belrorel.tipscope.net.models.NBaseBean;

public class NSlideRecognizeBean extends NBaseBean {
    private NSlideWikiContentBean data;

    public NSlideWikiContentBean getData() {
        return data;
    }

    public void setData(NSlideWikiContentBean data) {
        this.data = data;
    }
}
