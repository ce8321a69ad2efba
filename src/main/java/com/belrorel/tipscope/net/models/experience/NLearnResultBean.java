package com.belrorel.tipscope.net.models.experience;

import com.belrorel.tipscope.net.models.NBaseBean;

/**
 * 学习结果模型
 * rankValue is the experience gained (0 when none), rank the user's experience after it.
 */
public class NLearnResultBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int rank;
        private int rankValue;

        public int getRank() {
            return rank;
        }

        public int getRankValue() {
            return rankValue;
        }
    }
}
