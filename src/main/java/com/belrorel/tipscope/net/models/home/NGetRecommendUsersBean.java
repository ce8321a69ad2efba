/*
 * Wraps recommended users in a nested data object on top of NBaseBean. Each entry carries follow
 * flags that can be changed after the list arrives.
 */
package com.belrorel.tipscope.net.models.home;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 推荐用户列表模型
 */
public class NGetRecommendUsersBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NRecommendUserBean> list;

        public List<NRecommendUserBean> getList() {
            return list;
        }
    }
}
