/*
 * Wraps an unread private message response: data holds a DataBean, whose list carries the
 * messages. The one-argument getList fills in each message's avatar before returning that same
 * list.
 */
package com.belrorel.tipscope.net.models.message;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

/**
 * 获取未读私信列表模型
 */
public class NPrivateMessageUnreadBean extends NBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<NPrivateMessageBean> list;

        public List<NPrivateMessageBean> getList() {
            return list;
        }

        /**
         * Walks the list and sets each item's avatar in place. Messages whose sender id equals the
         * current MUser id get that user's avatar, and every other message gets fromAvatar. The
         * list must be set first, since list.size() is called on it.
         */
        public List<NPrivateMessageBean> getList(String fromAvatar) {
            for (int i = 0; i < list.size(); i++) {
                NPrivateMessageBean item = list.get(i);
                if (MUser.getInstance().getId().equals(item.getUser_send_id())) {
                    item.setAvatar(MUser.getInstance().getAvatar());
                }
                else {
                    item.setAvatar(fromAvatar);
                }
            }
            return list;
        }

        public void setList(List<NPrivateMessageBean> list) {
            this.list = list;
        }
    }
}
