/*
 * Defines a small mutable event object that pairs an integer flag, naming what kind of change
 * happened, with an optional text message. The public constants give the flag values, numbered
 * from 100 upward; receivers compare getFlag() against them to decide how to react, and may read
 * the message for extra detail.
 */
package com.belrorel.tipscope.models.event;

/**
 * Both fields are set through the constructor and can be replaced later with the setters, so one
 * instance can be reused for a different event.
 */
public class ComEvent {

    /**
     * Holds one of the FLAG_ constants below. Nothing checks it, so any int is accepted.
     */
    private int flag;
    /**
     * Free-form payload whose meaning depends on the flag. It may be null, because the constructor
     * stores whatever it is given.
     */
    private String message;

    /**
     * Each constant has a distinct value from 100 to 133, so a single switch on the flag can tell
     * them apart.
     */
    public static final int FLAG_MESSAGE_DEFAULT = 100;
    public static final int FLAG_CHANGE_USER = 101;
    public static final int FLAG_CHANGE_USER_INFO = 102;
    public static final int FLAG_STATISTICS_DEVICE_INFO = 103;
    public static final int FLAG_STATISTICS_OPEN_APP = 104;
    public static final int FLAG_STATISTICS_DOWNLOAD_APP = 105;
    public static final int FLAG_SAVE_UMENG_DEVICE_TOKEN = 106;
    public static final int FLAG_TURN_PAGE_COMMUNITY_SELECTION = 107;
    public static final int FLAG_COMMUNITY_SEARCH_CHANGE_KEYWORD = 108;
    public static final int FLAG_HOME_SEARCH_CHANGE_PAGE = 109;
    public static final int FLAG_HOME_SEARCH_CHANGE_KEYWORD = 110;
    public static final int FLAG_COMMUNITY_CHANGE_LAYOUT = 111;
    public static final int FLAG_UPLOAD_CONTRIBUTION = 112;
    public static final int FLAG_DELETE_CONTRIBUTION = 113;
    public static final int FLAG_UPDATE_VIEW_PAGER_IMAGE_PATH = 114;
    public static final int FLAG_PHOTO_PREVIEW_FULLSCREEN = 115;
    public static final int FLAG_MESSAGE_REQUEST_UNREAD_MESSAGE = 116;
    public static final int FLAG_MESSAGE_UPDATE_MESSAGE_FRAGMENT_ICON = 117;
    public static final int FLAG_MESSAGE_UPDATE_MESSAGE_FRAGMENT_LIST = 118;
    public static final int FLAG_COMMUNITY_UPLOAD_SELECT_MEDIA = 119;
    public static final int FLAG_FEEDBACK_SELECT_IMAGES = 120;
    public static final int FLAG_PRIVATE_MESSAGE_SELECT_IMAGES = 121;
    public static final int FLAG_UPDATE_COMMUNITY_WORK = 122;
    public static final int FLAG_FOLLOW_CHANGE = 123;
    public static final int FLAG_MAIN_OPEN_ALBUM = 124;
    public static final int FLAG_HOME_BANNER_UPDATE = 125;
    public static final int FLAG_COMMUNITY_PAGE_SCROLL_TO_TOP = 126;
    public static final int FLAG_COMMUNITY_FAB_SWITCH_SHOW = 127;
    public static final int FLAG_COMMUNITY_FAB_SHOW_STATE_UPDATE = 128;
    public static final int FLAG_HOME_COMMUNITY_PAGE = 129;
    public static final int FLAG_SIGN_IN_TODAY = 130;
    public static final int FLAG_STATISTICS_DEVICE_OTG_INFO = 131;
    /**
     * This constant takes 133 while the next line takes 132. Keep the values unique, not in source
     * order, when adding a new flag.
     */
    public static final int FLAG_MESSAGE_REQUEST_UNREAD_MESSAGE_ERROR = 133;
    public static final int FLAG_LOGIN_TOKEN_EXPIRED = 132;

    public ComEvent(int flag, String message) {
        this.flag = flag;
        this.message = message;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
