package com.belrorel.tipscope.net.models.message;

/**
 * One private message: type 10 text, 11 picture (content holds the text or the picture address).
 */
public class NPrivateMessageBean {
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
}
