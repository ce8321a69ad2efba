/*
 * Reports only whether any unread message exists, as one boolean in a nested data object. isExist
 * defaults to false when never assigned.
 */
package com.belrorel.tipscope.net.models.message;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 是否有未读消息模型
 */
public class NMessageUnreadBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isExist;

        public boolean isExist() {
            return isExist;
        }
    }
}
