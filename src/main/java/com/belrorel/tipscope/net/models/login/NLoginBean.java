/*
 * Carries the user from a login or user-info response, nested as data.user on top of NBaseBean.
 * Callers reach it through getData().getUser().
 */
package com.belrorel.tipscope.net.models.login;

import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.user.NUserBean;

/**
 * 登录（和用户信息）模型
 */
public class NLoginBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private NUserBean user;

        public NUserBean getUser() {
            return user;
        }
    }
}
