/*
 * Answer for a video work's detail, shaped like the photo one: data.content is an
 * NVideoContentBean, with coverUrl and playUrlList, and data.like is a list of NWorkLikeBean.
 */
package com.belrorel.tipscope.net.models.community;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 视频作品详情模型
 */
public class NVideoDetailBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private NVideoContentBean content;
        private List<NWorkLikeBean> like;

        public NVideoContentBean getContent() {
            return content;
        }

        public List<NWorkLikeBean> getLike() {
            return like;
        }
    }
}
