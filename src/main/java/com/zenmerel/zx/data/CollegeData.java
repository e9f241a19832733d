/*
 * Holds one college as Gson reads it, with a list of MajorBean entries for its majors. The
 * no-argument constructors let Gson create both types.
 */
package com.zenmerel.zx.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A college with its majors, {name, majors: [{name}]}.
 */
public class CollegeData {
    @SerializedName("name")
    private String name;
    /**
     * Left null when the JSON has no majors key, so callers should check before iterating.
     */
    @SerializedName("majors")
    private List<MajorBean> majors;

    public CollegeData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MajorBean> getMajors() {
        return majors;
    }

    public void setMajors(List<MajorBean> majors) {
        this.majors = majors;
    }

    /**
     * One major of a college, {name}.
     */
    public static class MajorBean {
        @SerializedName("name")
        private String name;

        public MajorBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
