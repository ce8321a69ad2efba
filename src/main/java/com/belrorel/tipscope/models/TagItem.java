package com.belrorel.tipscope.models;

import com.belrorel.tipscope.net.models.tag.NTagBean;

/**
 * One tag chip on the upload screen: its text, the server's id of the tag (none for the "+"
 * entry) and whether the user has selected it.
 */
public class TagItem {
    private String tagId;
    private String tag;
    private boolean selected;

    /**
     * A tag from the server, not selected.
     */
    public TagItem(NTagBean bean) {
        this(bean.getTag(), false);
        this.tagId = bean.getId();
    }

    public TagItem(String tag, boolean selected) {
        this.tag = tag;
        this.selected = selected;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
