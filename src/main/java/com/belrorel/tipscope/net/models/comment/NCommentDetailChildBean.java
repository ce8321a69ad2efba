/*
 * One reply under the comment detail, with its author, text, time, like state and blocked flag.
 * likes and isLike are the only fields with setters, which lets a caller change the shown like
 * state in place without a new answer.
 */
package com.belrorel.tipscope.net.models.comment;

/**
 * One reply in the comment detail.
 */
public class NCommentDetailChildBean {
    private String id;
    private String user_id;
    private String nickname;
    private String avatar;
    private String content;
    private String created_at;
    private int likes;
    private boolean isLike;
    private boolean isBlack;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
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

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Changes only the flag; likes keeps its value until setLikes is called, so the two must be
     * set separately.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isBlack() {
        return isBlack;
    }
}
