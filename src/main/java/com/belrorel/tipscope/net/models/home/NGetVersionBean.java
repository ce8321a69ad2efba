/*
 * Carries the latest version string, its link and an update flag in a nested data object on top of
 * NBaseBean.
 */
package com.belrorel.tipscope.net.models.home;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 最新版本模型
 * isUpdate 1 means the update is required.
 */
public class NGetVersionBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String link;
        /**
         * An int rather than a boolean. It defaults to 0 when never assigned, which does not count
         * as a required update.
         */
        private int isUpdate;

        public String getVersion() {
            return version;
        }

        public String getLink() {
            return link;
        }

        public int getIsUpdate() {
            return isUpdate;
        }
    }
}
