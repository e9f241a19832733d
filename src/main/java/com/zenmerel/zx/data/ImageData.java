/*
 * Holds an image's id and uri as filled by Gson, and carries both through a Parcel by writing id
 * then uri and reading them back in that order.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageData  implements Parcelable{

	@SerializedName("id")
	private int id;
	@SerializedName("uri")
	private String uri;

	public ImageData() {
	}

	protected ImageData(Parcel in) {
		id = in.readInt();
		uri = in.readString();
	}

	/**
	 * Android requires this public static CREATOR to unparcel ImageData, for example inside a
	 * typed list.
	 */
	public static final Creator<ImageData> CREATOR = new Creator<ImageData>() {
		@Override
		public ImageData createFromParcel(Parcel in) {
			return new ImageData(in);
		}

		@Override
		public ImageData[] newArray(int size) {
			return new ImageData[size];
		}
	};

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(uri);
	}
}
