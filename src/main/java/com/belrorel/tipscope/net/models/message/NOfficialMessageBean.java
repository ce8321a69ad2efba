package com.belrorel.tipscope.net.models.message;

/**
 * An official notice; tag "tweet" marks one that opens a tweet (tweet_id, with its cover).
 */
public class NOfficialMessageBean {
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
}
