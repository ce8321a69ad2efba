/*
 * Models a site-wide search response whose data groups results into four lists: official content,
 * users, works and slides. Each list is read or replaced through its own getter and setter, and
 * any list not set stays null.
 */
package com.belrorel.tipscope.net.models.search;

import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.slide.NSlideBean;

import java.util.List;

/**
 * 全站搜索模型
 */
public class NSearchComplexBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The four result groups are independent fields, so filling or replacing one leaves the others
     * untouched.
     */
    public static class DataBean {
        private List<NSearchOfficialContentBean> official;
        private List<NSearchUserContentBean> users;
        /**
         * Works of type NWorkBean are held in the field named node, not works, and are read back
         * through getNode.
         */
        private List<NWorkBean> node;
        private List<NSlideBean> slide;

        public List<NSearchOfficialContentBean> getOfficial() {
            return official;
        }

        public void setOfficial(List<NSearchOfficialContentBean> official) {
            this.official = official;
        }

        public List<NWorkBean> getNode() {
            return node;
        }

        public void setNode(List<NWorkBean> node) {
            this.node = node;
        }

        public List<NSlideBean> getSlide() {
            return slide;
        }

        public void setSlide(List<NSlideBean> slide) {
            this.slide = slide;
        }

        public List<NSearchUserContentBean> getUsers() {
            return users;
        }

        public void setUsers(List<NSearchUserContentBean> users) {
            this.users = users;
        }
    }
}
