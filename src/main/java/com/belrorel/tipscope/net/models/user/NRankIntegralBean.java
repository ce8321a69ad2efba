/*
 * Response wrapper whose data holds rank and integral as ints; these read 0 if never filled, while
 * data itself can be null.
 */
package com.belrorel.tipscope.net.models.user;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 等级积分模型
 */
public class NRankIntegralBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int rank;
        private int integral;

        public int getRank() {
            return rank;
        }

        public int getIntegral() {
            return integral;
        }
    }
}
