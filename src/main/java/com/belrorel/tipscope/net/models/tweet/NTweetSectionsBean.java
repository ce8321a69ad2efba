package com.belrorel.tipscope.net.models.tweet;

/**
 * One section of a tweet: type 0 text, 1 picture, 2 video (content holds the text or address).
 */
public class NTweetSectionsBean {
    private int type;
    private String content;
    private String cover_url;
    private int alignType;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCover_url() {
        return cover_url;
    }

    public int getAlignType() {
        return alignType;
    }

    public void setAlignType(int alignType) {
        this.alignType = alignType;
    }
}
