/*
 * Gson fills the private fields from the users route through @SerializedName, which keeps JSON
 * keys such as desc, is_add, fs and account_type apart from the Java names; the school key is
 * parsed as a nested SchoolData. The getters and setters only read and write these fields and do
 * no checks or conversion. gender and accountType hold whatever integer the server sent, and a
 * missing key leaves 0, false or null.
 */
package com.zenmerel.zx.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Another user's profile as the users route returns it (a person or a club). is_add tells whether
 * the viewer follows this user, fs is the fan count. birthday is null or a date string of at least
 * three characters.
 */
public class UserData {
    /**
     * The id is an int here, while SchoolData uses long ids.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("wallpaper")
    private String wallpaper;
    @SerializedName("sign")
    private String sign;
    @SerializedName("desc")
    private String descX;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("constellation")
    private String constellation;
    /**
     * An absent key leaves 0, which reads as male under getGender's rule.
     */
    @SerializedName("gender")
    private int gender;
    @SerializedName("academy")
    private String academy;
    @SerializedName("grade")
    private String grade;
    @SerializedName("degree")
    private String degree;
    @SerializedName("professional")
    private String professional;
    @SerializedName("area")
    private String area;
    @SerializedName("hometown")
    private String hometown;
    @SerializedName("hobby")
    private String hobby;
    /**
     * Null when the response has no school object, so callers that show its name must check it
     * first.
     */
    @SerializedName("school")
    private SchoolData school;
    /**
     * A primitive, so a missing is_add key reads as not followed rather than unknown.
     */
    @SerializedName("is_add")
    private boolean isAdd;
    @SerializedName("fs")
    private int fs;
    /**
     * Defaults to 0, a person, when the key is absent.
     */
    @SerializedName("account_type")
    private int accountType;

    /**
     * Gson can build the object with this constructor and then set the fields, so any key missing
     * from the JSON keeps its Java default.
     */
    public UserData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * The "desc" key. Named with an X so it does not read like a description of the object.
     */
    public String getDescX() {
        return descX;
    }

    public void setDescX(String descX) {
        this.descX = descX;
    }

    /**
     * Returned as sent, with no date parsing; callers must handle null before they read its
     * characters.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    /**
     * 0 male, 1 female.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAcademy() {
        return academy;
    }

    public void setAcademy(String academy) {
        this.academy = academy;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    /**
     * Comma-separated list, for example "read,run,swim".
     */
    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public SchoolData getSchool() {
        return school;
    }

    public void setSchool(SchoolData school) {
        this.school = school;
    }

    /**
     * True when the viewer follows this user.
     */
    public boolean isIsAdd() {
        // Named isIsAdd because the field is isAdd. It reports only the value parsed from the
        // response or the last one passed to setIsAdd.
        return isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    /**
     * Fan count.
     */
    public int getFs() {
        // A missing fs key gives 0.
        return fs;
    }

    public void setFs(int fs) {
        this.fs = fs;
    }

    /**
     * 0 person, 1 club.
     */
    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    /**
     * One page of users plus the total count.
     */
    public static class Result {
        public List<UserData> results;
        public int count;

        public Result() {
        }
    }
}
