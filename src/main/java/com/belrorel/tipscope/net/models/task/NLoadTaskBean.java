/*
 * Models the task center response. Its data carries three separate NTaskBean lists, newbie, daily
 * and signIn, and each one is read or replaced on its own through its getter and setter.
 */
package com.belrorel.tipscope.net.models.task;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 任务中心模型
 */
public class NLoadTaskBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each list stays null until it is set, so code reading one should be ready for null as well
     * as for an empty list.
     */
    public static class DataBean {
        private List<NTaskBean> newbie;
        private List<NTaskBean> daily;
        private List<NTaskBean> signIn;

        public List<NTaskBean> getSignIn() {
            return signIn;
        }

        public void setSignIn(List<NTaskBean> signIn) {
            this.signIn = signIn;
        }

        public List<NTaskBean> getDaily() {
            return daily;
        }

        public void setDaily(List<NTaskBean> daily) {
            this.daily = daily;
        }

        public List<NTaskBean> getNewbie() {
            return newbie;
        }

        public void setNewbie(List<NTaskBean> newbie) {
            this.newbie = newbie;
        }
    }
}
