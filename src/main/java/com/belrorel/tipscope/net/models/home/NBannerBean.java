package com.belrorel.tipscope.net.models.home;

/**
 * One home banner. function says what a click opens: "slide", "skin" or "tweet" (tweet_id).
 */
public class NBannerBean {
    private String function;
    private String cover_url;
    private String tweet_id;

    public String getFunction() {
        return function;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getTweet_id() {
        return tweet_id;
    }
}
