/*
 * Gathers four home-page lists in one response: official selections, featured videos, recommended
 * users and selected community works. All four sit in one nested data object.
 */
package com.belrorel.tipscope.net.models.home;

import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.community.NWorkBean;

import java.util.List;

/**
 * 首页内容模型
 */
public class NHomeDataBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each list is read on its own, so one being null or empty says nothing about the others.
     */
    public static class DataBean {
        private List<NSelectionBean> selections;
        private List<NFeaturedVideoBean> featured_videos;
        private List<NRecommendUserBean> recommend_users;
        /**
         * Typed as NWorkBean, the same item type the community work list uses.
         */
        private List<NWorkBean> selected_nodes;

        public List<NSelectionBean> getSelections() {
            return selections;
        }

        public List<NFeaturedVideoBean> getFeatured_videos() {
            return featured_videos;
        }

        public List<NRecommendUserBean> getRecommend_users() {
            return recommend_users;
        }

        public List<NWorkBean> getSelected_nodes() {
            return selected_nodes;
        }
    }
}
