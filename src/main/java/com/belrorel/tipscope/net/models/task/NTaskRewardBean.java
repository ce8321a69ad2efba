package com.belrorel.tipscope.net.models.task;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 领取任务奖励模型
 * integralValue is the points gained, integral the user's points after it.
 */
public class NTaskRewardBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int integral;
        private int integralValue;

        public int getIntegral() {
            return integral;
        }

        public int getIntegralValue() {
            return integralValue;
        }
    }
}
