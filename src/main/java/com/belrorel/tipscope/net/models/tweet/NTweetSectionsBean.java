package com.belrorel.tipscope.net.models.tweet;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One section of a tweet: type 1 text, 2 photo, 3 video, 4 long picture, 5 text with picture
 * (content holds the text or address).
 */
public class NTweetSectionsBean implements MultiItemEntity {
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

    @Override
    public int getItemType() {
        return type;
    }

    public int getAlignType() {
        return alignType;
    }

    public void setAlignType(int alignType) {
        this.alignType = alignType;
    }
}
