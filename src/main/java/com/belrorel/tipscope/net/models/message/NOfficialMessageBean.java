package com.belrorel.tipscope.net.models.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An official notice; tag "tweet" marks one that opens a tweet (tweet_id, with its cover).
 */
public class NOfficialMessageBean implements MultiItemEntity {
    private String tag;
    private String content;
    private String cover;
    private String tweet_id;

    public String getTag() {
        return tag;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getTweet_id() {
        return tweet_id;
    }

    /**
     * Row 1 is a tweet card, row 0 a plain text notice.
     */
    @Override
    public int getItemType() {
        return "tweet".equals(tag) ? 1 : 0;
    }
}
