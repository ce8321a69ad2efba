package com.belrorel.tipscope.net.models.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One feedback message: type 0 is mine (feedback holds the text or a picture address), 1 the reply.
 */
public class NFeedbackBean implements MultiItemEntity {
    private int type;
    private String feedback;
    private String avatar;
    private String created_at;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * The row: 0 my text, 1 the reply's text, 2 my picture, 3 a picture of the reply. A feedback
     * that is the web address of a .jpg, .jpeg or .png file is a picture.
     */
    @Override
    public int getItemType() {
        boolean picture = feedback != null && feedback.matches("(?i)https?://\\S+\\.(jpe?g|png)(\\?\\S*)?");
        if (type == 0) {
            return picture ? 2 : 0;
        }
        return picture ? 3 : 1;
    }
}
