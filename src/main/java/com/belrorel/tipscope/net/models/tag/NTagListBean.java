/*
 * Models a tag list response whose data splits tags into two lists, a default list and the user's
 * own list named my.
 */
package com.belrorel.tipscope.net.models.tag;

import com.belrorel.tipscope.net.models.NBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取标签列表模型
 */
public class NTagListBean extends NBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Maps the JSON key default onto defaultX, because default is a Java keyword and cannot be
         * used as a field name.
         */
        @SerializedName("default")
        private List<NTagBean> defaultX;
        private List<NTagBean> my;

        public List<NTagBean> getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(List<NTagBean> defaultX) {
            this.defaultX = defaultX;
        }

        public List<NTagBean> getMy() {
            return my;
        }

        public void setMy(List<NTagBean> my) {
            this.my = my;
        }
    }
}
