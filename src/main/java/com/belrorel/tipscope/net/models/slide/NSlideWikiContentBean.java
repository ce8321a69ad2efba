package com.belrorel.tipscope.net.models.slide;

import java.util.List;

/**
 * A slide's wiki entry. For a recognition, isSuccess tells whether the photo was recognised;
 * similar holds other entries to try when it was not.
 */
public class NSlideWikiContentBean {
    private String id;
    private String title;
    private String alias;
    private String category;
    private String content;
    private List<String> images;
    private boolean isSuccess;
    private List<NSlideBean> similar;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAlias() {
        return alias;
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public List<NSlideBean> getSimilar() {
        return similar;
    }
}
