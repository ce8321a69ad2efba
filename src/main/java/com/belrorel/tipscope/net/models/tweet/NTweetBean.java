/*
 * Holds a listed tweet's id, title, cover address and creation time as read-only strings.
 */
package com.belrorel.tipscope.net.models.tweet;

/**
 * A tweet in a list.
 */
public class NTweetBean {
    private String id;
    private String title;
    private String cover_url;
    private String created_at;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getCreated_at() {
        return created_at;
    }
}
