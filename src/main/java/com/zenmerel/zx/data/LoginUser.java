package com.zenmerel.zx.data;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in account. Gson fills it from the login, SMS-login, profile-patch and is_login
 * replies; greenDAO stores it through com.zenmerel.zx.green.LoginUserDao, which keeps exactly
 * one row (the stored user). The app holds one shared instance and copies fresh server data into
 * it with updateUser or updateUserInfo.
 * <p>
 * token, avatar, hobby and authStatus are public because callers read the fields directly.
 * schoolEx is not stored in the database; it is only filled when the server expands school_ex.
 */
public class LoginUser {
    /**
     * Server id of the user and the row key. A primitive, so a user that was never stored has
     * id 0 and an update of it changes no row instead of failing for a missing key.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    /**
     * Session token; null or empty when signed out.
     */
    @SerializedName("token")
    public String token;
    /**
     * The phone number.
     */
    @SerializedName("username")
    private String username;
    /**
     * Real name.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("wallpaper")
    private String wallpaper;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("hometown")
    private String hometown;
    /**
     * Comma-separated list. Callers split it without a null check, so it starts empty.
     */
    @SerializedName("hobby")
    public String hobby = "";
    @SerializedName("sign")
    private String sign;
    /**
     * "0" male, "1" female.
     */
    @SerializedName("gender")
    private String gender;
    /**
     * School id; null means no school chosen yet.
     */
    @SerializedName("school")
    private Integer school;
    /**
     * The expanded school {id, name}. Not stored.
     */
    @SerializedName("school_ex")
    private SchoolData schoolEx;
    /**
     * Counts "mutual following fans clubs", space-separated.
     */
    @SerializedName("ci_str")
    private String ciStr;
    /**
     * 0 none, 1 pending, 2 verified.
     */
    @SerializedName("auth_status")
    public int authStatus;
    @SerializedName("could_find_me_by_phone")
    private boolean couldFindMeByPhone;
    @SerializedName("receive_compose_remind")
    private boolean receiveComposeRemind;
    @SerializedName("receive_comment_remind")
    private boolean receiveCommentRemind;
    @SerializedName("receive_like_remind")
    private boolean receiveLikeRemind;

    public LoginUser() {
    }

    /**
     * All stored properties, in column order; used by LoginUserDao when reading a row.
     */
    public LoginUser(long id, String uuid, String token, String username, String name,
                     String nickname, String avatar, String wallpaper, String birthday,
                     String hometown, String hobby, String sign, String gender, Integer school,
                     String ciStr, int authStatus, boolean couldFindMeByPhone,
                     boolean receiveComposeRemind, boolean receiveCommentRemind,
                     boolean receiveLikeRemind) {
        this.id = id;
        this.uuid = uuid;
        this.token = token;
        this.username = username;
        this.name = name;
        this.nickname = nickname;
        this.avatar = avatar;
        this.wallpaper = wallpaper;
        this.birthday = birthday;
        this.hometown = hometown;
        this.hobby = hobby;
        this.sign = sign;
        this.gender = gender;
        this.school = school;
        this.ciStr = ciStr;
        this.authStatus = authStatus;
        this.couldFindMeByPhone = couldFindMeByPhone;
        this.receiveComposeRemind = receiveComposeRemind;
        this.receiveCommentRemind = receiveCommentRemind;
        this.receiveLikeRemind = receiveLikeRemind;
    }

    /**
     * True when the account is verified (auth_status 2).
     */
    public boolean isAuth() {
        return authStatus == 2;
    }

    /**
     * Copies every field of user into this object, the token included. Used after a login.
     */
    public void updateUser(LoginUser user) {
        this.token = user.token;
        updateUserInfo(user);
    }

    /**
     * Copies every field of user into this object except the token, which stays as it is. Used
     * with replies that carry no token (is_login, profile changes).
     */
    public void updateUserInfo(LoginUser user) {
        this.id = user.id;
        this.uuid = user.uuid;
        this.username = user.username;
        this.name = user.name;
        this.nickname = user.nickname;
        this.avatar = user.avatar;
        this.wallpaper = user.wallpaper;
        this.birthday = user.birthday;
        this.hometown = user.hometown;
        this.hobby = user.hobby;
        this.sign = user.sign;
        this.gender = user.gender;
        this.school = user.school;
        this.schoolEx = user.schoolEx;
        this.ciStr = user.ciStr;
        this.authStatus = user.authStatus;
        this.couldFindMeByPhone = user.couldFindMeByPhone;
        this.receiveComposeRemind = user.receiveComposeRemind;
        this.receiveCommentRemind = user.receiveCommentRemind;
        this.receiveLikeRemind = user.receiveLikeRemind;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getWallpaper() {
        return wallpaper;
    }

    public void setWallpaper(String wallpaper) {
        this.wallpaper = wallpaper;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getSchool() {
        return school;
    }

    public void setSchool(Integer school) {
        this.school = school;
    }

    public SchoolData getSchoolEx() {
        return schoolEx;
    }

    public void setSchoolEx(SchoolData schoolEx) {
        this.schoolEx = schoolEx;
    }

    public String getCiStr() {
        return ciStr;
    }

    public void setCiStr(String ciStr) {
        this.ciStr = ciStr;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public boolean isCouldFindMeByPhone() {
        return couldFindMeByPhone;
    }

    public void setCouldFindMeByPhone(boolean couldFindMeByPhone) {
        this.couldFindMeByPhone = couldFindMeByPhone;
    }

    public boolean isReceiveComposeRemind() {
        return receiveComposeRemind;
    }

    public void setReceiveComposeRemind(boolean receiveComposeRemind) {
        this.receiveComposeRemind = receiveComposeRemind;
    }

    public boolean isReceiveCommentRemind() {
        return receiveCommentRemind;
    }

    public void setReceiveCommentRemind(boolean receiveCommentRemind) {
        this.receiveCommentRemind = receiveCommentRemind;
    }

    public boolean isReceiveLikeRemind() {
        return receiveLikeRemind;
    }

    public void setReceiveLikeRemind(boolean receiveLikeRemind) {
        this.receiveLikeRemind = receiveLikeRemind;
    }
}
