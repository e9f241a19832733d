/*
 * Holds one post as mapped from JSON by Gson through the @SerializedName keys, and carries it
 * between Android components as a Parcelable. Instances are filled field by field, either by Gson
 * or by the Parcel constructor. updateStatus lets a held instance take the interaction state from
 * a fresher copy without replacing its content. The nested DynamicResult wraps a page of these
 * posts with a count and parcels the list through DynamicData.CREATOR, so both types depend on the
 * same byte layout.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicData implements Parcelable,PostItem{

	public DynamicData() {
	}

	/**
	 * Copies only the two flags, the like and comment counts and sc from data. Id, text, images,
	 * creator, tag, publisher and comments stay as they are. A null data throws
	 * NullPointerException at the first read.
	 */
	public void updateStatus(DynamicData data){
		isLike = data.isIsLike();
		isCollection = data.isCollection();
		likeCount = data.getLikeCount();
		commentCount = data.getCommentCount();
		sc = data.getSc();
	}

	/**
	 * The is_like and is_collection flags each have two accessor pairs (isIsLike/setIsLike and
	 * isLike/setLike, and likewise for collection) that read and write the same field.
	 */
	@SerializedName("is_like")
	private boolean isLike;
	@SerializedName("is_collection")
	private boolean isCollection;
	@SerializedName("id")
	private int id;
	@SerializedName("uuid")
	private String uuid;
	@SerializedName("created_time")
	private String createdTime;
	@SerializedName("last_change_time")
	private String lastChangeTime;
	@SerializedName("like_count")
	private int likeCount;
	@SerializedName("comment_count")
	private int commentCount;
	@SerializedName("title")
	private String title;
	@SerializedName("content")
	private String content;
	@SerializedName("image_list_str")
	private String imageListStr;
	@SerializedName("is_anonymous")
	private boolean isAnonymous;
	@SerializedName("creator")
	private CreatorBean creator;
	@SerializedName("tag")
	private TagData tag;
	@SerializedName("publisher")
	private CreatorBean publisher;
	/**
	 * Arrives as a JSON array, is parcelled with writeTypedList and is rebuilt element by element
	 * with CommentData.CREATOR.
	 */
	@SerializedName("comment_set")
	private List<CommentData> commentSet;
	@SerializedName("sc")
	private int sc;

	public boolean isIsLike() {
		return isLike;
	}

	public void setIsLike(boolean isLike) {
		this.isLike = isLike;
	}

	/**
	 * Implements the PostItem accessor and returns the same field as isCollection().
	 */
	@Override
	public boolean isIsCollection() {
		return isCollection;
	}

	public void setIsCollection(boolean isCollection) {
		this.isCollection = isCollection;
	}

	public boolean isLike() {
		return isLike;
	}

	public void setLike(boolean like) {
		isLike = like;
	}

	public boolean isCollection() {
		return isCollection;
	}

	public void setCollection(boolean collection) {
		isCollection = collection;
	}

	@Override
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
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

	public int getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImageListStr() {
		return imageListStr;
	}

	public void setImageListStr(String imageListStr) {
		this.imageListStr = imageListStr;
	}

	public boolean isAnonymous() {
		return isAnonymous;
	}

	public void setAnonymous(boolean anonymous) {
		isAnonymous = anonymous;
	}

	@Override
	public CreatorBean getCreator() {
		return creator;
	}

	public void setCreator(CreatorBean creator) {
		this.creator = creator;
	}

	public static class DynamicResult implements Parcelable{
		public List<DynamicData> results;
		public  int count;
		public DynamicResult() {
		}

		protected DynamicResult(Parcel in) {
			// Reads the list before count, the same order in which writeToParcel writes them.
			results = in.createTypedArrayList(DynamicData.CREATOR);
			count = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeTypedList(results);
			dest.writeInt(count);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public static final Creator<DynamicResult> CREATOR = new Creator<DynamicResult>() {
			@Override
			public DynamicResult createFromParcel(Parcel in) {
				return new DynamicResult(in);
			}

			@Override
			public DynamicResult[] newArray(int size) {
				return new DynamicResult[size];
			}
		};
	}

	public TagData getTag() {
		return tag;
	}

	public void setTag(TagData tag) {
		this.tag = tag;
	}

	public CreatorBean getPublisher() {
		return publisher;
	}

	public void setPublisher(CreatorBean publisher) {
		this.publisher = publisher;
	}

	public List<CommentData> getCommentSet() {
		return commentSet;
	}

	public void setCommentSet(List<CommentData> commentSet) {
		this.commentSet = commentSet;
	}

	public int getSc() {
		return sc;
	}

	public void setSc(int sc) {
		this.sc = sc;
	}

	/**
	 * Rebuilds a post from a parcel written by writeToParcel. Each read must follow the same order
	 * and type as the matching write, or every later field takes bytes meant for another.
	 */
	protected DynamicData(Parcel in) {
		// Booleans travel as one byte, written as 1 or 0, and any nonzero byte reads back as true.
		isLike = in.readByte() != 0;
		isCollection = in.readByte() != 0;
		id = in.readInt();
		uuid = in.readString();
		createdTime = in.readString();
		lastChangeTime = in.readString();
		likeCount = in.readInt();
		commentCount = in.readInt();
		title = in.readString();
		content = in.readString();
		imageListStr = in.readString();
		isAnonymous = in.readByte() != 0;
		// Each nested object is read with its own class's loader so readParcelable can instantiate
		// CreatorBean and TagData.
		creator = in.readParcelable(CreatorBean.class.getClassLoader());
		tag = in.readParcelable(TagData.class.getClassLoader());
		publisher = in.readParcelable(CreatorBean.class.getClassLoader());
		commentSet = in.createTypedArrayList(CommentData.CREATOR);
		sc = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here is the contract with the Parcel constructor, so a new field has to
		// be added at the same position in both methods.
		dest.writeByte((byte) (isLike ? 1 : 0));
		dest.writeByte((byte) (isCollection ? 1 : 0));
		dest.writeInt(id);
		dest.writeString(uuid);
		dest.writeString(createdTime);
		dest.writeString(lastChangeTime);
		dest.writeInt(likeCount);
		dest.writeInt(commentCount);
		dest.writeString(title);
		dest.writeString(content);
		dest.writeString(imageListStr);
		dest.writeByte((byte) (isAnonymous ? 1 : 0));
		dest.writeParcelable(creator, flags);
		dest.writeParcelable(tag, flags);
		dest.writeParcelable(publisher, flags);
		dest.writeTypedList(commentSet);
		dest.writeInt(sc);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this public static CREATOR field to unparcel DynamicData, including the
	 * typed list inside DynamicResult.
	 */
	public static final Creator<DynamicData> CREATOR = new Creator<DynamicData>() {
		@Override
		public DynamicData createFromParcel(Parcel in) {
			return new DynamicData(in);
		}

		@Override
		public DynamicData[] newArray(int size) {
			return new DynamicData[size];
		}
	};
}
