/*
 * Carries a tweet detail's header as read-only fields: title, tag, creation time, reading count, a
 * type and whether the user liked it.
 */
package com.belrorel.tipscope.net.models.tweet;

/**
 * The tweet of a tweet detail; type is the alignment its sections take.
 */
public class NTweetDetailInfoBean {
    private String id;
    private String title;
    private String tag;
    private String created_at;
    private int readings;
    /**
     * Has no setter here; each section holds its own alignType, and that one does have a setter.
     */
    private int type;
    /**
     * Has no setter, so a local like toggle cannot be stored in this object.
     */
    private boolean isLike;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getReadings() {
        return readings;
    }

    public int getType() {
        return type;
    }

    public boolean isLike() {
        return isLike;
    }
}
