/*
 * Response wrapper whose data carries one avatar string, read as getData().getAvatar(); each level
 * is null if never filled.
 */
package com.belrorel.tipscope.net.models.user;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 上传头像模型
 */
public class NUpdateAvatarBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
