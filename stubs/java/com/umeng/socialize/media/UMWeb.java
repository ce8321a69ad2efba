// Stand-in for the Umeng share SDK, which no registry serves; written from this app's calls.
package com.umeng.socialize.media;

/** A web page to share: its address and title. */
public class UMWeb {
    private final String url;
    private String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
