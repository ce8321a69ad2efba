/*
 * Holds a user's profile together with relation and sign-in flags, and can be passed between
 * Android components through Parcelable. writeToParcel and the Parcel constructor move every field
 * in one fixed order, which lets CREATOR rebuild an equal copy. getFollowStatus and getUserRank
 * derive display values from the stored flags and the rank number.
 */
package com.belrorel.tipscope.net.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrorel.tipscope.models.UserRank;
import com.belrorel.tipscope.mvp.fun.follow.FollowContract;

/**
 * 用户信息模型
 */
public class NUserBean implements Parcelable {
    private int uid;
    private String token;
    private String username;
    private String nickname;
    private String avatar;
    private String birthday;
    private int gender;
    private int profession;
    private String autograph;
    private int fans;
    private int followers;
    private String cover;
    private int rankValue;        // 用户头衔
    private int integralValue;    // 用户积分
    private int num;    // 引用数
    private boolean isBlack;//是否是黑名单
    private boolean isFan;//是否是该用户的粉丝（该用户是否关注自己）
    private boolean isFollower;//是否关注该用户
    private boolean isSignInToday ;//今天是否已签到

    /**
     * The no-argument constructor leaves ints at 0, strings at null and flags at false until the
     * setters fill them.
     */
    public NUserBean() {
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getProfession() {
        return profession;
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getRankValue() {
        return rankValue;
    }

    public void setRankValue(int rankValue) {
        this.rankValue = rankValue;
    }

    public int getIntegralValue() {
        return integralValue;
    }

    public void setIntegralValue(int integralValue) {
        this.integralValue = integralValue;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isFan() {
        return isFan;
    }

    public void setFan(boolean fan) {
        isFan = fan;
    }

    public boolean isFollower() {
        return isFollower;
    }

    public void setFollower(boolean follower) {
        isFollower = follower;
    }

    public boolean isSignInToday() {
        return isSignInToday;
    }

    public void setSignInToday(boolean signInToday) {
        isSignInToday = signInToday;
    }

    /**
     * Derives the follow state from two flags. If isFollower is false, the result is NotFollowed
     * whatever isFan holds. If isFollower is true, the result is MutualFollowed when isFan is also
     * true, and Followed otherwise. So isFan alone, without isFollower, still maps to NotFollowed.
     */
    public FollowContract.FollowStatus getFollowStatus() {
        if (isFollower) {
            if (isFan) {
                return FollowContract.FollowStatus.MutualFollowed;
            } else {
                return FollowContract.FollowStatus.Followed;
            }
        }
        else
        {
            return FollowContract.FollowStatus.NotFollowed;
        }
    }

    /**
     * Builds a new UserRank from rankValue on every call, so a changed rankValue shows up at once
     * and each caller gets a fresh object.
     */
    public UserRank getUserRank() {
        return new UserRank(this.rankValue);
    }

    /**
     * Writes the fields in declaration order: ints with writeInt, strings with writeString (which
     * accepts null), and each boolean as one byte, 1 for true and 0 for false. This order is the
     * contract with the Parcel constructor, so a new field must be added at the same position in
     * both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeString(this.token);
        dest.writeString(this.username);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeString(this.birthday);
        dest.writeInt(this.gender);
        dest.writeInt(this.profession);
        dest.writeString(this.autograph);
        dest.writeInt(this.fans);
        dest.writeInt(this.followers);
        dest.writeString(this.cover);
        dest.writeInt(this.rankValue);
        dest.writeInt(this.integralValue);
        dest.writeInt(this.num);
        dest.writeByte(this.isBlack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFollower ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSignInToday ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Any mismatch shifts
     * every later value; for example, it would read gender from bytes where birthday was written.
     * Each flag comes back true for any nonzero byte.
     */
    protected NUserBean(Parcel in) {
        this.uid = in.readInt();
        this.token = in.readString();
        this.username = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.birthday = in.readString();
        this.gender = in.readInt();
        this.profession = in.readInt();
        this.autograph = in.readString();
        this.fans = in.readInt();
        this.followers = in.readInt();
        this.cover = in.readString();
        this.rankValue = in.readInt();
        this.integralValue = in.readInt();
        this.num = in.readInt();
        this.isBlack = in.readByte() != 0;
        this.isFan = in.readByte() != 0;
        this.isFollower = in.readByte() != 0;
        this.isSignInToday = in.readByte() != 0;
    }

    /**
     * Android looks up this field by the name CREATOR to unparcel the bean, so it must stay
     * public, static and final. createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<NUserBean> CREATOR = new Parcelable.Creator<NUserBean>() {
        @Override
        public NUserBean createFromParcel(Parcel source) {
            return new NUserBean(source);
        }

        @Override
        public NUserBean[] newArray(int size) {
            // Sizes arrays for reads of parcelled arrays; every element starts as null.
            return new NUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors that need special handling.
        return 0;
    }
}
