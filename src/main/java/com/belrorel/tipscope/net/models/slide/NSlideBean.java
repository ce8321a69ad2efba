package com.belrorel.tipscope.net.models.slide;

/**
 * One slide of the atlas; cate is its category number, category its name.
 */
public class NSlideBean {
    private String id;
    private String title;
    private String alias;
    private String cover;
    private int cate;
    private String category;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAlias() {
        return alias;
    }

    public String getCover() {
        return cover;
    }

    public int getCate() {
        return cate;
    }

    public String getCategory() {
        return category;
    }
}
