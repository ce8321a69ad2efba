package com.belrorel.tipscope.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored flags and values, in one SharedPreferences file. Every instance reads and
 * writes the same file, so a value set through one is seen by all.
 */
public class SharePreferenceManager {
    private static final String SP_NAME = "tipscope_sp";

    private static final String KEY_SERVICE_AGREEMENT_AGREED = "serviceAgreementAgreed";
    private static final String KEY_FIRST_REQUEST_PERMISSIONS = "firstRequestPermissions";
    private static final String KEY_FIRST_RUN_APP = "firstRunApp";
    private static final String KEY_UMENG_DEVICE_TOKEN = "umengDeviceToken";
    private static final String KEY_UMENG_DEVICE_TOKEN_SEND = "umengDeviceTokenSend";
    private static final String KEY_COMMUNITY_LINEAR = "communityLinear";
    private static final String KEY_RECOMMOND_USER = "recommondUser";
    private static final String KEY_DEVICE_INFO_SAVED = "deviceInfoSaved";
    private static final String KEY_DEVICE_OTG_INFO_SAVED = "deviceOtgInfoSaved";
    private static final String KEY_DEVICE_UNIQUE_CODE = "deviceUniqueCode";
    private static final String KEY_LAST_VERSION_NAME = "lastVersionName";
    private static final String KEY_LAST_OFFICIAL_MESSAGE = "lastOfficialMessage";
    private static final String KEY_LAST_OFFICIAL_MESSAGE_DATE = "lastOfficialMessageDate";
    private static final String KEY_MESSAGE_PRIVATE_UNREAD = "messagePrivateUnread";
    private static final String KEY_MESSAGE_LIKE_UNREAD = "messageLikeUnread";
    private static final String KEY_MESSAGE_COMMENT_UNREAD = "messageCommentUnread";
    private static final String KEY_MESSAGE_OFFICIAL_UNREAD = "messageOfficialUnread";
    private static final String KEY_LANGUAGE = "language";

    private final SharedPreferences sp;

    public SharePreferenceManager(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    private void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean isServiceAgreementAgreed() {
        return sp.getBoolean(KEY_SERVICE_AGREEMENT_AGREED, false);
    }

    public void setIsServiceAgreementAgreed(boolean agreed) {
        put(KEY_SERVICE_AGREEMENT_AGREED, agreed);
    }

    public boolean isFirstRequestPermissions() {
        return sp.getBoolean(KEY_FIRST_REQUEST_PERMISSIONS, true);
    }

    public void setIsFirstRequestPermissions(boolean first) {
        put(KEY_FIRST_REQUEST_PERMISSIONS, first);
    }

    public boolean isFirstRunApp() {
        return sp.getBoolean(KEY_FIRST_RUN_APP, true);
    }

    public void setIsFirstRunApp(boolean first) {
        put(KEY_FIRST_RUN_APP, first);
    }

    public String getUmengDeviceToken() {
        return sp.getString(KEY_UMENG_DEVICE_TOKEN, "");
    }

    public void setUmengDeviceToken(String token) {
        put(KEY_UMENG_DEVICE_TOKEN, token);
    }

    /**
     * Whether the Umeng device token has been sent to the server for the logged-in user.
     */
    public boolean isUmengDeviceTokenSend() {
        return sp.getBoolean(KEY_UMENG_DEVICE_TOKEN_SEND, false);
    }

    public void setIsUmengDeviceTokenSend(boolean send) {
        put(KEY_UMENG_DEVICE_TOKEN_SEND, send);
    }

    /**
     * The community shows works as a list (true) or a grid (false).
     */
    public boolean isCommunityLinear() {
        return sp.getBoolean(KEY_COMMUNITY_LINEAR, true);
    }

    public void setIsCommunityLinear(boolean linear) {
        put(KEY_COMMUNITY_LINEAR, linear);
    }

    /**
     * Whether the home page shows recommended users.
     */
    public boolean isRecommondUser() {
        return sp.getBoolean(KEY_RECOMMOND_USER, true);
    }

    public void setIsRecommondUser(boolean recommond) {
        put(KEY_RECOMMOND_USER, recommond);
    }

    public boolean isDeviceInfoSaved() {
        return sp.getBoolean(KEY_DEVICE_INFO_SAVED, false);
    }

    public void setIsDeviceInfoSaved(boolean saved) {
        put(KEY_DEVICE_INFO_SAVED, saved);
    }

    public boolean isDeviceOtgInfoSaved() {
        return sp.getBoolean(KEY_DEVICE_OTG_INFO_SAVED, false);
    }

    public void setIsDeviceOtgInfoSaved(boolean saved) {
        put(KEY_DEVICE_OTG_INFO_SAVED, saved);
    }

    public String getDeviceUniqueCode() {
        return sp.getString(KEY_DEVICE_UNIQUE_CODE, "");
    }

    public void setDeviceUniqueCode(String code) {
        put(KEY_DEVICE_UNIQUE_CODE, code);
    }

    public String getLastVersionName() {
        return sp.getString(KEY_LAST_VERSION_NAME, "");
    }

    public void setLastVersionName(String versionName) {
        put(KEY_LAST_VERSION_NAME, versionName);
    }

    public String getLastOfficialMessage() {
        return sp.getString(KEY_LAST_OFFICIAL_MESSAGE, "");
    }

    public void setLastOfficialMessage(String message) {
        put(KEY_LAST_OFFICIAL_MESSAGE, message);
    }

    public String getLastOfficialMessageDate() {
        return sp.getString(KEY_LAST_OFFICIAL_MESSAGE_DATE, "");
    }

    public void setLastOfficialMessageDate(String date) {
        put(KEY_LAST_OFFICIAL_MESSAGE_DATE, date);
    }

    /**
     * True while any kind of message is unread.
     */
    public boolean isMessageUnread() {
        return isMessagePrivateUnread() || isMessageLikeUnread() || isMessageCommentUnread()
                || isMessageOfficialUnread();
    }

    public boolean isMessagePrivateUnread() {
        return sp.getBoolean(KEY_MESSAGE_PRIVATE_UNREAD, false);
    }

    public void setIsMessagePrivateUnread(boolean unread) {
        put(KEY_MESSAGE_PRIVATE_UNREAD, unread);
    }

    public boolean isMessageLikeUnread() {
        return sp.getBoolean(KEY_MESSAGE_LIKE_UNREAD, false);
    }

    public void setIsMessageLikeUnread(boolean unread) {
        put(KEY_MESSAGE_LIKE_UNREAD, unread);
    }

    public boolean isMessageCommentUnread() {
        return sp.getBoolean(KEY_MESSAGE_COMMENT_UNREAD, false);
    }

    public void setIsMessageCommentUnread(boolean unread) {
        put(KEY_MESSAGE_COMMENT_UNREAD, unread);
    }

    public boolean isMessageOfficialUnread() {
        return sp.getBoolean(KEY_MESSAGE_OFFICIAL_UNREAD, false);
    }

    public void setIsMessageOfficialUnread(boolean unread) {
        put(KEY_MESSAGE_OFFICIAL_UNREAD, unread);
    }

    /**
     * The language tag the user chose, e.g. "ja"; "" while none was chosen.
     */
    public String getLanguage() {
        return sp.getString(KEY_LANGUAGE, "");
    }

    public void setLanguage(String languageTag) {
        put(KEY_LANGUAGE, languageTag);
    }
}
