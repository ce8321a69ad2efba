package com.belrorel.tipscope.net.models.message;

/**
 * One message. type tells what happened (0 tweet, 1-7 comments and likes, 8 follow, 9 feedback,
 * 10 private text, 11 private picture); unread counts what is still unread.
 */
public class NMessageBean {
    private String id;
    private int type;
    private String user_send_id;
    private String nickname;
    private String avatar;
    private String content;
    private String created_at;
    private int unread;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUser_send_id() {
        return user_send_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
