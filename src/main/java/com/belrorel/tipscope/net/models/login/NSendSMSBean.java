package com.belrorel.tipscope.net.models.login;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 发送短信验证码模型
 * verifyToken goes back with the code when registering or logging in.
 */
public class NSendSMSBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String verifyToken;

        public String getVerifyToken() {
            return verifyToken;
        }
    }
}
