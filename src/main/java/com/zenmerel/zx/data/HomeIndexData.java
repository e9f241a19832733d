/*
 * Describes one entry of a home index, with name, key, icon and web URLs, ordering and display
 * flags, as filled by Gson from the annotated JSON keys. It implements Parcelable so an entry can
 * be carried through a Parcel. The Parcel constructor and writeToParcel must visit the fields in
 * identical order and with identical types. Nothing here acts on the flags or sorts by order; the
 * class only stores and transports them.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeIndexData implements Parcelable{

	@SerializedName("id")
	private int id;
	@SerializedName("uuid")
	private String uuid;
	@SerializedName("created_time")
	private String createdTime;
	@SerializedName("last_change_time")
	private String lastChangeTime;
	@SerializedName("name")
	private String name;
	@SerializedName("key")
	private String key;
	@SerializedName("icon_url")
	private String iconUrl;
	@SerializedName("web_url")
	private String webUrl;
	@SerializedName("has_uuid")
	private boolean hasUuid;
	@SerializedName("content_type")
	private String contentType;
	/**
	 * Stored exactly as sent; no comparator or sort in this class reads it.
	 */
	@SerializedName("order")
	private int order;
	@SerializedName("is_displayed")
	private boolean isDisplayed;
	@SerializedName("object_id")
	private int objectId;
	@SerializedName("is_super_user_test")
	private boolean isSuperUserTest;
	@SerializedName("system")
	private String system;

	public HomeIndexData() {
	}

	/**
	 * Reads ints, strings and one-byte booleans in the order writeToParcel writes them. For
	 * example, the hasUuid byte sits between webUrl and contentType, and moving it in only one
	 * method would shift contentType and every field after it.
	 */
	protected HomeIndexData(Parcel in) {
		id = in.readInt();
		uuid = in.readString();
		createdTime = in.readString();
		lastChangeTime = in.readString();
		name = in.readString();
		key = in.readString();
		iconUrl = in.readString();
		webUrl = in.readString();
		// Any byte other than 0 becomes true; writeToParcel writes only 1 or 0.
		hasUuid = in.readByte() != 0;
		contentType = in.readString();
		order = in.readInt();
		isDisplayed = in.readByte() != 0;
		objectId = in.readInt();
		isSuperUserTest = in.readByte() != 0;
		system = in.readString();
	}

	/**
	 * CREATOR is the public static field Android requires to rebuild HomeIndexData from a parcel;
	 * newArray only allocates an empty array of the given size.
	 */
	public static final Creator<HomeIndexData> CREATOR = new Creator<HomeIndexData>() {
		@Override
		public HomeIndexData createFromParcel(Parcel in) {
			return new HomeIndexData(in);
		}

		@Override
		public HomeIndexData[] newArray(int size) {
			return new HomeIndexData[size];
		}
	};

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

	public String getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public String getLastChangeTime() {
		return lastChangeTime;
	}

	public void setLastChangeTime(String lastChangeTime) {
		this.lastChangeTime = lastChangeTime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getWebUrl() {
		return webUrl;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}

	public boolean isHasUuid() {
		return hasUuid;
	}

	public void setHasUuid(boolean hasUuid) {
		this.hasUuid = hasUuid;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public boolean isIsDisplayed() {
		return isDisplayed;
	}

	public void setIsDisplayed(boolean isDisplayed) {
		this.isDisplayed = isDisplayed;
	}

	public int getObjectId() {
		return objectId;
	}

	public void setObjectId(int objectId) {
		this.objectId = objectId;
	}

	public boolean isIsSuperUserTest() {
		return isSuperUserTest;
	}

	public void setIsSuperUserTest(boolean isSuperUserTest) {
		this.isSuperUserTest = isSuperUserTest;
	}

	public String getSystem() {
		return system;
	}

	public void setSystem(String system) {
		this.system = system;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(uuid);
		dest.writeString(createdTime);
		dest.writeString(lastChangeTime);
		dest.writeString(name);
		dest.writeString(key);
		dest.writeString(iconUrl);
		dest.writeString(webUrl);
		dest.writeByte((byte) (hasUuid ? 1 : 0));
		dest.writeString(contentType);
		dest.writeInt(order);
		dest.writeByte((byte) (isDisplayed ? 1 : 0));
		dest.writeInt(objectId);
		dest.writeByte((byte) (isSuperUserTest ? 1 : 0));
		dest.writeString(system);
	}
}
