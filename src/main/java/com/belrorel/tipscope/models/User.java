package com.belrorel.tipscope.models;

import com.belrorel.tipscope.net.models.user.NUserBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The logged-in user as stored in the local database. DbManager matches rows by uid; id is only
 * the row key.
 */
@Entity
public class User {
    @Id
    private Long id;
    private int uid;
    private String token;
    private String username;
    private String nickname;
    private String avatar;
    private String birthday;
    private int gender;
    private int profession;
    private String description;
    private int follows;
    private int fans;
    private String cover;
    private int experience;
    private int point;
    private int likes;

    /**
     * Takes the server's login result: autograph becomes description, followers follows,
     * rankValue experience, integralValue point and num likes, as MUser.update maps them.
     */
    public User(NUserBean bean) {
        this.uid = bean.getUid();
        this.token = bean.getToken();
        this.username = bean.getUsername();
        this.nickname = bean.getNickname();
        this.avatar = bean.getAvatar();
        this.birthday = bean.getBirthday();
        this.gender = bean.getGender();
        this.profession = bean.getProfession();
        this.description = bean.getAutograph();
        this.follows = bean.getFollowers();
        this.fans = bean.getFans();
        this.cover = bean.getCover();
        this.experience = bean.getRankValue();
        this.point = bean.getIntegralValue();
        this.likes = bean.getNum();
    }

    /**
     * A copy to edit without touching the original.
     */
    public User(User user) {
        this(user.id, user.uid, user.token, user.username, user.nickname, user.avatar,
                user.birthday, user.gender, user.profession, user.description, user.follows,
                user.fans, user.cover, user.experience, user.point, user.likes);
    }

    public User(Long id, int uid, String token, String username, String nickname, String avatar,
                String birthday, int gender, int profession, String description, int follows,
                int fans, String cover, int experience, int point, int likes) {
        this.id = id;
        this.uid = uid;
        this.token = token;
        this.username = username;
        this.nickname = nickname;
        this.avatar = avatar;
        this.birthday = birthday;
        this.gender = gender;
        this.profession = profession;
        this.description = description;
        this.follows = follows;
        this.fans = fans;
        this.cover = cover;
        this.experience = experience;
        this.point = point;
        this.likes = likes;
    }

    public User() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getProfession() {
        return profession;
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFollows() {
        return follows;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}
