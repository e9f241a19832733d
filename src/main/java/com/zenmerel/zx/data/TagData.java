/*
 * Holds a topic that Gson parses and passes it through Parcels. writeToParcel and the protected
 * Parcel constructor handle id, name and hot in the same order, and CREATOR calls that
 * constructor.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A post topic, {id, name, hot}.
 */
public class TagData implements Parcelable {
    public static final Creator<TagData> CREATOR = new Creator<TagData>() {
        @Override
        public TagData createFromParcel(Parcel in) {
            return new TagData(in);
        }

        @Override
        public TagData[] newArray(int size) {
            return new TagData[size];
        }
    };
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    /**
     * Boxed: null when the key is missing.
     */
    @SerializedName("hot")
    private Boolean hot;

    public TagData() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * May return null, so unboxing the result straight into a boolean throws NullPointerException
     * when the key was missing.
     */
    public Boolean getHot() {
        return hot;
    }

    public void setHot(Boolean hot) {
        this.hot = hot;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        // writeValue keeps a null hot as null.
        dest.writeValue(this.hot);
    }

    protected TagData(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        // This pairs with writeValue, so a null hot comes back as null rather than false and a
        // parcelled tag keeps its unknown state.
        this.hot = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
