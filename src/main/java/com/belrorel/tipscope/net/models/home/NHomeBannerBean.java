/*
 * Puts the banner list straight in data, with no nested object, so getData returns the list
 * itself.
 */
package com.belrorel.tipscope.net.models.home;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 首页banner模型
 */
public class NHomeBannerBean extends NBaseBean {
    private List<NBannerBean> data;

    public List<NBannerBean> getData() {
        return data;
    }
}
