/*
 * Response wrapper whose single own field, data, holds an NSignInDataBean.
 */
package com.belrorel.tipscope.net.models.user;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 今天是否已签到模型
 */
public class NIsSignInTodayBean extends NBaseBean {
    private NSignInDataBean data;

    public NSignInDataBean getData() {
        return data;
    }
}
