package com.belrorel.tipscope.net.models.tag;

/**
 * One tag: id and text.
 */
public class NTagBean {
    private String id;
    private String tag;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }
}
