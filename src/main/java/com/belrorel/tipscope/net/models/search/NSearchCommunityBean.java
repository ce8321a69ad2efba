/*
 * Wraps community works found by search in a nested data object on top of NBaseBean. It reuses
 * NWorkBean, the community list's item type.
 */
package com.belrorel.tipscope.net.models.search;

import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.community.NWorkBean;

import java.util.List;

/**
 * 搜索社区作品模型
 */
public class NSearchCommunityBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NWorkBean> list;

        public List<NWorkBean> getList() {
            return list;
        }
    }
}
