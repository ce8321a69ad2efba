/*
 * Answer for a photo work's detail: data.content holds the work, which NWorkBean.update can copy
 * into a list row, and data.like holds a list of NWorkLikeBean.
 */
package com.belrorel.tipscope.net.models.community;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 图片作品详情模型
 */
public class NPhotoDetailBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private NPhotoContentBean content;
        private List<NWorkLikeBean> like;

        public NPhotoContentBean getContent() {
            return content;
        }

        public List<NWorkLikeBean> getLike() {
            return like;
        }
    }
}
