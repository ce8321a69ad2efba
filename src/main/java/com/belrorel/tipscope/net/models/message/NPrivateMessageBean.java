package com.belrorel.tipscope.net.models.message;

import com.belrorel.tipscope.models.singleton.MUser;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One private message: type 10 text, 11 picture (content holds the text or the picture address).
 */
public class NPrivateMessageBean implements MultiItemEntity {
    private int type;
    private String user_send_id;
    private String avatar;
    private String content;
    private String created_at;

    public int getType() {
        return type;
    }

    public String getUser_send_id() {
        return user_send_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * The row: 0 text and 2 picture from the other user, 1 text and 3 picture sent by me.
     */
    @Override
    public int getItemType() {
        boolean mine = MUser.getInstance().getId().equals(user_send_id);
        if (type == 11) {
            return mine ? 3 : 2;
        }
        return mine ? 1 : 0;
    }
}
