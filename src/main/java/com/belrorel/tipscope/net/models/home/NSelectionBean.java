package com.belrorel.tipscope.net.models.home;

/**
 * An official selection: a tweet shown on the home page.
 */
public class NSelectionBean {
    private String id;
    private String title;
    private String column;
    private String cover_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getColumn() {
        return column;
    }

    public String getCover_url() {
        return cover_url;
    }
}
