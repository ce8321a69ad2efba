/*
 * Wraps the sign-in status response, carrying one NSignInDataBean as data next to the NBaseBean
 * fields.
 */
package com.belrorel.tipscope.net.models.user;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 获取签到情况模板
 */
public class NGetSignInDataBean extends NBaseBean {
    private NSignInDataBean data;

    public NSignInDataBean getData() {
        return data;
    }

    public void setData(NSignInDataBean data) {
        this.data = data;
    }
}
