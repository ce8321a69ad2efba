package com.belrorel.tipscope.net.models.search;

/**
 * A tweet found by search; type 1 is an article, 2 a video.
 */
public class NSearchOfficialContentBean {
    private String id;
    private int type;
    private String title;
    private String cover_url;
    private String created_at;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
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
