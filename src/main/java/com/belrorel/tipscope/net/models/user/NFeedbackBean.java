package com.belrorel.tipscope.net.models.user;

/**
 * One feedback message: type 0 is mine (feedback holds the text or a picture address), 1 the reply.
 */
public class NFeedbackBean {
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
}
