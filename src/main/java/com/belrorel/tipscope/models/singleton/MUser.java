/*
 * Holds one process-wide view of the logged-in user, loaded from the local database through
 * DbManager. It also keeps today's sign-in data, a rank object and two session flags in memory.
 * The constructor, isLoggedIn() and getData() reload the user record, but the plain getters read
 * whatever record was loaded last. Every getter falls back to "" or 0 when no record is loaded.
 * Sign-in data is stamped with the date it was stored so it can be dropped once the day changes.
 */
package com.belrorel.tipscope.models.singleton;

import android.text.TextUtils;

import com.belrorel.tipscope.constant.Rank;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.models.UserRank;
import com.belrorel.tipscope.net.models.user.NSignInDataBean;
import com.belrorel.tipscope.net.models.user.NUserBean;
import com.belrorel.tipscope.utils.DateTimeUtils;

/**
 * A single instance is reached through getInstance(), and its fields are shared by every caller.
 */
public class MUser {

    private User data;

    /**
     * Kept only in memory. isNeedRequestSignInData() clears it together with dateSignInData once
     * the stored date is no longer today.
     */
    private NSignInDataBean signInData;
    private String dateSignInData;

    private UserRank userRank;

    private boolean isShared = false;
    private boolean isLearned = false;

    private MUser() {
        refresh();
    }

    /**
     * Holder idiom: the JVM creates the instance, and with it runs the first database refresh, on
     * the first getInstance() call, and does so only once.
     */
    private static class SingletonHolder {
        private static final MUser instance = new MUser();
    }

    public static MUser getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Copies server fields into the cached record with some renames: autograph becomes
     * description, followers becomes follows, rankValue becomes experience, integralValue becomes
     * point and num becomes likes. data is used without a null check, so a user record must
     * already be loaded.
     */
    public void update(NUserBean newData) {
        data.setUsername(newData.getUsername());
        data.setNickname(newData.getNickname());
        data.setAvatar(newData.getAvatar());
        data.setBirthday(newData.getBirthday());
        data.setGender(newData.getGender());
        data.setProfession(newData.getProfession());
        data.setDescription(newData.getAutograph());
        data.setFollows(newData.getFollowers());
        data.setFans(newData.getFans());
        data.setCover(newData.getCover());
        data.setExperience(newData.getRankValue());
        data.setPoint(newData.getIntegralValue());
        data.setLikes(newData.getNum());
    }

    /**
     * Reloads first, so a logout or login written to the database is seen here. It needs a
     * non-zero uid and a non-empty token.
     */
    public boolean isLoggedIn() {
        refresh();
        return data != null && data.getUid() != 0 && !TextUtils.isEmpty(data.getToken());
    }

    /**
     * Replaces the cached record, so any changes made only in memory, such as those from update()
     * or setPoint(), are lost unless DbManager's record already holds them.
     */
    public void refresh() {
        data = new DbManager().refreshUser();
    }

    public User getData() {
        refresh();
        return data;
    }

    /**
     * Concatenating with "" turns the number into text, so uid 42 gives "42". With no record
     * loaded the result is "0", the same text as an unset uid.
     */
    public String getId() {
        return data != null ? data.getUid() + "" : "0";
    }

    public String getToken() {
        return data != null && !TextUtils.isEmpty(data.getToken()) ? data.getToken() : "";
    }

    public String getAvatar() {
        return data != null && !TextUtils.isEmpty(data.getAvatar()) ? data.getAvatar() : "";
    }

    public String getNickName() {
        return data != null && !TextUtils.isEmpty(data.getNickname()) ? data.getNickname() : "";
    }

    public String getBirthday() {
        return data != null && !TextUtils.isEmpty(data.getBirthday()) ? data.getBirthday() : "";
    }

    public int getGender() {
        return data != null ? data.getGender() : 0;
    }

    public int getProfession() {
        return data != null ? data.getProfession() : 0;
    }

    public String getDescription() {
        return data != null && !TextUtils.isEmpty(data.getDescription()) ? data.getDescription() : "";
    }

    public int getFans() {
        return data != null ? data.getFans() : 0;
    }

    public int getFollows() {
        return data != null ? data.getFollows() : 0;
    }

    public String getCover() {
        return data != null && !TextUtils.isEmpty(data.getCover()) ? data.getCover() : "";
    }

    public int getExperience() {
        return data != null ? data.getExperience() : 0;
    }

    public int getPoint() {
        return data != null ? data.getPoint() : 0;
    }

    public void setSignInData(NSignInDataBean data) {
        this.signInData = data;
        this.dateSignInData = DateTimeUtils.getStringDate();
    }

    public NSignInDataBean getSignInData() {
        return signInData;
    }

    /**
     * Returns true when nothing is cached or the day has changed, and in the day-changed case it
     * clears the cache as well. For example, data stored yesterday is cleared and the method
     * returns true, while data stored earlier today returns false.
     */
    public boolean isNeedRequestSignInData() {
        if (signInData != null && !TextUtils.isEmpty(dateSignInData)) {
            if (DateTimeUtils.isSameDay(dateSignInData, DateTimeUtils.getStringDate())) {
                // 请求过，同一天
                return false;
            } else {
                // 今天还没有请求过
                dateSignInData = null;
                clearSignInData();
                return true;
            }
        } else {
            return true;
        }
    }

    public void signInToday() {
        // Calls signIn() only if the cached bean does not already report today as signed in, so
        // repeated calls do not repeat it.
        if (signInData != null && !isSignInToday()) {
            signInData.signIn();
        }
    }

    public void clearSignInData() {
        signInData = null;
    }

    public boolean isSignInToday() {
        return signInData != null && signInData.isSignInToday();
    }

    /**
     * Reuses one UserRank and refreshes its experience from the cached record on each call, so the
     * rank follows later setExperience() or update() changes without building a new object.
     */
    public UserRank getUserRank() {
        if (userRank == null) {
            userRank = new UserRank(getExperience());
        } else {
            userRank.setExperience(getExperience());
        }
        return userRank;
    }

    public Rank getCurRank() {
        return getUserRank().getCurRank();
    }

    public void setExperience(int experience) {
        // Does nothing when no record is loaded. Otherwise it only changes the in-memory copy.
        if (data != null) {
            data.setExperience(experience);
        }
    }

    public void setPoint(int point) {
        if (data != null) {
            data.setPoint(point);
        }
    }

    public int getLikes() {
        return data != null? data.getLikes() : 0;
    }

    /**
     * Both this flag and isLearned start false and can only be set to true, so each stays true for
     * as long as this instance lives.
     */
    public boolean isShared() {
        return isShared;
    }

    public boolean isLearned() {
        return isLearned;
    }

    public void setSharedTrue() {
        this.isShared = true;
    }

    public void setLearnedTrue() {
        this.isLearned = true;
    }
}
