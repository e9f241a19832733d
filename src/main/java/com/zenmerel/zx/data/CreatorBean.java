/*
 * Holds a user embedded in other payloads, filled by Gson and passed between screens through
 * Parcelable. writeToParcel and the Parcel constructor handle the nine fields in one fixed order.
 * The nested school goes through writeParcelable and readParcelable, so SchoolData must itself be
 * Parcelable. Each field has a plain getter and setter.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A user nested in posts, comments and follows: {id, uuid, nickname, name, avatar, gender,
 * account_type, school, sign}. Here gender is an int (0 male, 1 female) and account_type is 0 for
 * a person and 1 for a club.
 */
public class CreatorBean implements Parcelable {
    public static final Creator<CreatorBean> CREATOR = new Creator<CreatorBean>() {
        @Override
        public CreatorBean createFromParcel(Parcel in) {
            return new CreatorBean(in);
        }

        @Override
        public CreatorBean[] newArray(int size) {
            return new CreatorBean[size];
        }
    };
    /**
     * Numeric id; uuid below is a separate string identifier.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Read as an int, not a string; ListItemBinder.setStatusIcon treats 1 as female and anything
     * else as male.
     */
    @SerializedName("gender")
    private int gender;
    /**
     * Plain int, not a boolean, so values beyond 0 and 1 pass through unchanged.
     */
    @SerializedName("account_type")
    private int accountType;
    /**
     * Nested object that may be null when absent from the JSON. It is parcelled with its class
     * name so null round-trips.
     */
    @SerializedName("school")
    private SchoolData school;
    @SerializedName("sign")
    private String sign;

    /**
     * Gson and the local comment constructor in CommentData both start from this empty instance.
     */
    public CreatorBean() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public SchoolData getSchool() {
        return school;
    }

    public void setSchool(SchoolData school) {
        this.school = school;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, uuid, nickname, name, avatar, gender, accountType, school, sign. The
        // constructor below reads in the same order.
        dest.writeInt(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.nickname);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeInt(this.accountType);
        dest.writeParcelable(this.school, flags);
        dest.writeString(this.sign);
    }

    /**
     * Must mirror writeToParcel field for field. Reordering or adding a field on one side only
     * corrupts every later value.
     */
    protected CreatorBean(Parcel in) {
        this.id = in.readInt();
        this.uuid = in.readString();
        this.nickname = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.accountType = in.readInt();
        // SchoolData's class loader is needed to locate the nested class during unparcelling.
        this.school = in.readParcelable(SchoolData.class.getClassLoader());
        this.sign = in.readString();
    }
}
