package com.belrorel.tipscope.net.models.task;

/**
 * One task. status 0 to do, 1 reward to receive, 2 done; value is the reward points; action says
 * where doing it leads; tag is set locally to the group it came in.
 */
public class NTaskBean {
    private String id;
    private String title;
    private String description;
    private String icon;
    private String action;
    private int status;
    private int value;
    private String tag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getAction() {
        return action;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getValue() {
        return value;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
