/*
 * Holds one course mark row mapped from JSON by Gson and passes it between Android components as a
 * Parcelable, with all six values kept as strings.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FinalMarkData implements Parcelable{

	@SerializedName("year")
	private String year;
	/**
	 * The JSON key is spelled semeter, and the annotation must keep that spelling for Gson to fill
	 * the field.
	 */
	@SerializedName("semeter")
	private String semeter;
	@SerializedName("code")
	private String code;
	@SerializedName("name")
	private String name;
	@SerializedName("final_score")
	private String finalScore;
	@SerializedName("pass")
	private String pass;

	public FinalMarkData() {
	}

	/**
	 * Reads the six strings in the order writeToParcel writes them: year, semeter, code, name,
	 * final score, pass.
	 */
	protected FinalMarkData(Parcel in) {
		year = in.readString();
		semeter = in.readString();
		code = in.readString();
		name = in.readString();
		finalScore = in.readString();
		pass = in.readString();
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getSemeter() {
		return semeter;
	}

	public void setSemeter(String semeter) {
		this.semeter = semeter;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFinalScore() {
		return finalScore;
	}

	public void setFinalScore(String finalScore) {
		this.finalScore = finalScore;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(year);
		dest.writeString(semeter);
		dest.writeString(code);
		dest.writeString(name);
		dest.writeString(finalScore);
		dest.writeString(pass);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android uses this public static CREATOR to rebuild FinalMarkData from a parcel; newArray
	 * only allocates an empty array of the given size.
	 */
	public static final Creator<FinalMarkData> CREATOR = new Creator<FinalMarkData>() {
		@Override
		public FinalMarkData createFromParcel(Parcel in) {
			return new FinalMarkData(in);
		}

		@Override
		public FinalMarkData[] newArray(int size) {
			return new FinalMarkData[size];
		}
	};
}
